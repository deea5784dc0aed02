/*
 * The colour behind the reader's pages. Stored by constant name.
 */
package settings

enum class ReaderBackground { BLACK, GRAY, WHITE }
