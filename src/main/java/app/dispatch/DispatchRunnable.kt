/*
 * Wraps many unrelated one-shot calls behind a single Runnable so they can be posted to a handler
 * or executor. In run, kind chooses a branch, which casts target and argument to the types that
 * branch expects and makes one call. Most branches forward to a static or instance method. A few
 * do their work inline: running a command and then always releasing its token, notifying
 * completion listeners under a lock, pushing a state to observers, and querying the work database
 * for ids to cancel. A mismatched target or argument fails with ClassCastException when run, not
 * when the object is built.
 */
package app.dispatch

import android.content.Context
import android.util.LongSparseArray
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.room.J_2
import androidx.room.L_2
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase
import backnav.BackDispatcher
import com.startapp.sdk.internal.hh
import com.startapp.sdk.internal.lf
import com.startapp.sdk.internal.s5
import com.startapp.sdk.internal.t5
import com.startapp.sdk.internal.wi
import com.startapp.sdk.internal.zi
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.InitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.store.core.api.Store
import consumers.SparseResponseTarget
import continuations.ResumableContinuation
import delivery.SparseResponses
import jobs.JsonFields
import jobs.SiteClient
import jobs.WorkSpecQueries
import observers.StateObserver
import scheduling.WorkStopper
import state.StateHolder
import work.ExecutionCallback
import work.ExecutionRegistry
import work.WorkManagerHandle
import work.WorkToken
import java.util.UUID

/**
 * Runs one of several deferred calls, picked by [kind], on [target] with [argument].
 */
class DispatchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 ->
                (target as ResumableContinuation).resumeOn(
                    argument as HandlerScheduler,
                    Unit,
                )
            1 ->
                lf.a(
                    target as Context,
                    argument as Runnable,
                )
            2 ->
                (target as t5)
                    .b(argument as Boolean)
            3 ->
                wi.a(
                    target as WebView,
                    argument as String,
                )
            4 ->
                (target as wi)
                    .a(argument as String)
            5 ->
                zi.a(
                    target as WebView,
                    argument as zi,
                )
            // The finally block makes token.a() run exactly once even when the command throws. The
            // exception still propagates after the token call.
            6 -> {
                val command = target as Runnable
                val token = argument as L_2
                try {
                    command.run()
                } finally {
                    token.a()
                }
            }
            7 ->
                ComponentActivity.`_access$addObserverForBackInvoker`(
                    target as ComponentActivity,
                    argument as BackDispatcher,
                )
            8 -> SparseResponses.deliver(target as SparseResponseTarget, argument as LongSparseArray<*>)
            9 -> com.startapp.sdk.ads.video.downloader.impl.b_2.b(target as hh, argument as String)
            10 -> com.startapp.sdk.adsbase.d_2.a(target as com.startapp.sdk.adsbase.d_2, argument)
            11 ->
                com.startapp.sdk.adsbase.periodic.a_2.a(
                    target as com.startapp.sdk.adsbase.periodic.a_2,
                    argument as s5,
                )
            12 ->
                UnityAdsImplementation.c(
                    target as IUnityAdsLoadListener,
                    argument as String,
                )
            13 ->
                BiddingBaseManager.a(
                    target as BiddingBaseManager,
                    argument as BiddingSignals,
                )
            14 ->
                BiddingBaseManager.b(
                    target as BiddingBaseManager,
                    argument as String,
                )
            15 ->
                ShowOperationState.b(
                    target as ShowOperationState,
                    argument as String,
                )
            16 ->
                ShowOperationState.d(
                    target as ShowOperationState,
                    argument
                        as
                        UnityAds.UnityAdsShowCompletionState,
                )
            17 -> SdkProperties.c(target as InitializationListener, argument as String)
            18 -> SdkProperties.b(target as IUnityAdsInitializationListener, argument as String)
            // The whole loop holds registry.lock, so code that also locks on it cannot change the
            // list mid-loop. Each listener present at entry gets onCompleted(id, false) once, and
            // an empty list notifies nobody.
            19 -> {
                val registry = target as ExecutionRegistry
                val id = argument as SiteClient
                synchronized(registry.lock) {
                    val listeners = registry.listeners
                    val size = listeners.size
                    for (i in 0 until size) {
                        (listeners[i] as ExecutionCallback).onCompleted(id, false)
                    }
                }
            }
            20 ->
                (target as WorkStopper).launcher.stop(
                    argument as WorkToken,
                    3,
                )
            // holder.current is read afresh for each observer, so a change between calls could
            // give observers different values. Observers are notified in list order, and an
            // element that is not a StateObserver throws.
            21 -> {
                val holder = argument as StateHolder
                for (observer in target as List<*>) {
                    (observer as StateObserver).onState(holder.current)
                }
            }
            22 -> (target as JsonFields).process(argument as String)
            23 -> Store.a(target as Int, argument as String)
            // The UUID is turned into its string form because cancel takes the id as a String, the
            // same form the database branch passes.
            24 ->
                JsonFields.cancel(
                    target as WorkManagerHandle,
                    (argument as UUID).toString(),
                )
            else -> {
                // Every kind below 0 or above 24 ends here and treats target as the work database.
                val database = target as WorkDatabase
                val operations = argument as WorkManagerHandle
                // Collects the ids of the tagged work specs whose state is not 2, 3 or 5 and cancels each one.
                val queries: WorkSpecQueries = database.g()
                val query = J_2.a(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)",
                )
                query.j(1, "koma_download")
                val roomDatabase: RoomDatabase = queries.database
                // This check runs before the blocking query, so the query is never issued from
                // inside a suspending transaction.
                roomDatabase.assertNotSuspendingTransaction()
                val cursor = roomDatabase.query(query, null)
                // All ids are copied out and the cursor is closed before any cancel call, so no
                // cancel runs while the cursor is open. The finally block closes the cursor and
                // calls query.g() even if reading fails.
                val ids = try {
                    // The list is presized from cursor.count. Column 0 is the only selected
                    // column, id.
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.g()
                }
                // If two specs match, ids holds two strings and cancel runs twice; with no match,
                // nothing is cancelled.
                for (id in ids) {
                    JsonFields.cancel(operations, id)
                }
            }
        }
    }
}
