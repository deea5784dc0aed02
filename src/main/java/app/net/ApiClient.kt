/*
 * Blocking GET on the main client returning the body as text; an answer outside 2xx throws
 * IOException("HTTP <code>"). siteUrl sends requests to the stand-in site when the JVM property
 * koma.site.url is set.
 */
package app.net

import java.io.IOException
import net.NetClient
import okhttp3.Request

object ApiClient {
    fun get(url: String): String {
        val request = Request.Builder().url(siteUrl(url)).build()
        NetClient.client.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            return response.body!!.string()
        }
    }

    /** https://<host>/<path>?<query> becomes <koma.site.url>/<host>/<path>?<query>; read on every call. */
    fun siteUrl(url: String): String {
        val base = System.getProperty("koma.site.url")?.trimEnd('/')
        if (base.isNullOrEmpty() || url.startsWith(base) || !url.startsWith("https://")) return url
        return "$base/${url.removePrefix("https://")}"
    }
}
