/*
 * Adjusts or performs HTTP requests depending on mode: 0 replaces the User-Agent, 1 strips Referer
 * and Origin, and any other value runs the network exchange itself instead of calling proceed. In
 * that last mode it writes headers and an optional body through the codec, then reads response
 * headers, skipping one informational response. It wraps the body in the exchange's source and
 * returns the response, so no interceptor placed after it runs, and the chain must already carry
 * an exchange.
 */
package app.net

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.CallServerInterceptor

/**
 * mode is checked on every call; only 0 and 1 hand the request on to the rest of the chain.
 */
class NetworkInterceptor(val mode: Int) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            0 -> {
                val request = chain.request()
                    .newBuilder()
                    .header(
                        "User-Agent",
                        "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0.0.0 Mobile Safari/537.36"
                    )
                    .build()
                chain.proceed(request)
            }
            1 -> {
                val request = chain.request()
                    .newBuilder()
                    .removeHeader("Referer")
                    .removeHeader("Origin")
                    .build()
                chain.proceed(request)
            }
            // OkHttp's own CallServerInterceptor (R8 had merged it into this class as mode 2).
            else -> CallServerInterceptor(forWebSocket = false).intercept(chain)
        }
    }
}
