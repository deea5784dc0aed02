/*
 * Checks two parts of the network setup on the plain JVM. Site requests are rerouted to a local
 * server and carry a browser user agent, and the image client drops Referer and Origin. The app's
 * DNS can still resolve local names through the system resolver, and FallbackDns tries each
 * resolver in turn until one returns addresses.
 */
package app.net

import app.service.ServiceFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NetPlumbingTest {
    @Test
    fun siteRequestsCarryUserAgentAndImageClientStripsReferer() {
        val seen = mutableListOf<List<String?>>()
        // Port 0 lets the system choose a free port. The handler records the path, User-Agent,
        // Referer and Origin of each request it receives.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            val h = ex.requestHeaders
            seen += listOf(ex.requestURI.toString(), h.getFirst("User-Agent"), h.getFirst("Referer"), h.getFirst("Origin"))
            // A length of 2 matches the two bytes written next.
            ex.sendResponseHeaders(200, 2)
            ex.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        System.setProperty("koma.site.url", base)
        try {
            assertEquals("ok", runBlocking { TextFetcher.fetchText("https://catalog.example/?page=list&paged=1") })
            // The site URL's host becomes the first path segment on the local server, and the
            // query is kept.
            assertEquals("/catalog.example/?page=list&paged=1", seen.last()[0])
            // The request carries the browser-style user-agent string that the site fetcher sets.
            assertTrue(seen.last()[1]!!.contains("Chrome/126"))

            val request = Request.Builder().url("$base/img/x.png")
                .header("Referer", "https://a.example/").header("Origin", "https://a.example").build()
            (ServiceFactory(8)() as OkHttpClient).newCall(request).execute().close()
            assertNull(seen.last()[2])
            assertNull(seen.last()[3])
        } finally {
            System.clearProperty("koma.site.url")
            server.stop(0)
        }
    }

    @Test
    fun dnsFallsBackToTheSystemResolver() {
        // DoH refuses local names, so the app's resolver must reach Dns.SYSTEM.
        assertTrue(NetProviders.dnsProvider().value.lookup("localhost").all { it.isLoopbackAddress })
        val one = listOf(InetAddress.getLoopbackAddress())
        val resolvers = listOf<(String) -> List<InetAddress>>({ throw UnknownHostException(it) }, { emptyList() }, { one })
        // FallbackDns moves past a resolver that throws UnknownHostException and one that returns
        // an empty list, and returns the third resolver's list.
        assertEquals(one, FallbackDns(resolvers.map { f -> object : Dns { override fun lookup(hostname: String) = f(hostname) } }).lookup("h"))
    }
}
