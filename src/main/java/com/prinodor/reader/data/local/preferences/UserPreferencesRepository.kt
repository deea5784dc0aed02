/*
 * Context-extension DataStore named koma_prefs, plus a helper that turns a stored enum name back
 * into its constant.
 */
package com.prinodor.reader.data.local.preferences

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val Context.komaDataStore by preferencesDataStore(name = "koma_prefs")

/** Konversi aman: nilai enum tersimpan yang kosong atau tak dikenal → fallback. */
private inline fun <reified T : Enum<T>> String?.toEnumOrDefault(default: T): T {
    if (isNullOrBlank()) return default
    // Names match case-sensitively; unmatched text returns default.
    return T::class.java.enumConstants?.firstOrNull { it.name == this } ?: default
}
