/*
 * Resolves a hostname by asking each resolver in list order and returning the first non-empty
 * answer. Only an UnknownHostException moves on to the next resolver; any other exception
 * propagates at once.
 */
package app.net

import okhttp3.Dns
import java.net.InetAddress
import java.net.UnknownHostException

class FallbackDns(val resolvers: List<Dns>) : Dns {
    override fun lookup(hostname: String): List<InetAddress> {
        var lastError: UnknownHostException? = null
        for (resolver in resolvers) {
            try {
                val result = resolver.lookup(hostname)
                if (result.isNotEmpty()) return result
            } catch (e: UnknownHostException) {
                lastError = e
            }
        }
        // The last resolver's failure is rethrown, or a new exception if none threw.
        throw lastError ?: UnknownHostException("Unable to resolve host: $hostname")
    }
}
