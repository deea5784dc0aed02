/*
 * Gives one class four jobs, chosen by the constructor, which stores different types in the
 * generic fields owner, state, helper and flag. One job registers a PendingTask with the shared
 * TaskRegistry and keeps a main-looper Handler, which unregister undoes. One is a disk-store
 * editor whose commit and newSink lock on the DiskStore and use flag as a closed marker. One
 * counts references per table id under a ReentrantLock, and one forwards proxy calls to an
 * EventBridge. Every method casts the fields to what its own constructor stored, so calling it on
 * an instance built another way throws ClassCastException.
 */
package ads.bridge

import android.os.Handler
import android.os.Looper

import com.ironsource.adqualitysdk.sdk.StringFog

import diskcache.DiskStore
import diskcache.StoreEntry
import files.FilePath
import ioutil.Closing

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock

class DiskEditor {
    @JvmField
    val owner: Any?
    @JvmField
    var state: Any? = null
    @JvmField
    var helper: Any? = null
    @JvmField
    var flag = false

    /**
     * The task is added to the registry here and stays there until unregister removes it.
     */
    constructor(source: EventSource) {
        flag = false
        owner = source
        state = Handler(Looper.getMainLooper())

        helper = PendingTask(this, 0)
        val registry = TaskRegistry.getInstance()
        val task: PendingTask = this.helper as PendingTask
        synchronized(registry) { registry.tasks.add(task) }
    }

    /**
     * state holds two written markers, which newSink sets by index.
     */
    constructor(store: DiskStore, entry: StoreEntry) {
        this.helper = store
        this.owner = entry
        state = BooleanArray(2)
    }

    constructor() {
        owner = Any()
        state = ArrayList<Any?>()
        helper = ArrayList<Any?>()
        flag = true
    }

    /**
     * state holds one counter per table id, and the owner lock guards every change to it.
     */
    constructor(size: Int) {
        owner = ReentrantLock()
        state = LongArray(size)
        helper = BooleanArray(size)
    }

    /**
     * wrapArgs decides whether the converted arguments reach the bridge as one nested list rather
     * than spread out.
     */
    constructor(converter: ArgConverter, prefix: String, wrapArgs: Boolean, bridge: EventBridge) {
        this.helper = converter
        this.owner = prefix
        this.flag = wrapArgs
        state = bridge
    }

    /**
     * Converts the call's arguments, dispatches them through the bridge, runs one InvocationTask
     * at once with false, and then posts a second with true. A failure while these are built is
     * reported with the method name and the prefix, and the method returns without posting
     * anything. Failures from runNow and from post are dropped.
     */
    fun handleInvocation(proxy: Any?, method: Method, args: Array<Any?>?) {
        val manager = state as EventBridge
        val manufacturer = owner as String
        val message: InvocationTask
        try {
            val cardValue = manufacturer + StringFog.decrypt("", "") + method.name
            val proxyTarget = proxy as ProxyTarget?
            val list: List<Any?> = if (args != null) args.asList() else ArrayList<Any?>()
            var array: ArrayList<Any?> = ArgConverter.convertArgs(helper as ArgConverter, list, arrayOf<Any?>(proxyTarget))
            val wrapped = ArrayList<Any?>()
            // For example, converted arguments [a, b] are sent as [[a, b]].
            if (flag) {
                wrapped.add(array)
                array = wrapped
            }
            val context = manager.context
            EventBridge.dispatch(
                context.bridge as EventBridge,
                cardValue,
                true,
                false,
                array
            )
            val firstTask = InvocationTask(context, cardValue, false, array)
            try {
                ThreadUtils.runNow(firstTask)
            } catch (ignored: Throwable) {
            }
            message = InvocationTask(context, cardValue, true, array)
        } catch (e: Throwable) {
            SdkUtils.reportError(
                manager.logger(),
                SdkUtils.buildMessage(
                    "",
                    "",
                    StringBuilder().append(StringFog.decrypt("", ""))
                        .append(method.name).append(StringFog.decrypt("", ""))
                        .append(manufacturer)
                ),
                e, false
            )
            return
        }
        try {
            ThreadUtils.post(
                SafeTask(
                    message
                )
            )
        } catch (ignored: Throwable) {
        }
    }

    /**
     * The edit is completed only if the entry still names this editor as current. Either way the
     * editor is then marked closed, so a second commit throws.
     */
    fun commit(handling: Boolean) {
        val lpHandlingHelper = helper as DiskStore
        synchronized(lpHandlingHelper) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            if ((owner as StoreEntry).currentEditor == this) {
                DiskStore.completeEdit(lpHandlingHelper, this, handling)
            }
            flag = true
        }
    }

    /**
     * Decrements each listed counter and returns true if any of them went from 1 to 0. For
     * example, counts [1, 2] with ids [0, 1] become [0, 1] and the result is true. An id listed
     * twice is decremented twice.
     */
    fun release(tableIds: IntArray): Boolean {
        var z = false
        val reentrantLock = owner as ReentrantLock
        reentrantLock.lock()
        try {
            for (i in tableIds) {
                // The post-decrement compares the old value, so this matches the drop from 1 to 0.
                if ((state as LongArray)[i]-- == 1L) {
                    z = true
                    flag = true
                }
            }
            return z
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Mirrors release: returns true if any counter went from 0 to 1, which also sets flag.
     */
    fun acquire(tableIds: IntArray): Boolean {
        var z = false
        val reentrantLock = owner as ReentrantLock
        reentrantLock.lock()
        try {
            for (i in tableIds) {
                if ((state as LongArray)[i]++ == 0L) {
                    z = true
                    flag = true
                }
            }
            return z
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Marks the file at `index` as written and creates it if it does not exist yet.
     */
    fun newSink(index: Int): FilePath {
        val diskLruCache = helper as DiskStore
        synchronized(diskLruCache) {
            if (flag) {
                throw IllegalStateException("editor is closed")
            }
            (state as BooleanArray)[index] = true
            // The index is first stored into the two-slot marker array, so an index above 1 throws
            // there before any file is touched.
            val file = (owner as StoreEntry).dirtyFiles.get(index)
            val fVar = diskLruCache.fileSystem
            val lockedRef = file as FilePath
            // Opening a sink and closing it at once leaves an empty file on disk.
            if (!fVar.exists(lockedRef)) {
                Closing.closeQuietly(fVar.sink(lockedRef))
            }
            return file
        }
    }

    /**
     * Drops pending callbacks and unregisters the pending task; safe to call multiple times.
     */
    fun unregister() {
        val container = state as Handler
        container.removeCallbacksAndMessages(null)

        // helper is set to null after the first removal, so a repeated call skips the registry.
        if (helper as PendingTask? != null) {
            val registry: TaskRegistry = TaskRegistry.getInstance()
            val task: PendingTask = this.helper as PendingTask
            synchronized(registry) { registry.tasks.remove(task) }
            helper = null
        }
    }
}
