/*
 * Common supertype for reader pages, each exposing one model value.
 */
package reader.ui

sealed interface PageSource {
    val model: Any
}
