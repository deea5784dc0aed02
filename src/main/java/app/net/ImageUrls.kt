/*
 * Maps image URLs from several hosts and proxies onto a path under /wp-content/uploads/, so the
 * same image can be fetched from one fixed host. parseHttpUri accepts only absolute http(s) URLs,
 * and isUploadedImage decides whether a path is an image upload. candidateUrls combines them and
 * uses normalizePath to unpack proxied URLs.
 */
package app.net

import java.net.URI

object ImageUrls {
    /**
     * Because candidateUrls calls matches rather than find, only whole hosts fitting the pattern
     * count, not longer hosts that contain it.
     */
    val wpHostPattern = Regex("""i[0-3]\.wp\.com""")
    val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".webp", ".gif", ".avif")

    /**
     * Returns the path if it is already an upload, and for the special-cased host turns
     * /uploads/a.png into /wp-content/uploads/a.png. Anything with a query or fragment, or not an
     * image upload, gives null.
     */
    fun normalizePath(rawUrl: String): String? {
        val uri = parseHttpUri(rawUrl) ?: return null
        if (uri.rawQuery != null || uri.rawFragment != null) return null
        val path = uri.rawPath.orEmpty()
        if (isUploadedImage(path)) return path
        if (uri.host.equals("kena-blok.xyz", ignoreCase = true) && path.startsWith("/uploads/")) {
            val restored = "/wp-content$path"
            if (isUploadedImage(restored)) return restored
        }
        return null
    }

    fun isHttpUrl(rawUrl: String?): Boolean = rawUrl?.let {
        parseHttpUri(it.trim())
    } != null

    fun isUploadedImage(path: String?): Boolean {
        val p = path ?: return false
        // The prefix check is case-sensitive while the extension check is not, so
        // /wp-content/uploads/A.PNG passes.
        return p.startsWith("/wp-content/uploads/") && p.lowercase().let { lower ->
            imageExtensions.any { lower.endsWith(it) }
        }
    }

    fun parseHttpUri(rawUrl: String?): URI? {
        if (rawUrl.isNullOrBlank()) return null
        return try {
            val uri = URI(rawUrl)
            val scheme = uri.scheme?.lowercase()
            if (scheme != "https" && scheme != "http") return null
            if (uri.host == null || uri.rawUserInfo != null) return null
            if (uri.port != -1 && uri.port !in 1..65535) return null
            uri
        } catch (_: Exception) {
            null
        }
    }

    // Returns the URL on komikindo.ch derived from a mirrored upload path first, then the original URL.
    fun candidateUrls(rawUrl: String?): List<String> {
        val original = rawUrl?.trim().orEmpty()
        val uri = parseHttpUri(original) ?: return emptyList()
        val host = uri.host?.lowercase() ?: return emptyList()
        val path = uri.rawPath.orEmpty()
        val normalizedPath = when {
            isUploadedImage(path) -> path
            host in listOf("cdn.kena-blok.xyz", "pengocok.b-cdn.net") && path.startsWith("/uploads/") -> {
                "/wp-content$path".takeIf { isUploadedImage(it) }
            }
            // Proxies that embed the source host and path after their own path prefix.
            wpHostPattern.matches(host) && path.startsWith("/") -> normalizePath("https://${path.substring(1)}")
            host == "cdn.statically.io" && path.startsWith("/img/bacakomik/") -> normalizePath("https://${path.substring("/img/bacakomik/".length)}")
            else -> null
        }
        if (host == "komikindo.ch" || normalizedPath == null) return listOf(original)

        val query = uri.rawQuery?.let { "?$it" }.orEmpty()
        val fragment = uri.rawFragment?.let { "#$it" }.orEmpty()
        val localUrl = "https://komikindo.ch$normalizedPath$query$fragment"
        return if (localUrl == original) listOf(original) else listOf(localUrl, original)
    }
}
