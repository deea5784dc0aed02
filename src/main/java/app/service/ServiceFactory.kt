/*
 * Builds a value on demand, chosen by index: nulls, a flag, OkHttp clients, DNS-over-HTTPS
 * resolvers, a DNS fallback chain and reflective handles into SQLiteDatabase. Several branches
 * pull their dependencies through NetProviders. Index 15 calls index 14 first, so the two lookups
 * succeed or fail together. Indices without a branch throw.
 */
package app.service

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import app.net.FallbackDns
import app.net.NetProviders
import app.net.NetworkInterceptor
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps

/** Value providers; [index] selects which value [invoke] produces. */
class ServiceFactory(val index: Int) : () -> Any? {
    /**
     * Indices 1, 9, 10, 12 and 13 have no branch, so they reach the else arm and throw, as index
     * 11 does.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            null
        }
        2 -> NetProviders.httpClientProvider().value
        3 -> OkHttpClient.Builder().apply {
                connectTimeout(3, TimeUnit.SECONDS)
                readTimeout(3, TimeUnit.SECONDS)
                writeTimeout(3, TimeUnit.SECONDS)
            }.build()
        // Both DNS-over-HTTPS resolvers send their queries through the client from clientProvider,
        // and indices 4 and 5 differ only in the endpoint URL.
        4 -> {
            val client = NetProviders.clientProvider().value
            val dohUrl = "https://cloudflare-dns.com/dns-query".toHttpUrl()
            // No bootstrap addresses (their IPs are blanked): it finds its own host via the system DNS.
            DnsOverHttps.Builder().client(client).url(dohUrl).build()
        }
        5 -> {
            val client = NetProviders.clientProvider().value
            val dohUrl = "https://dns.google/dns-query".toHttpUrl()
            // No bootstrap addresses (their IPs are blanked): it finds its own host via the system DNS.
            DnsOverHttps.Builder().client(client).url(dohUrl).build()
        }
        // The resolvers are passed in this order: the Cloudflare and Google providers first, then
        // the system resolver last.
        6 -> FallbackDns(
            listOf(NetProviders.cloudflareDnsProvider().value, NetProviders.googleDnsProvider().value, Dns.SYSTEM),
        )
        // Indices 7 and 8 build the same client, with the shared DNS provider, retries, redirects,
        // a 15 s connect timeout and 30 s read and write timeouts. They differ only in the
        // NetworkInterceptor argument, which is 0 here and 1 for index 8.
        7 -> OkHttpClient.Builder().apply {
                dns(NetProviders.dnsProvider().value)
                retryOnConnectionFailure(true)
                followRedirects(true)
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                addNetworkInterceptor(NetworkInterceptor(0))
            }.build()
        8 -> OkHttpClient.Builder().apply {
                dns(NetProviders.dnsProvider().value)
                retryOnConnectionFailure(true)
                followRedirects(true)
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                addNetworkInterceptor(NetworkInterceptor(1))
            }.build()
        11 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        // Looks up the non-public getThreadSession method and makes it accessible, and runCatching
        // turns any reflection failure into null.
        14 -> runCatching {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        }.getOrNull()
        // Searches the return type of index 14's method for a four-argument beginTransaction. A
        // null from index 14 passes through ?. as null, and a missing overload is caught and
        // becomes null.
        15 -> runCatching {
            (ServiceFactory(14)() as Method?)?.returnType?.getDeclaredMethod(
                "beginTransaction", Int::class.java, SQLiteTransactionListener::class.java,
                Int::class.java, CancellationSignal::class.java,
            )
        }.getOrNull()
        16 -> true
        17 -> OkHttpClient()
        18 -> null
        else -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
