// Stand-in for the comic site (catalog, comics and popular feeds) and the PRO/update licence server, which
// can't be had here. It computes every answer from the request and its own data file (site-data.json);
// the PRO status always refuses.
package stubs.site

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class SiteStandIn(private val dataFile: File = File("stubs/site/site-data.json")) {
    private class Chapter(val slug: String, val json: JSONObject) {
        val name: String get() = json.getString("name")
        val released: Long get() = json.getLong("released")
        val pages: Int get() = json.optInt("pages", 0)
    }

    private class Comic(val json: JSONObject, val chapters: List<Chapter>) {
        val slug: String get() = json.getString("slug")
        val title: String get() = json.getString("title")
        val latest: Chapter? get() = chapters.lastOrNull()
        fun values(taxonomy: String): List<String> = when (taxonomy) {
            "type", "status" -> listOf(json.optString(taxonomy))
            else -> json.optJSONArray(taxonomy)?.let { a -> List(a.length()) { a.getString(it) } } ?: emptyList()
        }
    }

    private lateinit var data: JSONObject
    @Volatile private lateinit var comics: List<Comic>
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    fun start(): String {
        data = JSONObject(dataFile.readText())
        val list = data.getJSONArray("comics")
        comics = List(list.length()) { i ->
            val c = list.getJSONObject(i)
            val chs = c.getJSONArray("chapters")
            Comic(c, List(chs.length()) { chapterOf(c, chs.getJSONObject(it)) }.sortedBy { it.released })
        }
        val loopback = InetAddress.getLoopbackAddress()
        val s = HttpServer.create(InetSocketAddress(loopback, 0), 0)
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "site-stand-in").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        executor = pool
        return "http://" + hostPart(loopback) + ":" + s.address.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun chapterOf(comic: JSONObject, ch: JSONObject) =
        Chapter(comic.getString("slug") + "-" + ch.getString("name").lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "-"), ch)

    /**
     * Publishes the next chapter of the comic titled [title] (number after its latest, released now, as many
     * pages as the latest) into the in-memory data, answered from then on like its other chapters.
     * Returns the new chapter's name, or null when no comic has that title.
     */
    @Synchronized
    fun publish(title: String): String? {
        val comic = comics.find { it.title.equals(title.trim(), true) } ?: return null
        val latest = comic.latest
        val number = latest?.name?.let { Regex("\\d+").findAll(it).lastOrNull()?.value?.toIntOrNull() } ?: 0
        val ch = JSONObject().put("name", "Chapter ${number + 1}").put("time", "Baru saja").put("pages", latest?.pages ?: 1)
            .put("released", maxOf(System.currentTimeMillis(), (latest?.released ?: 0) + 1))
        comic.json.getJSONArray("chapters").put(ch)
        comics = comics.map { if (it === comic) Comic(it.json, it.chapters + chapterOf(it.json, ch)) else it }
        return ch.getString("name")
    }

    private fun hostPart(a: InetAddress) = a.hostAddress.let { if (it.contains(':')) "[$it]" else it }

    // ---- request handling

    private fun handle(ex: HttpExchange) {
        try {
            val path = URLDecoder.decode(ex.requestURI.rawPath ?: "/", "UTF-8")
            val q = parseQuery(ex.requestURI.rawQuery)
            val host = ex.requestHeaders.getFirst("Host") ?: (hostPart(ex.localAddress.address) + ":" + ex.localAddress.port)
            val seg = path.split('/').filter { it.isNotEmpty() }
            val page = q["page"]?.firstOrNull()
            val answer: Any? = when {
                seg == listOf("catalog.example") -> catalog(page, q, host)
                seg == listOf("comics.example") && page == "colorized" ->
                    pageOf(comics.filter { it.json.optBoolean("colorized") == (one(q, "colorized") == "1") }.byTitle(), q, host)
                seg == listOf("popular-feed.example") && page == "popular_latest" -> popular(host)
                seg.size == 3 && seg[0] == "catalog.example" && seg[1] == "manga" -> detail(seg[2], host)
                seg.size == 3 && seg[0] == "catalog.example" && seg[1] == "chapter" -> chapter(seg[2], host)
                seg == listOf("pro-service.example", "api", "pro", "status") -> proStatus()
                seg.size == 3 && seg[0] == "img" && seg[1] == "cover" && seg[2].endsWith(".png") ->
                    comics.find { it.slug == seg[2].removeSuffix(".png") }?.let { png(40, 60, it.slug) }
                seg.size == 4 && seg[0] == "img" && seg[1] == "page" && seg[3].endsWith(".png") -> {
                    val n = seg[3].removeSuffix(".png").toIntOrNull() ?: 0
                    findChapter(seg[2])?.second?.takeIf { n in 1..it.pages }?.let { png(60, 90, seg[2] + "/" + n) }
                }
                else -> null
            }
            when (answer) {
                null -> send(ex, 404, "text/plain", ByteArray(0))
                is ByteArray -> send(ex, 200, "image/png", answer)
                else -> send(ex, 200, "application/json; charset=utf-8", answer.toString().toByteArray())
            }
        } catch (e: Exception) {
            send(ex, 500, "text/plain", e.toString().toByteArray())
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        val out = LinkedHashMap<String, MutableList<String>>()
        raw?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
            val i = pair.indexOf('=')
            val key = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8").removeSuffix("[]")
            val value = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
            out.getOrPut(key) { ArrayList() }.add(value)
        }
        return out
    }

    private fun one(q: Map<String, List<String>>, key: String): String = q[key]?.firstOrNull()?.trim() ?: ""

    // ---- catalog

    private fun catalog(page: String?, q: Map<String, List<String>>, host: String): Any? = when (page) {
        "list" -> pageOf(comics.byTitle(), q, host)
        "latest" -> pageOf(comics.sortedWith(compareByDescending<Comic> { it.latest?.released ?: Long.MIN_VALUE }
            .thenBy { it.title.lowercase(Locale.ROOT) }), q, host)
        "type" -> pageOf(comics.filter { it.json.optString("type").equals(one(q, "type"), true) }.byTitle(), q, host)
        "search" -> pageOf(comics.filter { it.title.contains(one(q, "search"), true) }.byTitle(), q, host)
        "filter" -> pageOf(comics.filter { c ->
            listOf("type", "status").all { t -> one(q, t).let { it.isEmpty() || c.json.optString(t).equals(it, true) } } &&
                listOf("genre", "content", "demographic", "theme").all { t ->
                    val have = c.values(t)
                    q[t].orEmpty().map { it.trim() }.filter { it.isNotEmpty() }.all { want -> have.any { it.equals(want, true) } }
                }
        }.byTitle(), q, host)
        "term_result" -> {
            val term = one(q, "term")
            val value = one(q, "val")
            if (term !in listOf("genre", "content", "type", "status", "demographic", "theme")) JSONArray()
            else pageOf(comics.filter { c -> c.values(term).any { it.equals(value, true) } }.byTitle(), q, host)
        }
        "latest_chapters" -> latestChapters(one(q, "ids"))
        else -> null
    }

    private fun List<Comic>.byTitle() = sortedBy { it.title.lowercase(Locale.ROOT) }

    private fun pageOf(all: List<Comic>, q: Map<String, List<String>>, host: String): JSONArray {
        val paged = one(q, "paged").toIntOrNull() ?: 1
        val from = (paged - 1) * PAGE_SIZE
        val out = JSONArray()
        if (paged >= 1) all.drop(from).take(PAGE_SIZE).forEach { out.put(listItem(it, host)) }
        return out
    }

    private fun listItem(c: Comic, host: String) = JSONObject().apply {
        put("url", comicUrl(c.slug)); put("title", c.title); put("img", coverUrl(host, c.slug))
        put("type", c.json.optString("type")); put("score", c.json.optString("score"))
        put("status", c.json.optString("status")); put("views", dotted(c.json.optLong("views")))
        put("colorized", c.json.optBoolean("colorized")); put("genre", JSONArray(c.values("genre")))
        c.latest?.let { put("data", chapterRef(it)) }
    }

    private fun chapterRef(ch: Chapter) = JSONObject().apply {
        put("chapter", ch.name); put("url", chapterUrl(ch.slug)); put("time", ch.json.optString("time"))
    }

    private fun popular(host: String): JSONArray {
        val out = JSONArray()
        val ranking = data.getJSONArray("popular")
        for (i in 0 until ranking.length()) {
            val c = comics.find { it.slug == ranking.getString(i) } ?: continue
            val views = c.json.optLong("views")
            out.put(JSONObject().apply {
                put("url", comicUrl(c.slug)); put("title", c.title); put("rank", i + 1); put("views_total", views)
                put("views", dotted(views) + " views"); put("img", coverUrl(host, c.slug)); put("type", c.json.optString("type"))
                c.latest?.let { put("data", JSONObject().put("chapter", it.name)) }
            })
        }
        return out
    }

    private fun detail(slug: String, host: String): JSONArray {
        val c = comics.find { it.slug == slug } ?: return JSONArray()
        return JSONArray().put(JSONObject().apply {
            put("status_apk", c.json.optInt("status_apk", 200)); put("title", c.title); put("img", coverUrl(host, c.slug))
            for (k in listOf("type", "released", "synopsis", "score", "status")) put(k, c.json.optString(k))
            put("author", c.json.optJSONArray("author") ?: JSONArray()); put("genre", JSONArray(c.values("genre")))
            put("data", JSONArray().apply { c.chapters.asReversed().forEach { put(chapterRef(it)) } })
        })
    }

    private fun findChapter(chapterSlug: String): Pair<Comic, Chapter>? =
        comics.firstNotNullOfOrNull { c -> c.chapters.find { it.slug == chapterSlug }?.let { c to it } }

    private fun chapter(chapterSlug: String, host: String): JSONObject {
        val (c, ch) = findChapter(chapterSlug) ?: return JSONObject().put("status", 404)
        if (ch.json.has("status")) return JSONObject().put("status", ch.json.getInt("status"))
        val i = c.chapters.indexOf(ch)
        return JSONObject().apply {
            put("status", 200); put("title", c.title); put("chapter", ch.name); put("thumb", coverUrl(host, c.slug))
            put("prev", c.chapters.getOrNull(i - 1)?.let { chapterUrl(it.slug) } ?: JSONObject.NULL)
            put("next", c.chapters.getOrNull(i + 1)?.let { chapterUrl(it.slug) } ?: JSONObject.NULL)
            put("image", JSONArray().apply { for (n in 1..ch.pages) put("http://$host/img/page/${ch.slug}/$n.png") })
        }
    }

    private fun latestChapters(ids: String): JSONObject {
        val now = System.currentTimeMillis()
        val items = JSONArray()
        ids.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEach { id ->
            val c = comics.find { it.slug == id }
            items.put(JSONObject().apply {
                put("id", id); put("known", c != null)
                c?.latest?.let { ch ->
                    put("chapter_id", ch.slug); put("chapter", ch.name); put("observed_at", now); put("changed_at", ch.released)
                }
            })
        }
        return JSONObject().put("server_time", now).put("items", items)
    }

    private fun proStatus(): JSONObject {
        val apk = data.getJSONObject("apk")
        return JSONObject().put("ok", true).put("active", false).put("activeUntil", JSONObject.NULL).put("remainingDays", 0)
            .put("latestApkVersion", apk.getString("latestApkVersion")).put("apkDownloadUrl", apk.getString("apkDownloadUrl"))
            .put("apkReleaseNotes", apk.getString("apkReleaseNotes"))
    }

    // ---- urls and images

    private fun comicUrl(slug: String) = "https://catalog.example/manga/$slug/"
    private fun chapterUrl(chapterSlug: String) = "https://catalog.example/chapter/$chapterSlug/"
    private fun coverUrl(host: String, slug: String) = "http://$host/img/cover/$slug.png"
    private fun dotted(n: Long) = String.format(Locale.ROOT, "%,d", n).replace(',', '.')

    /** A w×h PNG of one colour taken from [key], written by hand (8-bit RGB, no filter). */
    private fun png(w: Int, h: Int, key: String): ByteArray {
        // Unlike a real comic site's artwork, every cover and page here is one flat colour: the
        // key's hash times a fixed constant, whose bits 16–23, 8–15 and 0–7 become red, green and
        // blue, so the same slug or page key always gets the same colour.
        val rgb = (key.hashCode() * -0x61c88647).let { byteArrayOf((it shr 16).toByte(), (it shr 8).toByte(), it.toByte()) }
        val raw = ByteArrayOutputStream()
        repeat(h) { raw.write(0); repeat(w) { raw.write(rgb) } }
        val idat = ByteArrayOutputStream().also { o -> DeflaterOutputStream(o).use { it.write(raw.toByteArray()) } }.toByteArray()
        val out = ByteArrayOutputStream()
        val d = DataOutputStream(out)
        d.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            val crc = CRC32().apply { update(type.toByteArray()); update(body) }
            d.writeInt(body.size); d.write(type.toByteArray()); d.write(body); d.writeInt(crc.value.toInt())
        }
        chunk("IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(w); writeInt(h); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk("IDAT", idat)
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    private companion object {
        const val PAGE_SIZE = 6
    }
}

/** Runs the stand-in alone and prints its base URL (for -Dkoma.site.url=...). */
fun main() {
    println(SiteStandIn().start())
}
