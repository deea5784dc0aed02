/*
 * Reads and writes the app's user settings in a Preferences DataStore reached through
 * context.komaDataStore. The preferences flow turns each stored snapshot into a UserPreferences
 * value, filling in defaults for missing entries and clamping numbers to their ranges. Each setter
 * writes one key in its own edit transaction, and the flow emits again after every commit. Enum
 * settings are stored by constant name, so reads and writes must use the same encoding.
 */
package com.prinodor.reader.data.local.preferences

import settings.AccentPalette
import settings.ReaderBackground
import settings.ReaderMode
import settings.ThemeMode
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

private val Context.komaDataStore by preferencesDataStore(name = "koma_prefs")

/**
 * Holds no cached state; every read and write goes through the komaDataStore extension on the
 * given Context.
 */
class UserPreferencesRepository(private val context: Context) {

    /**
     * These strings are the keys under which values are saved; renaming one leaves old values
     * unreachable, and those settings then read back as their defaults.
     */
    object Keys {
        val THEME_MODE = stringPreferencesKey("theme_mode")
        val ACCENT_PALETTE = stringPreferencesKey("accent_palette")
        val USE_DYNAMIC_COLOR = booleanPreferencesKey("use_dynamic_color")
        val READER_MODE = stringPreferencesKey("reader_mode")
        val READER_BACKGROUND = stringPreferencesKey("reader_background")
        /**
         * Clamped to 20..240 on both read and write, with a default of 60; a stored 300 would read
         * back as 240.
         */
        val AUTO_SCROLL_SPEED = floatPreferencesKey("auto_scroll_speed")
        val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
        val NOTIFY_COMIC_UPDATES = booleanPreferencesKey("notify_comic_updates")
        /**
         * Clamped to 3..24 on both read and write, with a default of 6 hours.
         */
        val UPDATE_CHECK_INTERVAL_HOURS = intPreferencesKey("update_check_interval_hours")
    }

    /**
     * An IOException while reading is replaced by an empty snapshot, so every field takes its
     * default; other exceptions still propagate. Enum names must match a constant exactly, and a
     * missing, blank or unknown name falls back to the default constant instead of throwing.
     */
    val preferences: Flow<UserPreferences> = context.komaDataStore.data
        .catch { e ->
            if (e is IOException) emit(emptyPreferences()) else throw e
        }
        .map { prefs ->
            UserPreferences(
                themeMode = prefs[Keys.THEME_MODE]
                    ?.takeIf { it.isNotBlank() }
                    ?.let { name -> ThemeMode.values().find { it.name == name } ?: ThemeMode.SYSTEM }
                    ?: ThemeMode.SYSTEM,
                accentPalette = prefs[Keys.ACCENT_PALETTE]
                    ?.takeIf { it.isNotBlank() }
                    ?.let { name -> AccentPalette.values().find { it.name == name } ?: AccentPalette.CRIMSON }
                    ?: AccentPalette.CRIMSON,
                useDynamicColor = prefs[Keys.USE_DYNAMIC_COLOR] ?: false,
                readerMode = prefs[Keys.READER_MODE]
                    ?.takeIf { it.isNotBlank() }
                    ?.let { name -> ReaderMode.values().find { it.name == name } ?: ReaderMode.WEBTOON }
                    ?: ReaderMode.WEBTOON,
                readerBackground = prefs[Keys.READER_BACKGROUND]
                    ?.takeIf { it.isNotBlank() }
                    ?.let { name -> ReaderBackground.values().find { it.name == name } ?: ReaderBackground.BLACK }
                    ?: ReaderBackground.BLACK,
                autoScrollSpeed = (prefs[Keys.AUTO_SCROLL_SPEED] ?: 60f).coerceIn(20f, 240f),
                keepScreenOn = prefs[Keys.KEEP_SCREEN_ON] ?: true,
                notifyComicUpdates = prefs[Keys.NOTIFY_COMIC_UPDATES] ?: true,
                updateCheckIntervalHours = (prefs[Keys.UPDATE_CHECK_INTERVAL_HOURS] ?: 6).coerceIn(3, 24),
            )
        }

    /**
     * Saves mode.name, which the flow maps back by exact match.
     */
    suspend fun setThemeMode(mode: ThemeMode) {
        context.komaDataStore.edit { it[Keys.THEME_MODE] = mode.name }
    }

    suspend fun setAccentPalette(palette: AccentPalette) {
        context.komaDataStore.edit { it[Keys.ACCENT_PALETTE] = palette.name }
    }

    suspend fun setUseDynamicColor(enabled: Boolean) {
        context.komaDataStore.edit { it[Keys.USE_DYNAMIC_COLOR] = enabled }
    }

    suspend fun setReaderMode(mode: ReaderMode) {
        context.komaDataStore.edit { it[Keys.READER_MODE] = mode.name }
    }

    suspend fun setReaderBackground(background: ReaderBackground) {
        context.komaDataStore.edit { it[Keys.READER_BACKGROUND] = background.name }
    }

    /**
     * Clamping before the write keeps stored values inside the range the flow reports; for
     * example, 10f is saved as 20f.
     */
    suspend fun setAutoScrollSpeed(speed: Float) {
        context.komaDataStore.edit { it[Keys.AUTO_SCROLL_SPEED] = speed.coerceIn(20f, 240f) }
    }

    suspend fun setKeepScreenOn(enabled: Boolean) {
        context.komaDataStore.edit { it[Keys.KEEP_SCREEN_ON] = enabled }
    }

    suspend fun setNotifyComicUpdates(enabled: Boolean) {
        context.komaDataStore.edit { it[Keys.NOTIFY_COMIC_UPDATES] = enabled }
    }

    /**
     * Same clamp as on read, so setUpdateCheckIntervalHours(1) stores 3 and 48 stores 24.
     */
    suspend fun setUpdateCheckIntervalHours(hours: Int) {
        context.komaDataStore.edit { it[Keys.UPDATE_CHECK_INTERVAL_HOURS] = hours.coerceIn(3, 24) }
    }
}

/** Konversi aman: nilai enum tersimpan yang kosong atau tak dikenal → fallback. */
private inline fun <reified T : Enum<T>> String?.toEnumOrDefault(default: T): T {
    if (isNullOrBlank()) return default
    // Names match case-sensitively; unmatched text returns default.
    return T::class.java.enumConstants?.firstOrNull { it.name == this } ?: default
}
