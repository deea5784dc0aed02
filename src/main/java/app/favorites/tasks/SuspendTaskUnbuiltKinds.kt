/*
 * Packs many unrelated suspend jobs into one function object: a private integer kind picks the
 * routine that invoke runs, and the four captured slots (savedValue, firstArg, secondArg,
 * thirdArg) are cast to whatever that routine expects. The public constructors only fill those
 * slots in different orders, so each caller must pair the right kind number with the right
 * argument positions, or a cast fails with ClassCastException when the task runs. Routines cover
 * shared-flow sharing, reader chapter loading and scrolling, settings actions, Room transactions
 * and table observation, animation, and WorkManager foreground and constraint handling. The
 * receiver given to invoke is a CoroutineScope, SharingCommand or FlowCollector, depending on the
 * kind.
 *
 * This file holds the unbuilt kinds of the merged SuspendTask, moved here verbatim (kinds 0–5 and 12–21
 * and the default): shared-flow sharing, Room transactions and table observation, Compose
 * transition/animation/scroll internals and WorkManager foreground and constraint handling. They
 * are renamed copies of kotlinx.coroutines, Room, Compose and WorkManager internals whose types
 * (ScopeTask, TableTracker, TransitionAnimator, ForegroundUpdater, …) are private to those
 * libraries, so this file stays out of the build; nothing in the app creates these kinds. Kinds 7
 * and 8 (scroll the reader to its page, load a chapter offline or online) are here too: they
 * duplicate reader.ui.ReaderModeScrollJob and ReaderViewModel.loadChapter, which the reader uses.
 * The other app kinds (6, 9–11) stay in SuspendTask.kt.
 */
package app.favorites.tasks

import app.catalog.ChapterFetch
import app.comic.model.ChapterContent
import com.prinodor.reader.data.local.db.model.DownloadStatus
import com.prinodor.reader.data.local.preferences.UserPreferences
import common.FileOrder
import links.extractId
import lists.ListState
import pager.PageState
import pager.scrollToPage
import prefs.ReaderMode
import reader.ui.LocalFileSource
import reader.ui.ReaderUiState
import reader.ui.ReaderViewModel
import reader.ui.RemoteUrlSource
import reader.ui.chapterNeighbors
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.update
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import back.BackGesture
import blocks.FrameTask
import blocks.InvalidationCollector
import blocks.ScopeTask
import blocks.TriggerSync
import callbacks.CompletionFlag
import capture.ScrollCaptureHandler
import com.google.common.util.concurrent.ListenableFuture
import constraints.awaitConstraintsNotMet
import foreground.ForegroundRunner
import foreground.ForegroundUpdater
import futures.awaitResult
import futures.getFuture
import geometry.PixelBounds
import graphics.toRect
import input.AnimationPolicy
import invalidation.TableTracker
import loading.DataLoader
import loading.LoadStep
import motion.AnimationSpec
import motion.FramePredicate
import motion.SnapTask
import motion.TransitionAnimator
import motion.TransitionTiming
import motion.ValueAnimator
import motion.animate
import motion.runExclusive
import motion.tween
import priority.ScrollPriority
import readers.SnapshotRead
import roomcontext.coroutineContextOf
import scrolling.ScrollNode
import session.SessionHandle
import sharing.SharingMarkers
import sharing.SubscriberCheck
import states.ChannelHolder
import tasks.ScopedTask
import tracking.ConstraintTracker
import updates.ProgressUpdater
import workasync.AsyncExecution
import workawait.awaitWithWorker
import workcalls.SetForegroundCall
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext


