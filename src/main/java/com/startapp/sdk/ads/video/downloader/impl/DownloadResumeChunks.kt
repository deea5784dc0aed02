/*
 * Resumes each listed checkpoint in its own coroutine on Dispatchers.IO and waits for all of them;
 * inside coroutineScope, one failure cancels the rest.
 */
package com.startapp.sdk.ads.video.downloader.impl

import com.startapp.sdk.internal.pc
import com.startapp.sdk.internal.rc
import com.startapp.sdk.internal.o4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File
import java.net.URL

private suspend fun DownloadEngine.downloadResumeChunks(
    incompleteIndexed: List<Pair<Int, pc>>,
    url: URL,
    progressFile: rc,
    destFile: File,
    progressFlushBytes: Int,
) = coroutineScope {
    // The start adds the stored progress c to a, so a checkpoint with a of 1000, c of 250 and b of
    // 2000 passes 1250 and 1999.
    incompleteIndexed.map { (slotIndex, checkpoint) ->
        async(Dispatchers.IO) {
            // Re-open from the chunk start plus the stored offset.
            val conn = a(
                url, checkpoint.a + checkpoint.c, checkpoint.b - 1, progressFile.a,
            )
            val chunk = o4_2(checkpoint.a, checkpoint.b, checkpoint.c)
            // The stored slotIndex is passed on, not the checkpoint's position in this list.
            a(destFile, chunk, conn, progressFile, slotIndex, progressFlushBytes)
        }
    }.awaitAll()
}
