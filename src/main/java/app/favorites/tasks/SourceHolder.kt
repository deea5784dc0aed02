/*
 * Holds the job SuspendTaskHost stage 0 chains the next one behind.
 */
package app.favorites.tasks

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class SourceHolder {
    val job = AtomicReference<Job?>(null)
}
