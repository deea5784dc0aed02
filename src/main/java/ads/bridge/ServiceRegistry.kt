/*
 * Holds two untyped slots, first and second, that each constructor fills for a different use. save
 * and restore call lambdas stored by the function-pair constructor. startWork uses a WorkProcessor
 * and a WorkExecutor. The slot-pair form is also filled directly by callers, for example with a
 * store and a cipher. Any method run on an instance built another way fails its cast.
 */
package ads.bridge

import android.util.SparseIntArray

import availability.AvailabilityChecker
import cache.SizedCache
import collection.ObjectVector
import config.ConfigSource
import executors.WorkExecutor
import runnables.WorkTask
import saving.SaveScope
import saving.StateSaver
import util.ValueSource
import work.WorkIdentifier
import work.WorkProcessor
import wrappers.ConfigWrapper

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

class ServiceRegistry : StateSaver {
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    companion object {
        @JvmField
        var instance: ServiceRegistry? = null

        @JvmStatic
        fun getInstance(): ServiceRegistry? {
            synchronized(ServiceRegistry::class.java) {
                if (instance == null) {
                    instance = ServiceRegistry(0)
                }
                return instance
            }
        }
    }

    constructor() {}

    /**
     * Only 1, 5 and 9 have their own layouts, and every other type takes the else branch.
     */
    constructor(type: Int) {
        when (type) {
            1 -> {
                // The vector starts with room for 16 references, paired with a queue.
                first = ObjectVector(arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any?>()
            }

            5 -> {
                val checker = AvailabilityChecker.DEFAULT
                first = SparseIntArray()
                second = checker
            }

            9 -> {
                val configSource = ConfigSource(1)
                first = configSource
                second = ConfigWrapper(configSource)
            }

            else -> {
                first = ModelRequest()
                second = SizedCache(3)
            }
        }
    }

    constructor(str: String, source: ValueSource, handle: IntegrationHandle) {
        second = str
        first = source
    }

    constructor(processor: WorkProcessor, workTaskExecutor: WorkExecutor) {
        first = processor
        second = workTaskExecutor
    }

    constructor(saveFunction: (SaveScope, Any?) -> Any?, restoreFunction: (Any?) -> Any?) {
        first = saveFunction
        second = restoreFunction
    }

    @Suppress("UNCHECKED_CAST")
    override fun save(component: SaveScope, extra: Any?): Any? {
        return (first as (SaveScope, Any?) -> Any?).invoke(component, extra)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(serviceManager: Any?): Any? {
        return (second as (Any?) -> Any?).invoke(serviceManager)
    }

    /**
     * Wraps the id and start id with the processor in a WorkTask, passing false, and hands it to
     * the executor.
     */
    fun startWork(workSpecId: WorkIdentifier, startId: Int) {
        (second as WorkExecutor).execute(WorkTask(first as WorkProcessor, workSpecId, false, startId))
    }
}
