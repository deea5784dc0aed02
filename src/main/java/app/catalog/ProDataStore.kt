/*
 * Defines one process-wide preferences DataStore, and every read and write of PRO data goes
 * through it.
 */
package app.catalog

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.proDataStore: DataStore<Preferences> by preferencesDataStore(name = "koma_pro_prefs")
