/*
 * Runs one of several small suspending task bodies, chosen by the stage number given at
 * construction. Each body gets its inputs by casting receiver, capture and the invoke argument to
 * the types it expects. The caller must supply objects that match the stage, since a mismatch only
 * fails as a ClassCastException when invoke runs. The bodies cover lifecycle observation, page
 * prefetching, conditional callbacks, raw database connection access, blocking and interruptible
 * execution, periodic update scheduling, job chaining and fetch version comparison.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorites.tasks

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.comic.actions.ComicListViewModel
import coil.imageLoader
import coil.request.ImageRequest
import com.prinodor.reader.MainActivity
import com.prinodor.reader.data.local.preferences.UserPreferences
import com.prinodor.reader.worker.FavoriteUpdateWorker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import reader.ui.ReaderUiState

/**
 * Suspendable task host. Each stage runs the code of one task.
 */
class SuspendTaskHost(
    private val stage: Int,
    private val receiver: Any?,
    private val capture: Any?,
) {
    /**
     * Dispatches on stage and returns Unit or the value the chosen body produces; any stage not
     * listed falls to the fetch version comparison at the end.
     */
    suspend operator fun invoke(argument: Any?): Any? {
        return when (stage) {
            10 -> {
                val scope = argument as CoroutineScope
                val observer = capture as LifecycleCoroutineScopeImpl
                val lifecycle = observer.lifecycle
                // Every state except DESTROYED is at least INITIALIZED, so the observer is
                // registered unless the lifecycle is already destroyed, in which case the given
                // scope is cancelled instead.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(observer)
                } else {
                    scope.coroutineContext.cancel()
                }
                Unit
            }

            9 -> {
                val onPageChange = receiver as (Int) -> Unit
                // The page number is read from the State at the moment this runs and is passed
                // straight to the callback.
                val currentPage = (capture as State<Int>).value
                onPageChange(currentPage)
            }

            8 -> {
                val context = receiver as Context
                val ui = capture as State<ReaderUiState>
                // Prefetch the images of up to three pages after the current one.
                if (ui.value.pages.isNotEmpty()) {
                    val imageLoader = context.imageLoader
                    // The isNotEmpty check keeps lastIndex from being -1. With currentPage 5 and
                    // eight pages (lastIndex 7), first is 6 and last is 7, so two requests are
                    // queued; on page 7 both values clamp to 7 and that one page is queued.
                    val first = minOf(ui.value.currentPage + 1, ui.value.pages.lastIndex)
                    val last = minOf(ui.value.currentPage + 3, ui.value.pages.lastIndex)
                    for (index in first..last) {
                        val request = ImageRequest.Builder(context)
                            .data(ui.value.pages[index])
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
                Unit
            }

            7 -> {
                val action = receiver as () -> Unit

                // The action runs only when the captured flag reads true at this moment.
                if ((capture as State<Boolean>).value) {
                    action()
                }
                Unit
            }

            6 -> {
                val viewModel = receiver as ComicListViewModel

                // The next page is requested only while the captured flag is true.
                if ((capture as State<Boolean>).value) {
                    viewModel.loadNextPage()
                }
                Unit
            }

            5 -> {
                // The accessor's raw connection goes to the captured function, and its result
                // becomes the return value; stage 4 does the same.
                val connection = (argument as RawConnectionAccessor).rawConnection

                (capture as (SQLiteConnection) -> Any?).invoke(connection)
            }

            4 -> {
                val connection = (argument as RawConnectionAccessor).rawConnection

                (capture as (SQLiteConnection) -> Any?).invoke(connection)
            }

            3 -> {
                // runInterruptible runs the blocking block on the current thread and turns a
                // thread interrupt into coroutine cancellation.
                val block = capture as () -> Any?
                runInterruptible { block() }
            }

            2 -> {
                // The scope's context must hold a dispatcher, because the !! throws when it has
                // none.
                val dispatcher = (argument as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val block = capture as suspend CoroutineScope.() -> Any?
                val deferred = CompletableDeferred<Any?>()

                // Start the block on the current dispatcher and wait for it, retrying when interrupted.
                GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
                    // runCatching stores a thrown exception in the deferred, so the wait below
                    // rethrows it to the caller rather than leaving it inside GlobalScope.
                    deferred.completeWith(runCatching { block() })
                }
                while (!deferred.isCompleted) {
                    try {
                        // runBlocking holds this thread until the deferred completes. An interrupt
                        // during the wait only restarts the loop, and if the deferred is already
                        // done, getCompleted returns its value or rethrows its failure.
                        return runBlocking(dispatcher) { deferred.await() }
                    } catch (e: InterruptedException) {
                        continue
                    }
                }
                deferred.getCompleted()
            }

            1 -> {
                val activity = receiver as MainActivity
                val preferences = capture as State<UserPreferences>
                val notifyComicUpdates = preferences.value.notifyComicUpdates
                val updateCheckIntervalHours = preferences.value.updateCheckIntervalHours

                val workManager = WorkManager.getInstance(activity.applicationContext)
                // Turning notifications off cancels the same named unique work that the other
                // branch enqueues.
                if (!notifyComicUpdates) {
                    workManager.cancelUniqueWork("koma_favorite_updates")
                } else {
                    // The interval is clamped to 3..24 hours, so 1 becomes 3 and 48 becomes 24.
                    val interval = updateCheckIntervalHours.coerceIn(3, 24).toLong()
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    val workRequest =
                        PeriodicWorkRequestBuilder<FavoriteUpdateWorker>(interval, TimeUnit.HOURS)
                            .setConstraints(constraints)
                            .build()
                    // UPDATE keeps a single work under this name and replaces its request, rather
                    // than enqueuing a second periodic job.
                    workManager.enqueueUniquePeriodicWork(
                        "koma_favorite_updates",
                        ExistingPeriodicWorkPolicy.UPDATE,
                        workRequest,
                    )
                }
                Unit
            }

            0 -> {
                val coroutineScope = argument as CoroutineScope
                val holder = capture as SourceHolder
                // Taking the previous job and clearing the slot in one atomic step makes the new
                // job wait for whatever was stored before it.
                val parentJob = holder.job.getAndSet(null)
                val newJob = coroutineScope.launch {
                    parentJob?.join()
                }
                // Store the new job only if no other job was stored in the meantime.
                while (true) {
                    if (holder.job.compareAndSet(null, newJob)) {
                        return true
                    }
                    // After a failed compareAndSet, a slot that reads null again sends the loop
                    // round; a non-null value means another caller stored its job first, so false
                    // is returned.
                    if (holder.job.get() != null) {
                        return false
                    }
                }
            }

            else -> {
                // The result is true only for DataStore Data whose version is not newer than the
                // captured state's. For example, version 3 or 4 against 4 gives true, and 5
                // against 4 gives false.
                val state = argument as androidx.datastore.core.State<*>
                state is androidx.datastore.core.Data<*> &&
                    state.version <= (capture as androidx.datastore.core.State<*>).version
            }
        }
    }
}
