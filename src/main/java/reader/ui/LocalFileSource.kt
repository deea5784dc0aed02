/*
 * A page backed by a local file, whose model is the File itself.
 */
package reader.ui

import java.io.File

data class LocalFile(val file: File) : PageSource {
    override val model: Any = file
}
