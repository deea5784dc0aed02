/*
 * Cleans up once a navigation transition has settled: every visible entry's transition is
 * completed in the navigator state, then every entryCache key except the target entry's id is
 * removed. Removal works directly on the map's metadata words, each holding eight one-byte slot
 * markers, and rewrites size, metadata and keys in place.
 */
package app.navigation.compose

import app.animation.StateTransition
import app.collection.FloatValueMap
import app.navigation.BackStackEntry
import app.navigation.HostController
import app.runtime.ReadableState
import kotlinx.coroutines.CoroutineScope

class PruneEntriesJob(
    val stateHolder: StateTransition,
    val navController: HostController,
    val targetEntry: BackStackEntry,
    val entryCache: FloatValueMap,
    val visibleEntries: ReadableState,
    val navigator: ComposeNavigator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentState = stateHolder.transitionState.currentState()
        val targetState = stateHolder.targetState
        // Do not prune until the transition has completely finished,
        // and only when no entry is current or the target entry is this one
        if (currentState == targetState.value &&
            ((navController.controller.currentEntry.get() as BackStackEntry?) == null ||
                targetState.value == targetEntry)
        ) {
            for (visible in visibleEntries.value as List<BackStackEntry>) {
                navigator.state().completeTransition(visible)
            }
            val cache = this.entryCache
            // Walk the map's slot groups and remove every key other than the target entry's id
            val metadata = cache.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // The test fails only when every byte of the word has its high bit set and its
                    // lowest bit clear; such a group holds no byte below 128 and is skipped.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Yields 8 for every group before lastIndex and 7 at lastIndex, where
                        // (0).inv() ushr 31 is 1; the 8-versus-7 check below then ends the scan
                        // after that group.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until count) {
                            if ((word and 0xFFL) < 128L) {
                                val index = (group shl 3) + slot
                                val key = cache.keys[index]
                                // With no current entry, targetState.value may differ from
                                // targetEntry, and the kept key is always the transition target's
                                // id.
                                if ((key as String?) != (targetState.value as BackStackEntry).id) {
                                    cache.size--
                                    val meta = cache.metadata
                                    val capacity = cache.capacity
                                    val wordIndex = index shr 3
                                    val shift = (index and 7) shl 3
                                    // The slot's byte becomes 254, which is not below 128, so this
                                    // scan and later ones skip the slot.
                                    val updated = (meta[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                    meta[wordIndex] = updated
                                    // With capacity 15, index 3 also writes word 2 ((-4 and 15) +
                                    // 7 = 19, shr 3), while index 10 maps back to 10 and rewrites
                                    // its own word 1.
                                    meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = updated
                                    cache.keys[index] = null
                                }
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
