/*
 * Packs many unrelated roles into one object: two untyped slots, first and second, get their
 * meaning from the constructor used, and that constructor records the role in kind. Each method
 * casts the slots to the types its role needs, so calling a method meant for another kind fails at
 * the cast. The largest role is a reflective search. findValue walks an object's fields,
 * collections, maps and arrays through scanFields and searchPaths, and records the field chain of
 * a hit, level by level, in a NestedListHolder. It caches that chain per SearchOptions so later
 * calls can replay it through followPath.
 */
package app.favorites.tasks

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import apicall.ApiCallBuilder
import apiclient.ApiFeature
import apiclient.ClientOptions
import apiclient.ClientRemoteCall
import apierrors.StatusException
import collection.EmptyMaps
import collection.SlotIdSet
import collection.Tracker
import com.google.android.gms.common.api.Status
import com.ironsource.adqualitysdk.sdk.StringFog
import editing.InputPriority
import editing.InputRequest
import features.FeatureList
import graphics.AndroidMatrixConverter
import graphics.MatrixValues
import input.InputChannel
import input.InputRequester
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Arrays
import java.util.regex.Pattern
import keys.KeyMapper
import layout.SlotReusePolicy
import memory.BitmapCache
import memory.Entry
import memory.MemoryKey
import memory.MemoryValue
import memory.StrongLruCache
import memory.WeakBitmapCache
import platform.MatrixMath
import platform.ViewMatrixCalculator
import playservices.ClientStore
import playservices.PlayServicesClient
import ads.bridge.AdConfig2
import ads.bridge.CallContext
import ads.bridge.Filter
import ads.bridge.FlagConfig
import scanner.FoundValue
import ads.bridge.JsFunction
import scanner.LogText
import scanner.Logger
import ads.bridge.NestedListHolder
import scanner.PathNode
import ads.bridge.ReflectionHelper
import ads.bridge.ScopeRegistry
import scanner.SearchOptions
import scanner.SearchState
import ads.bridge.ServiceRegistry
import service.TextInputHandler
import session.InputSessionHandle
import state.IndexHolder
import tasks.ContinueWithTaskListener
import tasks.PendingTask
import tasks.TaskRunners
import work.WorkSpecId
import worktokens.WorkInfo

// One holder serving several roles; [kind] tells which role this instance plays.
class VariantHolder : ViewMatrixCalculator, TextInputHandler, SlotReusePolicy, BitmapCache {

    /**
     * Values set by the constructors: 0 view input, 1 matrix mapping, 2 config chain, 4 input
     * channel, 5 string builder, 6 Play services, 7 work specs, 9 slot policy, 10 bitmap cache;
     * the Int constructor stores whatever it is given, 8 getting two IndexHolders and any other
     * value the search layout. Only toString reads kind; every other method relies on the caller
     * having built the matching kind.
     */
    @JvmField
    val kind: Int
    /**
     * Both slots are set once per constructor and never reassigned, but the lists, caches and maps
     * they hold are changed by the methods.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(context: Context) {
        // One ClientStore is shared by every holder of this kind: the null check and creation run
        // under the ClientStore class lock so two threads cannot both create it, and the store
        // keeps the application context rather than the passed one.
        kind = 6
        val options = ClientOptions.NONE
        first = PlayServicesClient(context, options)
        val store = synchronized(ClientStore::class.java) {
            if (ClientStore.instance == null) {
                ClientStore.instance = ClientStore(context.applicationContext)
            }
            ClientStore.instance
        }
        second = store
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds other than 8 get a log tag in first and an empty path cache in second, the layout
        // that findValue, scanFields, followPath and logResult cast to.
        when (kind) {
            8 -> {
                first = IndexHolder(0)
                second = IndexHolder(0)
            }
            else -> {
                first = StringFog.decrypt("", "")
                second = HashMap<Any, Any>()
            }
        }
    }

    /**
     * The find and getAll methods consult this config first and then recurse into parent, which is
     * null at the root of the chain.
     */
    constructor(g2: AdConfig2, parent: VariantHolder?) {
        this.kind = 2
        this.first = g2
        this.second = parent
    }

