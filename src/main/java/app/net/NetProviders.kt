/*
 * The shared HTTP clients and DNS resolvers, each built once on first use by its ServiceFactory
 * index: 3 the bootstrap client, 4 and 5 DNS over HTTPS (Cloudflare, Google), 6 the fallback DNS,
 * 7 the main client.
 */
package app.net

import app.service.ServiceFactory
import okhttp3.Dns
import okhttp3.OkHttpClient

object NetProviders {
    private val httpClient = lazy { ServiceFactory(7)() as OkHttpClient }
    private val client = lazy { ServiceFactory(3)() as OkHttpClient }
    private val cloudflareDns = lazy { ServiceFactory(4)() as Dns }
    private val googleDns = lazy { ServiceFactory(5)() as Dns }
    private val dns = lazy { ServiceFactory(6)() as Dns }

    fun httpClientProvider(): Lazy<OkHttpClient> = httpClient
    fun clientProvider(): Lazy<OkHttpClient> = client
    fun cloudflareDnsProvider(): Lazy<Dns> = cloudflareDns
    fun googleDnsProvider(): Lazy<Dns> = googleDns
    fun dnsProvider(): Lazy<Dns> = dns
}
