/*
 * Keys and URLs of the comic site: comic pages live at https://catalog.example/manga/<slug>/ and
 * chapters at https://catalog.example/chapter/<slug>/. normalizeUrl gives the one form a URL is
 * stored and compared in, idFromUrl takes the slug after a /manga/ or /chapter/ segment, and the
 * FromId helpers build the URL back from a slug. encode escapes a query value.
 */
package app.catalog

import app.net.ImageUrls
import java.net.URLEncoder

object ChapterKeys {
    private const val SITE = "https://catalog.example"

    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * https scheme, lower-case host, no fragment and a trailing slash on the path, so the same
     * page written two ways gives one key. A path without a host is taken to be on the site;
     * blank input stays blank and text that is no URL comes back trimmed.
     */
    fun normalizeUrl(url: String): String {
        val trimmed = url.trim()
        if (trimmed.isEmpty()) return ""
        val uri = ImageUrls.parseHttpUri(if (trimmed.startsWith("/")) SITE + trimmed else trimmed)
            ?: return trimmed
        val port = if (uri.port == -1) "" else ":${uri.port}"
        val path = uri.rawPath.orEmpty().let { if (it.endsWith("/")) it else "$it/" }
        val query = uri.rawQuery?.let { "?$it" }.orEmpty()
        return "https://${uri.host.lowercase()}$port$path$query"
    }

    /** The path segment after /<kind>/, e.g. idFromUrl(".../manga/naga-merah/", "manga"). */
    fun idFromUrl(url: String, kind: String): String? =
        Regex("/$kind/([^/?#]+)").find(url)?.groupValues?.get(1)?.takeIf { it.isNotBlank() }

    fun comicUrlFromId(id: String): String =
        if (ImageUrls.isHttpUrl(id)) normalizeUrl(id) else "$SITE/manga/${id.trim()}/"

    fun chapterUrlFromId(id: String): String =
        if (ImageUrls.isHttpUrl(id)) normalizeUrl(id) else "$SITE/chapter/${id.trim()}/"

    /**
     * The slug a favourite is known by on the site: taken from a comic URL, or the id itself
     * when it is already a slug. Blank ids, and URLs without a /manga/ segment, give the
     * fallback.
     */
    fun normalizedComicKeyOrNull(id: String?, fallback: String?): String? {
        val value = id?.trim().orEmpty()
        if (value.isEmpty()) return fallback
        return if (value.contains('/')) idFromUrl(value, "manga") ?: fallback else value
    }
}
