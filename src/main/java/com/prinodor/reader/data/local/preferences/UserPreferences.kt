package com.prinodor.reader.data.local.preferences

import settings.AccentPalette
import settings.ReaderBackground
import settings.ReaderMode
import settings.ThemeMode

/** Snapshot preferensi user. */
data class UserPreferences(
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val accentPalette: AccentPalette = AccentPalette.CRIMSON,
    val useDynamicColor: Boolean = false,

    val readerMode: ReaderMode = ReaderMode.WEBTOON,
    val readerBackground: ReaderBackground = ReaderBackground.BLACK,
    /** Kecepatan auto-scroll. */
    val autoScrollSpeed: Float = 60f,
    val keepScreenOn: Boolean = true,

    val notifyComicUpdates: Boolean = true,
    val updateCheckIntervalHours: Int = 6,
)