/**
 * Suspend block whose work is chosen by [taskKind]; the captured arguments
 * mean different things for each kind.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskUnbuiltKinds private constructor(
    private val taskKind: Int,
    private var savedValue: Any?,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 12 (runSession): the factory goes to firstArg, the shared session reference to
     * secondArg and the block to thirdArg, while savedValue stays null.
     */
    constructor(
        sessionFactory: (CoroutineScope) -> Any?,
        sessions: AtomicReference<SessionHandle?>,
        block: suspend (Any?) -> Any?
    ) : this(12, null, sessionFactory, sessions, block)

    /**
     * Builds kind 3, which handles one SharingCommand; launchSharing creates one for each distinct
     * command and passes its initial value on in thirdArg, where it is used when the replay cache
     * is reset.
     */
    constructor(upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initialValue: Any?) :
        this(3, null, upstream, shared, initialValue)

    /**
     * Builds kind 4, which starts sharing; initialValue is kept in savedValue so launchSharing can
     * hand it to each kind 3 task it creates.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?
    ) : this(4, initialValue, started, upstream, shared)

    /**
     * Builds kind 5 with only thirdArg set to the loader; the other slots stay null.
     */
    constructor(loader: DataLoader) : this(5, null, null, null, loader)

    /**
     * Any kind outside 0 to 21 falls through to runConstraintWorker, so an unknown kind is not
     * rejected here and only fails later when its slots are cast.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (taskKind) {
        0 -> runPointerScope(receiver)
        1 -> captureScrollImage()
        2 -> settleTransition(receiver)
        3 -> handleSharingCommand(receiver)
        4 -> launchSharing()
        5 -> loadAll(receiver)
        7 -> scrollToCurrentPage()
        8 -> loadChapter()
        12 -> runSession(receiver)
        13 -> runLocked()
        14 -> runTransaction(receiver)
        15 -> observeTables(receiver)
        16 -> handleBackProgress()
        17 -> animateToTarget()
        18 -> pollUntilStable(receiver)
        19 -> updateForeground()
        20 -> runWithCancellation(receiver)
        21 -> cancelAndStoreCount()
        else -> runConstraintWorker()
    }

    /**
     * Runs ScopeTask variant 2 with the receiver and three slots in a fresh child scope;
     * coroutineScope returns only after every child launched there has completed.
     */
    private suspend fun runPointerScope(receiver: Any?): Any? =
        coroutineScope(ScopeTask(receiver, firstArg, secondArg, thirdArg, 2))

    /**
     * savedValue holds the handler. The Android Rect is converted to PixelBounds, the handler
     * captures into the session, and the bounds it returns are turned back into a Rect and passed
     * to the Consumer.
     */
    private suspend fun captureScrollImage(): Any? {
        val handler = savedValue as ScrollCaptureHandler
        val session = firstArg as ScrollCaptureSession
        val area = secondArg as Rect
        val bounds = PixelBounds(area.left, area.top, area.right, area.bottom)
        val captured = handler.captureImage(session, bounds) as PixelBounds
        (thirdArg as Consumer<Rect>).accept(toRect(captured))
        return Unit
    }

    /**
     * When the animator's current target differs from the wanted one, a seek is snapped under the
     * animator's mutex, and only if seekTiming exists; when they already match, progress is
     * animated back to 0.
     */
    private suspend fun settleTransition(receiver: Any?): Any? {
        val target = secondArg
        val animator = firstArg as TransitionAnimator
        if (animator.currentTarget.value != target) {
            val timing = animator.seekTiming
            if (timing != null) {
                runExclusive(animator.mutex, SnapTask(timing, animator, target))
            }
        } else {
            // Converts nanoseconds to milliseconds by integer division, so 300000000 ns gives 300
            // ms.
            val durationMillis = ((thirdArg as TransitionTiming).durationNanos.value as Number).toLong() / 1000000
            val start = animator.progress.floatValue
            // The tween length is progress times the full duration, so progress 0.5 of 300 ms
            // gives 150 ms and the return runs at the same speed from any starting point.
            val spec = tween((animator.progress.floatValue * durationMillis).toInt())
            animate(start, 0.0f, spec, ProgressUpdater(receiver, animator, target, 2))
        }
        return Unit
    }

    /**
     * START collects upstream into the shared flow until it is cancelled. STOP does nothing here,
     * because collectLatest in launchSharing cancels the running START when a new command arrives.
     * STOP_AND_RESET_REPLAY_CACHE either clears the cache or re-emits the initial value.
     */
    private suspend fun handleSharingCommand(receiver: Any?): Any? {
        val shared = secondArg as MutableSharedFlow<Any?>
        when (receiver as SharingCommand) {
            SharingCommand.START -> (firstArg as Flow<Any?>).collect(shared)
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // The noValue marker means no initial value was supplied, so the cache is emptied
                // rather than reset to a value.
                if (thirdArg === SharingMarkers.noValue) {
                    shared.resetReplayCache()
                } else {
                    // tryEmit never suspends, and its Boolean result is ignored.
                    shared.tryEmit(thirdArg)
                }
            }
        }
        return Unit
    }

    /**
     * Eagerly collects at once. Lazily waits for the first subscription count that SubscriberCheck
     * accepts and then collects for good. Any other strategy is driven by the commands it derives
     * from the subscription count.
     */
    private suspend fun launchSharing(): Any? {
        val started = firstArg as SharingStarted
        val upstream = secondArg as Flow<Any?>
        val shared = thirdArg as MutableSharedFlow<Any?>
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
        } else if (started === SharingStarted.Lazily) {
            shared.subscriptionCount.first(SubscriberCheck(2))
            upstream.collect(shared)
        } else {
            // distinctUntilChanged drops repeated commands, and collectLatest cancels the running
            // kind 3 task whenever a new command arrives.
            started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command -> SuspendTaskUnbuiltKinds(upstream, shared, savedValue)(command) }
        }
        return Unit
    }

    /**
     * Starts LoadStep variants 2, 1 and 0 at once in the receiver scope, then waits for each.
     * Awaiting them in order does not run them one after another, because all three are already
     * running; a failed step rethrows from its await.
     */
    private suspend fun loadAll(receiver: Any?): Any? {
        val loader = thirdArg as DataLoader
        val scope = receiver as CoroutineScope
        val first = scope.async(block = LoadStep(loader, 2))
        val second = scope.async(block = LoadStep(loader, 1))
        val third = scope.async(block = LoadStep(loader, 0))
        first.await()
        second.await()
        third.await()
        return Unit
    }

    /**
     * Does nothing when there are no pages. Otherwise it clamps currentPage into range, so page 12
     * of 10 pages scrolls to 9, then scrolls the list in webtoon mode and the pager in any other
     * mode.
     */
    private suspend fun scrollToCurrentPage(): Any? {
        val uiState = secondArg as MutableState<ReaderUiState>
        if (uiState.value.pages.isNotEmpty()) {
            val page = uiState.value.currentPage.coerceIn(0, uiState.value.pages.lastIndex)
            if ((thirdArg as MutableState<UserPreferences>).value.readerMode == ReaderMode.WEBTOON) {
                (savedValue as ListState).scrollToItem(page)
            } else {
                scrollToPage(firstArg as PageState, page)
            }
        }
        return Unit
    }

    /**
     * Marks the state as loading and hides the overlay, then reads history. It prefers a completed
     * download that holds image files and otherwise fetches over the network. Both paths restore
     * the saved page only when history points at this same chapter, and both increase loadToken by
     * one so observers can tell a new load apart.
     */
    private suspend fun loadChapter(): Any? {
        val chapterUrl = thirdArg as String
        val viewModel = secondArg as ReaderViewModel
        val favorites = viewModel.favoriteRepository
        val comicId = viewModel.comicId
        val uiState = viewModel.uiState
        uiState.update {
            it.copy(isLoading = true, chapterUrl = chapterUrl, showOverlay = false, errorMessage = null)
        }
        if (!comicId.isBlank()) {
            favorites.historyDao.observeByComicId(comicId)
        }
        // A failed history lookup counts as no history, so loading goes on from page 0.
        val history = runCatching {
            if (comicId.isBlank()) null else favorites.historyDao.getByComicId(comicId)
        }.getOrNull()

        // Chapters that were fully downloaded are read from their local image files.
        val downloaded = viewModel.downloadedChapterDao.getByUrl(chapterUrl)
        if (downloaded != null && downloaded.status == DownloadStatus.COMPLETED) {
            val directory = File(downloaded.localDir)
            // A missing directory, or one whose listing returns null, gives an empty list, and
            // that falls through to the network fetch.
            val images = if (directory.exists() && directory.isDirectory) {
                directory.listFiles()
                    ?.filter {
                        // Extensions are lower-cased with the ROOT locale, so PAGE01.JPG matches
                        // on every device locale.
                        it.isFile && it.extension.lowercase(Locale.ROOT) in setOf("jpg", "jpeg", "png", "webp")
                    }
                    ?.sortedWith(FileOrder(6))
                    ?: emptyList()
            } else {
                emptyList()
            }
            if (images.isNotEmpty()) {
                val page = if (history != null && history.lastChapterUrl == chapterUrl) {
                    // The saved page is clamped to the image count, so lastPage 40 with 25 images
                    // opens page 24.
                    history.lastPage.coerceIn(0, images.lastIndex)
                } else {
                    0
                }
                // The whole URL serves as the id when no chapter id can be extracted from it.
                val chapterId = extractId(chapterUrl, "chapter") ?: chapterUrl
                // A local download has no previous or next links of its own, so neighbours come
                // from the chapter list already in state.
                val neighbors = chapterNeighbors(chapterUrl, uiState.value.chapters)
                uiState.update { current ->
                    val chapterName = downloaded.chapterName
                    // An empty stored title keeps the title already on screen.
                    val comicTitle = downloaded.comicTitle.ifBlank { current.comicTitle }
                    current.copy(
                        isLoading = false,
                        isOffline = true,
                        comicTitle = comicTitle,
                        chapterId = chapterId,
                        chapterName = chapterName,
                        previousChapterUrl = neighbors.first,
                        nextChapterUrl = neighbors.second,
                        pages = images.map { LocalFileSource(it) },
                        currentPage = page,
                        initialPage = page,
                        loadToken = current.loadToken + 1,
                        errorMessage = null
                    )
                }
                // Returning here skips the network path below.
                viewModel.onChapterLoaded(page)
                return Unit
            }
        }

        val result = runCatching {
            // The fetch runs on Dispatchers.IO; any exception it throws, including a failed cast,
            // lands in the result.
            withContext(Dispatchers.IO, ChapterFetch(viewModel.chapterRepository, chapterUrl, 0)) as ChapterContent
        }
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        if (result.isSuccess) {
            val chapter = result.getOrThrow()
            val page = if (history != null && history.lastChapterUrl == chapterUrl) {
                history.lastPage.coerceIn(0, chapter.pages.lastIndex.coerceAtLeast(0))
            } else {
                0
            }
            // Links from the server win, and the neighbours from the list fill in only when they
            // are null.
            val neighbors = chapterNeighbors(chapter.chapterUrl, uiState.value.chapters)
            uiState.update { current ->
                current.copy(
                    isLoading = false,
                    isOffline = false,
                    comicTitle = chapter.comicTitle.ifBlank { current.comicTitle },
                    comicUrl = current.comicUrl.ifBlank { chapter.comicUrl },
                    chapterUrl = chapter.chapterUrl,
                    chapterId = chapter.chapterId,
                    chapterName = chapter.chapterName,
                    previousChapterUrl = chapter.previousChapterUrl ?: neighbors.first,
                    nextChapterUrl = chapter.nextChapterUrl ?: neighbors.second,
                    pages = chapter.pages.map { RemoteUrlSource(it) },
                    currentPage = page,
                    initialPage = page,
                    loadToken = current.loadToken + 1,
                    errorMessage = null
                )
            }
            viewModel.onChapterLoaded(page)
        }
        // On failure only isLoading and the message change, with a fixed fallback text when the
        // exception has no message; everything else keeps what the first update set.
        val error = result.exceptionOrNull()
        if (error != null) {
            uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = error.message ?: "Data chapter belum dapat dibaca. Silakan coba lagi."
                )
            }
        }
        return Unit
    }

    /**
     * Builds a handle from this scope's Job and the factory's value, then publishes it in the
     * shared reference. The session it replaces is cancelled and joined before the block starts,
     * so two blocks never run at once.
     */
    private suspend fun runSession(receiver: Any?): Any? {
        val sessions = secondArg as AtomicReference<SessionHandle?>
        val scope = receiver as CoroutineScope
        val session = SessionHandle(
            scope.coroutineContext.job,
            (firstArg as (CoroutineScope) -> Any?).invoke(scope)
        )
        // A new session replaces and cancels the one that was running before it.
        val previous = sessions.getAndSet(session)
        if (previous != null) {
            val previousJob = previous.job
            previousJob.cancel(null)
            // join waits until the previous job has fully finished, finally blocks included,
            // before the new block starts.
            previousJob.join()
        }
        try {
            // The block receives the value the factory produced, not the handle.
            return (thirdArg as suspend (Any?) -> Any?).invoke(session.value)
        } finally {
            // Clears the reference only while it still holds this session; if a newer session has
            // already replaced it, the loop ends and leaves the newer one in place.
            while (!sessions.compareAndSet(session, null) && sessions.get() === session) {
            }
        }
    }

    /**
     * Holds the mutex for the whole child scope running ScopedTask variant 9, so the lock is
     * released only after all of its children finish, and withLock releases it on exceptions too.
     */
    private suspend fun runLocked(): Any? {
        val mutex = secondArg as Mutex
        mutex.withLock {
            coroutineScope(ScopedTask(thirdArg, 9))
        }
        return Unit
    }

    /**
     * Builds a Room transaction context from the receiver's dispatcher, a TransactionElement that
     * wraps it, and the database's transaction-id ThreadLocal set to the identity hash of that
     * element. The block's result resumes the waiting continuation, and this task itself returns
     * Unit.
     */
    private suspend fun runTransaction(receiver: Any?): Any? {
        // The !! throws a NullPointerException if the scope has no interceptor.
        val dispatcher = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
        val database = firstArg as RoomDatabase
        val transactionElement = TransactionElement(dispatcher)
        val suspendingTransactionId = database.suspendingTransactionId
        // asContextElement sets the ThreadLocal each time the coroutine resumes on a thread and
        // restores the earlier value when it suspends.
        val transactionIdElement = suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement))
        val context = dispatcher + transactionElement + transactionIdElement
        val continuation = secondArg as CancellableContinuation<Any?>
        val result = withContext(context, thirdArg as ScopedTask)
        continuation.resumeWith(Result.success(result))
        return Unit
    }

    /**
     * Registers the table ids, and runs TriggerSync in the database context first whenever
     * addObserver returns true. Each invalidation then goes to InvalidationCollector together with
     * the last value held in the shared ref, and results are forwarded to the receiver. The
     * finally block unregisters the ids when collection is cancelled or fails.
     */
    private suspend fun observeTables(receiver: Any?): Any? {
        val tableIds = secondArg as IntArray
        val tracker = firstArg as TableTracker
        val collector = receiver as FlowCollector<Any?>
        if (tracker.tableStates.addObserver(tableIds)) {
            withContext(coroutineContextOf(tracker.database, false), TriggerSync(tracker, 7))
        }
        try {
            val previous = Ref.ObjectRef<Any?>()
            tracker.invalidations.collect(InvalidationCollector(previous, collector, thirdArg, tableIds, 2))
        } finally {
            tracker.tableStates.removeObserver(tableIds)
        }
    }

    /**
     * Skips inactive gestures. Otherwise it hands the back-progress channel to the handler as a
     * flow, and throws if the handler returns while the flag given to CompletionFlag is still
     * false.
     */
    private suspend fun handleBackProgress(): Any? {
        if (!(firstArg as BackGesture).isActive) {
            return Unit
        }
        val collected = Ref.BooleanRef()
        val onBack = secondArg as suspend (Flow<Any?>) -> Any?
        val channel = (thirdArg as ChannelHolder).channel as Channel<Any?>
        // consumeAsFlow can be collected only once, and onCompletion runs when that collection
        // ends, whether normally, by error or by cancellation.
        val progress = channel.consumeAsFlow().onCompletion(CompletionFlag(collected, 1))
        onBack(progress)
        if (!collected.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
        return Unit
    }

    /**
     * Returns at once when the target already equals savedValue. Otherwise it animates with the
     * spec current at that moment and then calls the finished callback with the final value.
     */
    private suspend fun animateToTarget(): Any? {
        val animator = firstArg as ValueAnimator
        if (savedValue == animator.targetState.value) {
            return Unit
        }
        val specState = secondArg as MutableState<AnimationSpec>
        animator.animateTo(savedValue, specState.value)
        // The callback is read only after animateTo returns, so a callback swapped in during the
        // animation is the one that gets called.
        val onFinished = (thirdArg as MutableState<((Any?) -> Any?)?>).value
        onFinished?.invoke(animator.currentValue())
        return Unit
    }

    /**
     * Never returns normally; it ends only by cancellation or an exception. Each pass builds a
     * FrameTask that shares the scale holder, which starts at 1, and runs it on the context's
     * monotonic frame clock.
     */
    private suspend fun pollUntilStable(receiver: Any?): Nothing {
        val scope = receiver as CoroutineScope
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            val frame = FrameTask(secondArg, thirdArg, scale, scope, 3)
            if (coroutineContext[AnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            coroutineContext.monotonicFrameClock.withFrameNanos(frame)
            // With no animation scale, wait until the snapshot value allows frames again.
            if (scale.element == 0.0f) {
                snapshotFlow(SnapshotRead(scope, 29)).first(FramePredicate(2))
            }
        }
    }

    /**
     * Gets the worker's ForegroundInfo and fails if there is none. It then submits the call that
     * sets it for the worker's id on the updater's serial executor and suspends until that future
     * yields its result, which becomes this task's result.
     */
    private suspend fun updateForeground(): Any? {
        val workerClassName = (firstArg as WorkSpec).workerClassName
        val worker = savedValue as ListenableWorker
        val foregroundInfoAsync = worker.foregroundInfoAsync
        val foregroundInfo = awaitWithWorker(foregroundInfoAsync, worker) as ForegroundInfo?
        if (foregroundInfo == null) {
            throw IllegalStateException(
                "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
            )
        }
        Logger.get().debug(ForegroundRunner.TAG, "Updating notification for $workerClassName")
        val updater = secondArg as ForegroundUpdater
        val context = thirdArg as Context
        val id = worker.id
        val executor = updater.taskExecutor.serialExecutor
        val call = SetForegroundCall(updater, id, foregroundInfo, context, 3)
        val future = getFuture(AsyncExecution(executor, "setForegroundAsync", call))
        return awaitResult(future)
    }

    /**
     * Marks the node as scrolling and runs ScopeTask variant 8 inside scrollHost.scroll at default
     * priority. markDone runs only when the scroll completes normally. finally clears both flags
     * and finishes the signal with the caught cancellation, or with null otherwise.
     */
    private suspend fun runWithCancellation(receiver: Any?): Any? {
        val node = firstArg as ScrollNode
        val signal = node.scrollSignal
        var cancellation: CancellationException? = null
        val job = (receiver as CoroutineScope).coroutineContext.job
        try {
            node.scrolling = true
            node.scrollHost.scroll(ScrollPriority.Default, ScopeTask(secondArg, node, thirdArg, job, 8))
            signal.markDone()
        } catch (e: CancellationException) {
            // Only cancellation is kept for finish; any other exception passes through while
            // finish gets null.
            cancellation = e
            throw e
        } finally {
            node.scrolling = false
            signal.finish(cancellation)
            node.scrollRequested = false
        }
        return Unit
    }

    /**
     * Suspends until awaitConstraintsNotMet returns its int, stores that value in the
     * AtomicInteger, and then cancels the future with interruption allowed.
     */
    private suspend fun cancelAndStoreCount(): Any? {
        val reason = awaitConstraintsNotMet(savedValue as ConstraintTracker, firstArg as WorkSpec)
        (secondArg as AtomicInteger).set(reason)
        (thirdArg as ListenableFuture<*>).cancel(true)
        return Unit
    }

    /**
     * Default branch: delegates to runWorker with the worker, tracker and spec, and returns
     * whatever it returns.
     */
    private suspend fun runConstraintWorker(): Any? =
        (savedValue as ConstraintTrackingWorker).runWorker(
            firstArg as ListenableWorker,
            secondArg as ConstraintTracker,
            thirdArg as WorkSpec
        )
}
