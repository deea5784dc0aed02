/*
 * Reads the preferences flow of a repository built on the Robolectric application context. It
 * first checks that the flow gives the defaults, then runs four setters, two of them with values
 * the repository clamps.
 */
package com.prinodor.reader.data

import androidx.test.core.app.ApplicationProvider
import com.prinodor.reader.data.local.preferences.UserPreferences
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.AccentPalette
import settings.ReaderMode

@RunWith(RobolectricTestRunner::class)
class UserPreferencesRepositoryTest {
    private val repository = UserPreferencesRepository(ApplicationProvider.getApplicationContext())

    @Test
    fun defaultsThenClampedAndSetValues() = runBlocking {
        assertEquals(UserPreferences(), repository.preferences.first())
        // 500 is above the allowed speed and comes back clamped to 240.
        repository.setAutoScrollSpeed(500f)
        // 1 hour is below the allowed interval and comes back as 3.
        repository.setUpdateCheckIntervalHours(1)
        repository.setReaderMode(ReaderMode.PAGER_LTR)
        repository.setAccentPalette(AccentPalette.OCEAN)
        val prefs = repository.preferences.first()
        assertEquals(240f, prefs.autoScrollSpeed)
        assertEquals(3, prefs.updateCheckIntervalHours)
        assertEquals(ReaderMode.PAGER_LTR, prefs.readerMode)
        assertEquals(AccentPalette.OCEAN, prefs.accentPalette)
    }
}
