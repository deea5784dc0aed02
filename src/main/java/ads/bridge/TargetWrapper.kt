/*
 * Wraps a single target whose type is fixed by the constructor, and each method casts it to what
 * it needs. Depending on the constructor, the wrapper is a path builder that appends nodes to a
 * list, or an encrypted key-value store over a ServiceRegistry holding a LocalStore and a
 * ValueCipher. It also acts as callbacks for HTTP responses, profile installation and image
 * loading, as a holder of pending requests that are cancelled or resumed together, and as a
 * builder of arc segments. A lazily created background Handler is shared by the whole process.
 */
package ads.bridge

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.profileinstaller.ProfileInstallReceiver

import com.ironsource.adqualitysdk.sdk.StringFog

import accessibility.NodeInfo
import accessibility.NodeProviderApi26
import accessibility.NodeProviderLegacy
import animation.ArcSegment
import animation.FloatSpec
import animation.SpecProvider
import closing.CloseUtils
import collection.ObjectVector
import coroutines.ActiveContinuation
import coroutines.SuspendedCall
import drawable.DrawableCallback
import errors.Failures
import flow.MutableStateCell
import foundation.HandleType
import foundation.ValueCollector
import gesture.PendingRequest
import handlers.HandlerFactory
import http.HttpCall
import http.HttpResponse
import http.ResponseCallback
import image.ImageState
import image.LoadingState
import layout.LayoutCoords
import motion.DecaySpec
import path.CloseNode
import path.CubicNode
import path.HorizontalNode
import path.LineNode
import path.MoveNode
import path.QuadCurveNode
import path.QuadNode
import path.RelativeHorizontalNode
import path.RelativeMoveNode
import path.RelativeQuadNode
import path.RelativeVerticalNode
import path.VerticalNode
import physics.FlingCurve
import platform.SelectionAdjustment
import platform.TagFactory
import pool.ConnectionRegistry
import profile.InstallResultCallback
import selection.SelectionController
import tasks.TaskScheduler
import text.TextSpan
import units.DensityScale

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

class TargetWrapper : ResponseCallback, InstallResultCallback, SpecProvider, org.chromium.net.c_2, DrawableCallback {
    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        var backgroundHandler: Handler? = null

