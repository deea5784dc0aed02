/*
 * A page backed by a remote URL, whose model is the URL string.
 */
package reader.ui

data class RemoteUrl(val url: String) : PageSource {
    override val model: Any = url
}
