package app.service

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.lifecycle.S_2
import app.action.ActionThunk
import app.catalog.TextDownloader
import app.compose.ComposeSlot
import app.dns.BootstrapDns
import app.dns.DohResolver
import app.http.ClientBuilder
import app.http.HostLookup
import app.http.HttpClient
import app.http.RequestBuilder
import app.initializer.InitializerThunk
import app.net.FallbackDns
import app.net.NetProviders
import app.net.NetworkInterceptor
import app.reflect.ReflectCache
import app.registry.ServiceRegistryBuilder
import app.state.StateRegistryOwner
import com.prinodor.reader.KomaApp
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/** Value providers; [index] selects which value [invoke] produces. */
class ServiceFactory(val index: Int) : ActionThunk<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> {
            CompositionLocals.local
            null
        }
        1 -> {
            KomaApp.state
            TextDownloader()
        }
        2 -> NetProviders.httpClientProvider().value
        3 -> HttpClient(
            ClientBuilder().apply {
                connectTimeout(3, TimeUnit.SECONDS)
                readTimeout(3, TimeUnit.SECONDS)
                writeTimeout(3, TimeUnit.SECONDS)
            },
        )
        4 -> {
            val client = NetProviders.clientProvider().value
            val dohUrl = RequestBuilder().apply { url(null, "https://cloudflare-dns.com/dns-query") }.build()
            val bootstrapAddresses = listOf(
                InetAddress.getByAddress(byteArrayOf()),
                InetAddress.getByAddress(byteArrayOf()),
            )
            val builder = client.newBuilder()
            builder.dns(BootstrapDns(dohUrl.host, bootstrapAddresses))
            DohResolver(HttpClient(builder), dohUrl)
        }
        5 -> {
            val client = NetProviders.clientProvider().value
            val dohUrl = RequestBuilder().apply { url(null, "https://dns.google/dns-query") }.build()
            val bootstrapAddresses = listOf(
                InetAddress.getByAddress(byteArrayOf()),
                InetAddress.getByAddress(byteArrayOf()),
            )
            val builder = client.newBuilder()
            builder.dns(BootstrapDns(dohUrl.host, bootstrapAddresses))
            DohResolver(HttpClient(builder), dohUrl)
        }
        6 -> FallbackDns(
            listOf(NetProviders.cloudflareDnsProvider().value, NetProviders.googleDnsProvider().value, HostLookup.SYSTEM),
        )
        7 -> HttpClient(
            ClientBuilder().apply {
                dns(NetProviders.dnsProvider().value)
                retryOnConnectionFailure(true)
                followRedirects(true)
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                networkInterceptors += NetworkInterceptor(0)
            },
        )
        8 -> HttpClient(
            ClientBuilder().apply {
                dns(NetProviders.dnsProvider().value)
                retryOnConnectionFailure(true)
                followRedirects(true)
                connectTimeout(15, TimeUnit.SECONDS)
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                networkInterceptors += NetworkInterceptor(1)
            },
        )
        9 -> S_2()
        10 -> ServiceRegistryBuilder(0)
            .apply { register(StateRegistryOwner::class, InitializerThunk(22)) }
            .build()
        11 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        12 -> ComposeSlot(0)
        13 -> app.compose.remember(null)
        14 -> runCatching {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        }.getOrNull()
        15 -> runCatching {
            ReflectCache.threadSessionMethod.value?.returnType?.getDeclaredMethod(
                "beginTransaction", Int::class.java, SQLiteTransactionListener::class.java,
                Int::class.java, CancellationSignal::class.java,
            )
        }.getOrNull()
        16 -> true
        17 -> HttpClient()
        18 -> null
        else -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }
}