        @JvmStatic
        fun getOrCreateBackgroundHandler(): Handler? {
            synchronized(TargetWrapper::class.java) {
                if (backgroundHandler == null) {
                    val thread = HandlerThread(StringFog.decrypt("", ""))
                    thread.start()
                    backgroundHandler = Handler(thread.looper)
                }
                return backgroundHandler
            }
        }
    }

    constructor() {}

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * i picks the container, and any value not listed gives a LinkedHashMap. For 23 the chosen
     * node provider receives this wrapper.
     */
    constructor(i: Int, unused: Boolean) {
        when (i) {
            3 -> target = ModelRequest(2)
            13 -> target = ConnectionRegistry(TaskScheduler.DEFAULT)
            16 -> target = LinkedHashSet<Any?>()
            18 -> target = HandlerFactory.createAsync(Looper.getMainLooper())
            23 -> {
                target = if (Build.VERSION.SDK_INT >= 26) NodeProviderApi26(this) else NodeProviderLegacy(this)
            }
            24 -> target = ArrayList<Any?>(32)
            27 -> target = ObjectVector(arrayOfNulls<PendingRequest>(16))
            28 -> target = AtomicInteger(0)
            else -> target = LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(other: HashMap<*, *>) {
        // The map is copied first, so later changes to the caller's map are not seen through the
        // read-only view.
        val snapshot = HashMap<Any?, Any?>(other)
        target = Collections.unmodifiableMap(snapshot)
    }

    /**
     * The cipher is built from the SDK seed, the package name, the device fingerprint and the
     * password. readValue, writeValue and deleteEntry rely on this layout.
     */
    constructor(context: Context, databaseName: String, password: String) {
        val registry = ServiceRegistry()
        val appContext = context.applicationContext
        registry.second = LocalStore(appContext, databaseName)
        val cipher =
            ValueCipher(SdkUtils.cipherSeed, appContext.packageName, DeviceInfo.fingerprint(appContext), password)
        registry.first = cipher
        target = registry
    }

    constructor(density: DensityScale) {
        target = DecaySpec(FlingCurve.DEFAULT, density)
    }

    constructor(name: String) {
        target = TagFactory.create("UnityScar", name)
    }

    // Builds one array of arc segments per interval between consecutive time points.
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        // Both timePoints and values need one entry per time point; a single point produces no
        // intervals.
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            // Mode values not listed leave the previous mode in place. For example, modes [3, 3,
            // 0] give 2, then 1, then 3, and lastMode stays 1 after the 0.
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // Alternates between the two arc directions.
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // One segment is made per coordinate pair, so four values give two segments.
            val pairs = start.size / 2 + start.size % 2
            val segments = arrayOfNulls<ArcSegment>(pairs)
            var k = 0
            while (k < pairs) {
                val j = k * 2
                segments[k] = ArcSegment(mode, startTime, endTime, start[j], start[j + 1], end[j], end[j + 1])
                k++
            }
            arcs[index] = segments
            index++
        }
        target = arcs
    }

    @Throws(FileNotFoundException::class)
    override fun h(): FileChannel {
        return FileInputStream(target as File).channel
    }

    /**
     * Increments the version of each listed table using a compare-and-set retry loop. Each pass
     * copies the whole array, so a concurrent writer never sees a half-updated version. For
     * example, [0, 3, 5] with ids {1} becomes [0, 4, 5]. Ids outside the array are ignored.
     */
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) {
            return
        }
        val tagBindings = target as MutableStateCell
        while (true) {
            val current = tagBindings.value
            val currentArray = current as IntArray
            val length = currentArray.size
            val updated = IntArray(length)
            var i = 0
            while (i < length) {
                updated[i] = if (tableIds.contains(i)) currentArray[i] + 1 else currentArray[i]
                i += 1
            }
            // If another writer replaced the array since it was read, the update is retried
            // against the newer array.
            if (tagBindings.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /**
     * The path methods append nodes in call order, and the relative variants store offsets instead
     * of absolute points.
     */
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        (target as ArrayList<Any?>).add(RelativeQuadNode(dx1, dy1, dx2, dy2))
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun deleteEntry(key: String) {
        val installer = target as ServiceRegistry
        try {
            val installerStorage = installer.second as LocalStore
            synchronized(installerStorage) {
                // Runs under the store's lock, and any failure is dropped.
                installerStorage.database.delete(LocalStore.TABLE, StringFog.decrypt("", ""), arrayOf(key))
            }
        } catch (ignored: Throwable) {
        }
    }

    fun configure(
        descriptor: ModelSource,
        commandList: List<Any?>,
        handler: Int,
    ): ModelRequest {
        // The same ModelRequest is changed and returned each time, and its signature and extra are
        // cleared.
        val target = target as ModelRequest
        target.model = descriptor
        target.signature = null

        val scheme = target.spec as RequestSpec
        scheme.items = commandList
        scheme.count = handler
        scheme.modelClass = descriptor.javaClass
        scheme.extra = null
        return target
    }

    /**
     * Returns null when the key is missing or any error occurs. An empty stored value is returned
     * as it is, and a value that fails to decrypt comes back as an empty string.
     */
    fun readValue(key: String): String? {
        val installer = target as ServiceRegistry
        return try {
            val installerKey = installer.second as LocalStore
            val installerValue = installerKey.read(key)
            if (installerValue == null) {
                null
            } else {
                if (TextUtils.isEmpty(installerValue)) {
                    installerValue
                } else {
                    val installerStorage = installer.first as ValueCipher
                    try {
                        installerStorage.decrypt(installerValue)
                    } catch (ignored: CipherException) {
                        ""
                    }
                }
            }
        } catch (ignored: Throwable) {
            null
        }
    }

    fun writeValue(key: String, value: String) {
        val installer = target as ServiceRegistry
        try {
            val installerStorage = installer.first as ValueCipher
            // The value is encrypted before it is stored, and a failure at any step means nothing
            // is written and no error reaches the caller.
            val installerValue = installerStorage.encrypt(value)
            val installerKey = installer.second as LocalStore
            installerKey.write(key, installerValue)
        } catch (ignored: Throwable) {
        }
    }

    fun onSelectionChanged(
        coordinates: LayoutCoords,
        position: Long,
        isStartHandle: Boolean,
        adjustment: SelectionAdjustment,
    ) {
        val target = target as SelectionController
        val handle =
            if (TextSpan.isCollapsed(SelectionController.updateSelection(target, coordinates, position, isStartHandle, false, adjustment, false))) {
                HandleType.Cursor
            } else {
                HandleType.Selection
            }
        target.setHandleState(handle)
    }

    override fun onDrawable(drawable: Drawable?) {
        val builder = target as ImageState
        // A null drawable still updates the state, with no painter.
        builder.updateState(LoadingState(if (drawable != null) builder.toPainter(drawable) else null))
    }

    fun moveTo(x: Float, y: Float) {
        (target as ArrayList<Any?>).add(MoveNode(x, y))
    }

    /**
     * Maps the code to its name for the log. Codes 6, 7 and 8 are logged as errors with any as the
     * throwable, and an unknown code logs an empty message. The code is always passed to the
     * receiver.
     */
    override fun onResult(alignment: Int, any: Any?) {
        val alignmentValue: String =
            when (alignment) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        if (alignment == 6 || alignment == 7 || alignment == 8) {
            Log.e("ProfileInstaller", alignmentValue, any as Throwable?)
        } else {
            Log.d("ProfileInstaller", alignmentValue)
        }
        (target as ProfileInstallReceiver).setResultCode(alignment)
    }

    override fun get(i: Int): FloatSpec {
        // Every index gets the same spec.
        return target as FloatSpec
    }

    fun cancelRequests(cause: CancellationException) {
        val target = target as ObjectVector<*>
        val activeRequests = target.size
        // The continuations are copied out first because cancelling them is expected to take their
        // entries out of the vector. Any entries still left afterwards are reported as an illegal
        // state.
        val requestArray = arrayOfNulls<SuspendedCall>(activeRequests)
        var i2 = 0
        while (i2 < activeRequests) {
            requestArray[i2] = (target.content[i2] as PendingRequest).continuation
            i2++
        }
        var j = 0
        while (j < activeRequests) {
            val request = requestArray[j]!!
            request.cancel(cause)
            j++
        }
        if (target.size != 0) {
            Failures.illegalState("uncancelled requests present")
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        val target = target as ActiveContinuation
        // The isActive check keeps an already finished continuation from being resumed a second
        // time.
        if (target.isActive) {
            target.resumeWith(Result.failure(e))
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val target = target as ActiveContinuation
        try {
            val body = response.body
            // A missing body resumes the continuation with an empty string.
            val string: String = body?.readString() ?: ""
            if (target.isActive) {
                target.resumeWith(Result.success(string))
            }
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                // On failure the response is closed with the cause attached, and the error is
                // rethrown.
                CloseUtils.closeFinally(response, e)
            }
        }
        response.close()
    }

    /**
     * No virtual node, focus or action is supplied here.
     */
    fun createNodeInfo(i: Int): NodeInfo? {
        return null
    }

    fun findFocus(i: Int): NodeInfo? {
        return null
    }

    fun performAction(i: Int, i2: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    fun quadTo(
        control_x: Float,
        control_y: Float,
        target_x: Float,
        target_y: Float,
    ) {
        (target as ArrayList<Any?>).add(QuadNode(control_x, control_y, target_x, target_y))
    }

    fun release() {}

    suspend fun collectFlow(collector: ValueCollector) {
        val state = target as MutableStateCell
        // Suspends until the collection of the state ends.
        state.collect(collector)
    }

    fun lineTo(s: Float, p: Float) {
        val targetData = (target as ArrayList<Any?>)
        val lineToData = LineNode(s, p)
        targetData.add(lineToData)
    }

    fun closePath() {
        (target as ArrayList<Any?>).add(CloseNode.INSTANCE)
    }

    fun resumeAll() {
        // Resumes every waiter with Unit in index order, then empties the vector.
        val waiters = target as ObjectVector<*>
        val range = 0 until waiters.size
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                val request = waiters.content[index] as PendingRequest
                request.continuation.resumeWith(Result.success(Unit))
                if (index == last) {
                    break
                }
                index += 1
            }
        }
        waiters.clear()
    }

    fun addVerticalTo(f: Float) {
        (target as ArrayList<Any?>).add(VerticalNode(f))
    }

    /**
     * Unlike quadTo, this node takes three points.
     */
    fun addQuadTo(cx: Float, cy: Float, nx: Float, ny: Float, x: Float, y: Float) {
        (target as ArrayList<Any?>).add(QuadCurveNode(cx, cy, nx, ny, x, y))
    }

    /**
     * Appends a cubic curve with two control points and an end point.
     */
    fun addCubicTo(
        cx: Float, cy: Float, nx: Float, ny: Float, x: Float, y: Float,
    ) {
        (target as ArrayList<Any?>).add(CubicNode(cx, cy, nx, ny, x, y))
    }

    fun addHorizontalTo(f: Float) {
        (target as ArrayList<Any?>).add(HorizontalNode(f))
    }

    fun moveToRelative(s: Float, p: Float) {
        (target as ArrayList<Any?>).add(RelativeMoveNode(s, p))
    }

    /**
     * Adds a relative horizontal move; addVerticalRelative does the same along y.
     */
    fun addHorizontalRelative(f: Float) {
        (target as ArrayList<Any?>).add(RelativeHorizontalNode(f))
    }

    fun addVerticalRelative(f: Float) {
        (target as ArrayList<Any?>).add(RelativeVerticalNode(f))
    }
}
