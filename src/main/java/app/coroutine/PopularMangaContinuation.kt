/*
 * Wraps single suspending steps as top-level functions: collecting flows, running tasks, clearing
 * favorites, resuming a select's continuation, waiting on frames and jumping lists or grids to an
 * item. fetchPopularManga, the one function with real logic, lives in PopularFeed.kt. The
 * functions share no state and each acts only on its own argument.
 */
package app.coroutine

import app.catalog.TextDownloader
import app.catalog.FavoriteRepository
import app.channels.ChannelOwner
import app.comic.model.PopularComic
import app.comic.links.ChapterKeys
import app.favorites.tasks.SourceHolder
import app.favorites.tasks.SuspendTaskHost
import app.flow.FlowAdapter
import app.json.JsonFields
import app.snapshot.SnapshotReader
import app.source.MangaSourceFlow
import app.state.SnapshotCollector
import app.state.SnapshotObserver
import app.tasks.TaskLambda
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import androidx.work.impl.workers.ConstraintTrackingWorker

suspend fun loadSourceHolder(holder: SourceHolder) {
    M4.B_2.l(SuspendTaskHost(holder, null, 0));
}

suspend fun collectMangaSource(source: MangaSourceFlow) {
    // The empty ref is handed to the adapter, which receives every emitted event.
    var ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    val flowAdapter = FlowAdapter(3, ref, source);
    source.eventSource.a().collect(flowAdapter)
}

suspend fun awaitDeferred(deferred: M4.q_2): Any? {
    return deferred.p()
}

suspend fun collectChannelFlow(flow: P4.i_2) {
    flow.collect(Q4.r_2.a)
}

suspend fun clearAllFavorites(repository: FavoriteRepository) {
    repository.store.clearAll()
}

// Runs the select and hands its outcome (or failure) to the waiting continuation
suspend fun completeSelect(builder: U4.a_2) {
    val cont = builder.g
    val result = try {
        // Exceptions from either branch are caught below, so the continuation is always resumed
        // exactly once.
        if (U4.d_2.f.get(builder) is U4.b_2) builder.c() else builder.d()
    } catch (e: Throwable) {
        // If the context has an element under M4.v_2.a, the failure is wrapped and passed to B.
        // Mode 4 is used when the continuation's R4.g_2 delegate holds that same element,
        // otherwise cont.c. With no element, it resumes with the failure directly.
        val dispatcher = cont.e[M4.v_2.a]
        if (dispatcher != null) {
            val dispatched = cont.d as? R4.g_2
            cont.B(M4.t_2(e, false), if (dispatched?.d === dispatcher) 4 else cont.c, null)
            return
        }
        cont.resumeWith(Result.failure(e))
        return
    }
    // The success path mirrors the failure path: it goes through C when the element exists, or
    // else through a plain resume.
    val dispatcher = cont.e[M4.v_2.a]
    if (dispatcher != null) {
        cont.C(dispatcher, result)
    } else {
        cont.resumeWith(Result.success(result))
    }
}

suspend fun runRoomTask(target: androidx.room.X_2) {
    target.f()
}

suspend fun runStaticTask(target: m.Y_2) {
    m.Y_2.i(target)
}

suspend fun collectWithRefs(node: n.s_2) {
    val first = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    val second = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    val third = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    val events = node.o.a()
    val collector = RefCollector(first, second, third, node, 3)
    events.collect(collector)
}

suspend fun runNodeTask(node: n.x_2) {
    e2.q_2.j(node, null)
}

// Waits for each draw signal, then updates on the next frame
suspend fun awaitDrawSignals(node: n.P_2): Nothing {
    // Nothing ends this loop, so it leaves only by an exception such as cancellation.
    while (true) {
        node.y?.j()
        if (node.t != null) {
            O.b_2.p(coroutineContext).l(O.V_2(n.j_2.d, 0))
            // node.t is read again after the suspending wait, so a value cleared meanwhile is not
            // used.
            val target = node.t
            if (target != null) {
                (target as n.b0_2).d()
            }
        }
    }
}

// Waits for a frame on every pass while the scope stays active
suspend fun runFrameLoop(scope: M4.z_2) {
    // The context is checked before every wait, so a cancelled scope stops the loop on the next
    // pass.
    while (M4.B_2.x(scope.coroutineContext)) {
        O.b_2.p(coroutineContext).l(p.d_2.d)
    }
}

suspend fun runChannelTask(owner: ChannelOwner): Any? {
    val channel = owner.channel as O4.e_2
    return M4.B_2.l(TaskLambda(channel, null, 16))
}

suspend fun runConstraintTracking(worker: ConstraintTrackingWorker): Any? {
    return worker.setupAndRunConstraintTrackingWork()
}

// Maps snapshot changes with the latest value only and hands them to the collector
suspend fun collectSnapshots(observer: SnapshotObserver) {
    val snapshots = O.b_2.w(SnapshotReader(observer, 17))
    val transform = TaskLambda(observer, null, 25)
    val mapped = Q4.j_2(P4.E_2(transform, null), snapshots, EmptyCoroutineContext, -2, O4.a_2.SUSPEND)
    mapped.collect(SnapshotCollector(observer))
}

suspend fun runPointerInput(node: t0.G_2) {
    with(node.q) { node.invoke() }
}

// Moves the list to the item at the given index with no offset
suspend fun scrollListToItem(state: v.x_2, index: Int) {
    val position = state.d
    // The cache is reset only when the target differs from the current index or the current offset
    // is not zero. Scrolling to 5 while already at 5 with offset 0 keeps it.
    if (position.b.g() != index || position.c.g() != 0) {
        val itemCache = state.m
        itemCache.d()
        itemCache.b = null
    }
    position.a(index, 0)
    position.e = null
    val remeasurement = state.j
    // Remeasurement is requested only when one is attached.
    if (remeasurement != null) {
        remeasurement.l()
    }
}

// Moves the grid to the item at the given index with no offset
suspend fun scrollGridToItem(state: w.w_2, index: Int) {
    val position = state.d
    // Same reset rule as for lists: an unchanged index with zero offset keeps the cache.
    if (position.b.g() != index || position.c.g() != 0) {
        val itemCache = state.m
        itemCache.d()
        itemCache.b = null
    }
    position.a(index, 0)
    position.e = null
    val remeasurement = state.j
    if (remeasurement != null) {
        remeasurement.l()
    }
}