    /**
     * parent is used only for its class's simple name in toString; entries come from addr.
     */
    constructor(parent: Any?) {
        this.kind = 5
        this.second = parent
        this.first = ArrayList<String>()
    }

    constructor(view: View) {
        kind = 0
        first = view
        // The InputMethodManager is fetched on the first getInputMethodManager call; NONE mode
        // takes no lock, so concurrent first calls could each run the lookup.
        second = lazy(LazyThreadSafetyMode.NONE) {
            (first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * StrongLruCache is built with i and this holder; set sends bitmaps whose allocation size
     * exceeds its maxSize to weakCache instead.
     */
    constructor(i: Int, weakCache: WeakBitmapCache) {
        this.kind = 10
        this.first = weakCache
        this.second = StrongLruCache(i, this)
    }

    constructor(b: androidx.room.B_2) {
        kind = 7
        first = b
        // This plain object serves as the monitor for the four work-spec methods.
        second = Any()
    }

    constructor(b: KeyMapper) {
        kind = 9
        first = b
        EmptyMaps.emptyObjectIntMap
        // The Tracker holds per-key counts for getSlotsToRetain and is cleared at each call.
        second = Tracker()
    }

    constructor(c: InputChannel) {
        this.kind = 4
        this.second = c
        this.first = InputSessionHandle(c, 1)
    }

    constructor(floats: FloatArray) {
        this.kind = 1
        this.first = floats
        // first is a scratch matrix overwritten at every step of mapPointsRecursive; the IntArray
        // receives the top view's window x and y.
        this.second = IntArray(2)
    }

    companion object {
        /**
         * Returns the first String field, in the order getDeclaredFields gives, whose whole value
         * matches regex; matches() needs a full match, so \d+ accepts 123 but not a123. Null
         * values and failed reads are skipped, and when no field of type matches the search moves
         * to the superclass, ending with null at Any or a null type.
         */
        @JvmStatic
        fun findStringFieldValue(regex: String, type: Class<*>?, target: Any?): String? {
            if (type == null || type == Any::class.java) return null
            val list = ArrayList<Field>()
            for (field in type.declaredFields) {
                if (field.type == String::class.java) list.add(field)
            }
            for (field in list.toTypedArray()) {
                // Access checks are turned off so private fields can be read; for a static field
                // the target argument is ignored.
                field.isAccessible = true
                try {
                    val text = field.get(target) as String?
                    if (text == null || !Pattern.compile(regex).matcher(text).matches()) continue
                    return text
                } catch (ignored: Exception) {
                }
            }
            return findStringFieldValue(regex, type.superclass, target)
        }

        /**
         * Flattens a container into a new list, or returns null for null, for non-containers and
         * for a kind whose flag is false. A Collection is copied in iteration order; an array,
         * primitive ones included, is read element by element through reflection, so an int array
         * of 1 and 2 becomes boxed 1 and 2; a Map gives its values and then its keys, so {a=1,
         * b=2} becomes [1, 2, a, b].
         */
        @JvmStatic
        fun toList(value: Any?, includeCollections: Boolean, includeMaps: Boolean, includeArrays: Boolean): ArrayList<Any?>? {
            if (value == null) return null
            if (value is Collection<*> && includeCollections) return ArrayList<Any?>(value)
            if (value.javaClass.isArray && includeArrays) return ArrayList<Any?>(
                (0 until java.lang.reflect.Array.getLength(value)).map { java.lang.reflect.Array.get(value, it) }
            )
            if (value is Map<*, *> && includeMaps) {
                val tmp = ArrayList<Any?>(value.values)
                tmp.addAll(value.keys)
                return tmp
            }
            return null
        }
    }

    /**
     * Logs under the tag in first: with a match it writes the target, then detail joined by
     * LogText, then the value the match path resolves to; without one it writes target and detail
     * only. match is cast to PathNode, so it must be one.
     */
    fun logResult(match: FoundValue?, target: Any?, detail: String?) {
        val tag = first as String
        if (match != null) {
            val builder = StringBuilder()
            builder.append(target)
            LogText.appendWithSeparator("", "", builder, detail)
            Logger.info(tag, builder.append(StringFog.decrypt("", "")).append((match as PathNode).resolve()).toString())
            return
        }
        Logger.info(tag, "" + target + StringFog.decrypt("", "") + detail)
    }

    /**
     * Reads the strong tier only; a miss returns null even if the weak tier holds the key.
     */
    override fun get(key: MemoryKey): MemoryValue? {
        val entry = (second as StrongLruCache).get(key) as Entry? ?: return null
        return MemoryValue(entry.bitmap, entry.extras)
    }

    /**
     * Level 40 or above empties the strong cache, and levels 10 to 19 halve it, so a current size
     * of 1000 trims to 500; levels below 10 and from 20 to 39 leave it alone. The size is read
     * under the cache lock, but the trim runs after the lock is released.
     */
    override fun trimMemory(level: Int) {
        if (level >= 40) {
            clearMemory()
            return
        }
        if (10 <= level && level < 20) {
            val cache = second as StrongLruCache
            val size = synchronized(cache.lock) { cache.currentSize }
            cache.trimToSize(size / 2)
        }
    }

    override fun clearMemory() {
        (second as StrongLruCache).trimToSize(-1)
    }

    /**
     * Suspends the caller in the channel's exclusive section at user-input priority, with a
     * requester bound to this holder and the request.
     */
    override suspend fun startInput(request: InputRequest) {
        (second as InputChannel).runExclusive(InputPriority.UserInput, InputRequester(this, request, null))
    }

    /**
     * Stores the bitmap in the strong tier when its allocation size fits maxSize. Otherwise it
     * removes any older strong entry for the key, so get cannot return a stale bitmap, and places
     * the bitmap in the weak tier. With maxSize 4000000, for example, a bitmap sized 8000000 skips
     * the strong tier.
     */
    override fun set(key: MemoryKey, bitmap: Bitmap, extras: Map<*, *>?) {
        val size = bitmaps.BitmapSizes.allocationSize(bitmap)
        val cache = second as StrongLruCache
        val maxSize = synchronized(cache.lock) { cache.maxSize }
        if (size <= maxSize) {
            (second as StrongLruCache).put(key, Entry(bitmap, extras, size))
            return
        }
        (second as StrongLruCache).remove(key)
        (first as WeakBitmapCache).put(key, bitmap, extras, size)
    }

    /**
     * Two slot ids are compatible when the KeyMapper maps them to equal keys; == uses equals and
     * also treats two null keys as equal.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val keyMapper = first as KeyMapper
        return keyMapper.map(slotId) == keyMapper.map(reusableSlotId)
    }

    /**
     * fs starts from a reset state, and mapPointsRecursive then adds transforms to it from the top
     * view down to view.
     */
    override fun mapPointsFromView(view: View, fs: FloatArray) {
        MatrixValues.reset(fs)
        mapPointsRecursive(view, fs)
    }

    /**
     * Removes from slotIds every slot past the seventh whose key was already seen, counting in
     * iteration order; with nine slots mapping to one key, the first seven stay and the last two
     * go. Clearing the counts first means only this call's slots count.
     */
    override fun getSlotsToRetain(slotIds: SlotIdSet) {
        val counts = second as Tracker
        counts.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val key = (first as KeyMapper).map(slotId)
            // A negative index means the key is absent, which starts its count at 0.
            val index = counts.findKeyIndex(key)
            val count = if (index >= 0) counts.values[index] else 0
            // A key is retained at most seven times.
            if (count == 7) {
                slotIds.remove(slotId)
                continue
            }
            counts.store(count + 1, key)
        }
    }

    /**
     * Records name=value for toString, so addr(3, "x") adds "x=3"; a null value prints as null.
     */
    fun addr(value: Any?, name: String) {
        val entry = "${name}=${value}"
        (first as ArrayList<String>).add(entry)
    }

    fun containsWorkSpec(id: WorkSpecId): Boolean {
        // Each work-spec method holds the monitor in second while calling into first, so these
        // four calls exclude each other.
        synchronized(second!!) {
            return (first as androidx.room.B_2).a.containsKey(id)
        }
    }

    /**
     * Runs the remote call only when the availability check on the client's context returns 0;
     * otherwise it builds a task already failed with a StatusException. Either way, a continuation
     * bound to this holder is chained on the main-thread runner, and the task returned is the
     * continuation's result, not the call's own task.
     */
    fun requestPlayServicesCheck(): PendingTask {
        val client = first as PlayServicesClient
        val task: PendingTask
        if (client.availability.checkVersion(client.context, 212800000) == 0) {
            val builder = ApiCallBuilder()
            builder.features = arrayOf<ApiFeature>(FeatureList.REQUIRED)
            builder.remoteCall = ClientRemoteCall(client)
            builder.autoResolveMissingFeatures = false
            builder.methodKey = 27601
            task = client.doCall(0, builder.build())
        } else {
            val exception = StatusException(Status(17, null, null, null))
            task = PendingTask()
            task.setException(exception)
        }
        val continuation = CallContext(this, 14)
        val executor = TaskRunners.mainThread
        val result = PendingTask()
        val listener = ContinueWithTaskListener(executor, continuation, result)
        task.listeners.add(listener)
        // The failure path settles its task before the listener is added, so flushIfComplete is
        // called to make sure a settled task still reaches the listener.
        task.flushIfComplete()
        return result
    }

    /**
     * The first call triggers the lazy lookup set up by the kind 0 constructor.
     */
    fun getInputMethodManager() = (second as Lazy<*>).value as InputMethodManager

    fun getWorkSpecInfo(id: WorkSpecId): WorkInfo? {
        synchronized(second!!) {
            return (first as androidx.room.B_2).c(id)
        }
    }

    fun getWorkSpecsForId(workSpecId: String): List<*> {
        synchronized(second!!) {
            return (first as androidx.room.B_2).d(workSpecId)
        }
    }

    fun getWorkStatus(id: WorkSpecId): WorkInfo? {
        synchronized(second!!) {
            return (first as androidx.room.B_2).e(id)
        }
    }

    /**
     * Recurses to the top-most View ancestor first, so the root's transform enters fs before each
     * descendant's. Each level applies its negative scroll, then its offset, then its own matrix
     * when that is not the identity. Child views use left and top, relative to the parent, while
     * the top view uses its window location. A view at left 10, top 20 under a root at window 0,
     * 50, with no scrolling, ends at 10, 70.
     */
    fun mapPointsRecursive(view: View, fs: FloatArray) {
        val floats = first as FloatArray
        val parent: ViewParent? = view.parent
        if (parent is View) {
            mapPointsRecursive(parent, fs)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            // The scratch array is overwritten at each step, so fs alone carries the accumulated
            // transform.
            MatrixValues.reset(floats)
            MatrixValues.translate(floats, scrollX, scrollY)
            MatrixMath.multiply(fs, floats)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixValues.reset(floats)
            MatrixValues.translate(floats, left, top)
            MatrixMath.multiply(fs, floats)
        } else {
            val location = second as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixValues.reset(floats)
            MatrixValues.translate(floats, scrollX, scrollY)
            MatrixMath.multiply(fs, floats)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixValues.reset(floats)
            MatrixValues.translate(floats, left, top)
            MatrixMath.multiply(fs, floats)
        }
        val matrix: Matrix = view.matrix
        if (!matrix.isIdentity) {
            AndroidMatrixConverter.setFrom(matrix, floats)
            MatrixMath.multiply(fs, floats)
        }
    }

    /**
     * Looks in this config's factories and then up the parent chain, so a local entry hides one of
     * the same name further up; returns null when no level has it.
     */
    fun findFactory(name: String): JsFunction? {
        val function = (first as AdConfig2).factories[name] as JsFunction?
        if (function == null) return (second as VariantHolder?)?.findFactory(name)
        return function
    }

    /**
     * Local names come first, then each ancestor's in chain order; duplicates across levels are
     * kept.
     */
    fun getAllFactoryNames(): ArrayList<Any?> {
        val names = ArrayList<Any?>((first as AdConfig2).factoryNames)
        (second as VariantHolder?)?.let { names.addAll(it.getAllFactoryNames()) }
        return names
    }

    /**
     * Tests one path node and then descends. Values already visited or matched are skipped; from
     * matchFromDepth on, the filter decides, and a throwing filter counts as no match. A hit
     * returns node; in collectAll mode it is also stored in results and its value in
     * matchedValues, so the same value is not reported twice while the callers keep looping. A
     * non-matching value is scanned field by field when its class, or a weak referent's class, is
     * one of deepTypes; otherwise it is expanded as a container.
     */
    fun searchPaths(node: PathNode, state: SearchState, depth: Int): FoundValue? {
        var found: FoundValue? = null
        val value = node.resolve()
        val visited = state.visited as HashSet<Any?>
        val matchedValues = state.matchedValues as HashSet<Any?>
        val request = state.request as ScopeRegistry
        val options = request.options as SearchOptions
        if (visited.contains(value) || matchedValues.contains(value)) return null
        if (depth >= options.matchFromDepth) {
            val filter = request.filter as Filter
            val matches = try {
                filter.apply(node)
            } catch (ignored: Exception) {
                false
            }
            if (matches) {
                if (state.collectAll) {
                    val results = state.results as HashSet<Any?>
                    results.add(node)
                    matchedValues.add(value)
                }
                return node
            }
        }
        if (value is WeakReference<*>) {
            val reference = value
            // A cleared reference is skipped, and a referent is scanned one depth deeper only from
            // weakRefFromDepth on.
            if (reference.get() != null && depth >= options.weakRefFromDepth) {
                val referent = reference.get()
                val deepTypes = options.deepTypes
                if (referent != null && ReflectionHelper.matchesAny(referent.javaClass, deepTypes)) {
                    return scanFields(reference.get(), state, depth + 1, node)
                }
            }
        }
        val deepTypes = options.deepTypes
        if (value != null && ReflectionHelper.matchesAny(value.javaClass, deepTypes)) {
            return scanFields(value, state, depth + 1, node)
        }
        // With markContainersVisited on, a container is expanded at most once per search; with it
        // off, a shared container can be reached by several paths.
        if (options.markContainersVisited && value != null) {
            visited.add(value)
        }
        // Each container kind has its own depth threshold; with arrayFromDepth 2, an array reached
        // at depth 1 is not expanded, and this call returns null.
        val items: ArrayList<Any?>? = toList(value,
            depth >= options.collectionFromDepth,
            depth >= options.mapFromDepth,
            depth >= options.arrayFromDepth
        )
        val paths = state.paths as NestedListHolder
        items?.let { list ->
            list.indices.forEach { index ->
                val child: PathNode? = when {
                    value is Collection<*> -> PathNode(value, list[index], node)
                    value is Map<*, *> -> PathNode(value, list[index], node)
                    value != null && value.javaClass.isArray -> PathNode(
                        ArrayList(
                            Arrays.asList(value)
                        ), list[index], node
                    )
                    else -> null
                }
                // Each nesting level keeps its own list of fields along the current path.
                paths.depth += 1
                val levels = paths.levels
                val level = paths.depth
                levels.add(level, ArrayList<Field>())
                // Container elements keep the same depth, so only field hops through scanFields
                // move toward maxDepth; child is non-null because toList returns a list only for
                // the three container kinds handled above.
                found = searchPaths(child!!, state, depth)
                // On a miss, or in collectAll mode, the level pushed above is popped; on a hit it
                // stays, so the holder keeps the full path for findValue to cache.
                if (found == null || state.collectAll) {
                    levels.removeAt(paths.depth)
                    paths.depth -= 1
                } else {
                    return found
                }
            }
        }
        return found
    }

    /**
     * Replays a cached path from level onward: node is the container reached so far, and once
     * level passes the last recorded level, node itself is the result. The container is expanded
     * with every kind allowed, and for each element the recorded fields are read in order,
     * unwrapping weak references, to build the next node chain.
     */
    fun followPath(node: PathNode?, paths: NestedListHolder, level: Int): FoundValue? {
        if (level >= (paths.levels as MutableList<*>).size) return node
        val fields = (paths.levels as MutableList<*>)[level] as List<Field>
        val value = node!!.resolve()
        val items: ArrayList<Any?>? = toList(value,
            true,
            true,
            true
        )
        // When the resolved value is not a container, the warning names its class and the replay
        // returns null.
        if (items == null) {
            Logger.warn(first as String, "" + StringFog.decrypt("", "") + (value!!.javaClass).toString())
            return null
        }
        items.indices.forEach { index ->
            try {
                var current: Any? = items[index]
                var child: PathNode? = when {
                    value is Collection<*> -> PathNode(value, current, node)
                    value is Map<*, *> -> PathNode(value, current, node)
                    value != null && value.javaClass.isArray -> PathNode(
                        ArrayList(
                            listOf(
                                value
                            )
                        ), current, node
                    )
                    else -> null
                }
                // These Field objects were made accessible during the scanFields search that
                // recorded them, so they can be read here without that step.
                for (field in fields) {
                    val next =
                        if (WeakReference::class.java.isAssignableFrom(field.type)) (field.get(current) as WeakReference<*>).get()
                        else field.get(
                            current
                        )
                    child = PathNode(field, current, child)
                    current = next
                }
                // The first element whose field walk completes decides the result, even when the
                // deeper replay returns null; an element whose walk throws, for example because a
                // field is not declared on its class, moves on to the next.
                if (child != null) return followPath(child, paths, level + 1)
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    /**
     * Kind 5 prints the parent's simple class name followed by the addr entries, for example
     * Point{x=3, y=4}; other kinds use the default form.
     */
    override fun toString(): String {
        return when(kind) {
            5 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val arrayList = first as ArrayList<String>
                val size = arrayList.size
                for (index in 0..<size) {
                    builder.append(arrayList[index])
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                }
                builder.append('}')
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Searches each selected field of target as a child path node at the same depth and returns
     * the first hit, or null. It stops at maxDepth, on null, on an object already visited and on
     * any Activity below the top level. Marking target visited before its fields are read ends
     * reference cycles. Any Throwable, including reflection failures, is logged under the tag in
     * first and yields null.
     */
    fun scanFields(target: Any?, state: SearchState, depth: Int, parent: PathNode?): FoundValue? {
        val request = state.request as ScopeRegistry
        val visited = state.visited as HashSet<Any?>
        if (depth == (request.options as SearchOptions).maxDepth || target == null || visited.contains(target)) return null
        if (depth > 0 && target is Activity) {
            return null
        }
        visited.add(target)
        try {
            val fieldSource = request.fieldSource as CallContext?
            val fields: Array<Field> = if (fieldSource != null) {
                ServiceRegistry.getInstance().settings
                ScopeRegistry.collectFields(target.javaClass, true, -1, fieldSource.names as List<*>)
            } else {
                var type: Class<*>? = (target.javaClass)
                val options = request.options as SearchOptions
                val superclassLevels = if (depth >= options.superclassFromDepth) options.superclassLevels else 0
                var collected = type!!.declaredFields
                var levelIndex = 0
                // For C extends B extends A with superclassLevels 1, the fields of C and B are
                // collected; 0 adds none, and a negative value never equals levelIndex, so the
                // whole chain up to Object is walked.
                while (type != null && levelIndex != superclassLevels) {
                    type = type.superclass
                    type?.let {
                        val declaredFields = it.declaredFields
                        ReflectionHelper.tag
                        collected += declaredFields
                    }
                    levelIndex++
                }
                collected
            }
            val paths = state.paths as NestedListHolder
            fields.indices.forEach { index ->
                val field = fields[index]
                field.isAccessible = true
                // The field is appended to the list for the current nesting level, so the recorded
                // path grows with the descent; it is removed on a miss or in collectAll mode and
                // left in place on a hit.
                val currentLevel = paths.levels[paths.depth] as MutableList<Field>
                currentLevel.add(field)
                val found = searchPaths(PathNode(field, target, parent), state, depth)
                if (found == null || state.collectAll) {
                    val levelFields = paths.levels[paths.depth] as MutableList<Field>
                    levelFields.remove(field)
                } else {
                    return found
                }
            }
        } catch (t: Throwable) {
            val tag = first as String
            Logger.error(tag, tag, StringFog.decrypt("", ""), t, null, false)
        }
        return null
    }

    /**
     * Tries the path cached for these options first: it reads the level 0 fields from target,
     * replays the rest with followPath and checks the filter again on the result. If the replay
     * throws or the filter rejects its result, the entry is dropped and a full scanFields search
     * runs from depth 0. Each outcome is logged with the elapsed milliseconds, and full searches
     * also with the number of objects visited.
     */
    fun findValue(target: Any, request: ScopeRegistry): FoundValue? {
        val currentTimeMillis = System.currentTimeMillis()
        val type = target.javaClass
        val options = request.options as SearchOptions
        options.targetClass = type
        val cachedPaths = second as HashMap<SearchOptions, NestedListHolder>
        val paths = cachedPaths[options]
        if (paths != null) {
            var found: FoundValue?
            try {
                // Level 0 holds the fields leading from target itself to the first container; the
                // loop mirrors the one in followPath.
                val fields = (paths.levels as MutableList<*>)[0] as List<Field>
                var node: PathNode? = null
                var current: Any? = target
                for (field in fields) {
                    val next = if (WeakReference::class.java.isAssignableFrom(field.type)) (field.get(current) as WeakReference<*>).get() else field.get(current)
                    node = PathNode(field, current, node)
                    current = next
                }
                found = followPath(node, paths, 1)
            } catch (e : Exception) {
                val tag = first as String
                Logger.error(tag, tag, StringFog.decrypt("", ""), e, null, false)
                found = null
            }
            found?.let { match ->
                val filter = request.filter as Filter
                val matches = try {
                    filter.apply(match)
                } catch (ignored: Exception) {
                    false
                }
                if (matches) {
                    logResult(match, target, LogText.buildWithSuffix("", "", StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - currentTimeMillis)))
                    return match
                }
            }
            // Reached when the cached path gives no match; removing the entry lets the full search
            // below store a fresh one.
            Logger.warn(first as String, target.toString() + StringFog.decrypt("", ""))
            cachedPaths.remove(options)
        }
        val state = SearchState(request)
        val visited = state.visited as HashSet<Any?>
        val found = scanFields(target, state, 0, null)
        if (found != null) {
            logResult(found, target, LogText.buildWithSuffix("", "", StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - currentTimeMillis).append(StringFog.decrypt("", "")).append(visited.size)))
            // Only successful searches are cached; a miss leaves the map unchanged, so the next
            // call searches fully again.
            cachedPaths[options] = state.paths as NestedListHolder
            return found
        }
        logResult(null, target, LogText.buildWithSuffix("", "", StringBuilder().append(StringFog.decrypt("", "")).append(System.currentTimeMillis() - currentTimeMillis).append(StringFog.decrypt("", "")).append(visited.size)))
        return null
    }

    /**
     * Same parent-chained lookup as findFactory, over sources instead of factories.
     */
    fun findNamedSource(name: String): FlagConfig? {
        val flag = (first as AdConfig2).sources[name] as FlagConfig?
        if (flag == null) return (second as VariantHolder?)?.findNamedSource(name)
        return flag
    }

    /**
     * Same order as getAllFactoryNames: local names first, then ancestors', with duplicates kept.
     */
    fun getAllNames(): ArrayList<Any?> {
        val names = ArrayList<Any?>((first as AdConfig2).names)
        (second as VariantHolder?)?.let { names.addAll(it.getAllNames()) }
        return names
    }

}
