/*
 * Retries a Coil image load across alternative URLs. String data is expanded by
 * ImageUrls.candidateUrls into an ordered list, and each candidate is proceeded with in turn. The
 * first non-error result wins; otherwise the last error is returned.
 */
package app.net

import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult

class ImageFetcher : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request
        val url = request.data as? String ?: return chain.proceed(request)
        val candidates = ImageUrls.candidateUrls(url)
        if (candidates.isEmpty()) return chain.proceed(request)

        // Try each candidate URL in turn until one does not fail.
        var lastResult: ImageResult? = null
        for (candidate in candidates) {
            val req = if (candidate == url) request else {
                val b = request.newBuilder()
                b.data(candidate)
                b.build()
            }
            val result = chain.proceed(req)
            lastResult = result
            if (result !is ErrorResult) return result
        }
        // lastResult is never null here, since the isEmpty check guarantees the loop ran at least
        // once.
        return lastResult ?: chain.proceed(request)
    }
}
