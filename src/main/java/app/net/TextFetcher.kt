/*
 * Downloads a page as text on the IO dispatcher (ApiClient.get: main client, routing, error rule).
 */
package app.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TextFetcher {
    suspend fun fetchText(url: String): String = withContext(Dispatchers.IO) { ApiClient.get(url) }
}
