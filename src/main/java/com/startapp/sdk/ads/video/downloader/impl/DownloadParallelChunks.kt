/*
 * Runs every chunk concurrently, one coroutine on Dispatchers.IO per chunk, and returns once all
 * of them finish; inside coroutineScope, a failure in one chunk cancels the others.
 */
package com.startapp.sdk.ads.video.downloader.impl

import com.startapp.sdk.internal.o4_2
import com.startapp.sdk.internal.rc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

private suspend fun DownloadEngine.downloadParallelChunks(
    chunks: List<o4_2>,
    chunk0Connection: HttpURLConnection,
    url: URL,
    destFile: File,
    progressFile: rc,
    progressFlushBytes: Int,
) = coroutineScope {
    // For each later chunk, a receives chunk.b minus one as its end argument, so a chunk with a of
    // 0 and b of 1000 passes 0 and 999.
    chunks.mapIndexed { index, chunk ->
        async(Dispatchers.IO) {
            // The first chunk reuses the connection that is already open
            val conn = if (index == 0) chunk0Connection
            else a(url, chunk.a, chunk.b - 1)
            a(destFile, chunk, conn, progressFile, index, progressFlushBytes)
        }
    }.awaitAll()
}
