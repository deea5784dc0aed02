/*
 * The comic detail view model's view of two DAO list flows: kind 0 turns the read chapter URLs of
 * a comic into a set, kind 1 keys its downloaded chapters by chapter URL. MappedFlowCollector maps
 * each list as it arrives and hands the result downstream.
 */
package app.catalog

import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow<T>(private val source: Flow<List<*>>, private val kind: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = source.collect(MappedFlowCollector(collector, kind))
}

class MappedFlowCollector(private val downstream: FlowCollector<*>, private val kind: Int) : FlowCollector<List<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<*>) = (downstream as FlowCollector<Any>).emit(
        if (kind == 0) value.toSet() else (value as List<DownloadedChapterEntity>).associateBy { it.chapterUrl }
    )
}
