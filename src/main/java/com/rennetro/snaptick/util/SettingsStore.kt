/*
 * Reads and writes the app's settings in one Preferences DataStore file. Each setting has a key, a
 * flow that gives out its current value and then every change, and a suspending setter. A flow
 * gives a default until its key has been written.
 */
package com.rennetro.snaptick.util

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate makes the DataStore once and hands back the same one, so every SettingsStore,
 * however many are made, uses one file.
 */
private val Context.settingsDataStore by preferencesDataStore(name = "settings")

/**
 * The app's settings in a Preferences DataStore. The Set*Edit classes write them and the *Flow
 * classes read them.
 */
class SettingsStore(context: Context) {
    private val dataStore = context.settingsDataStore

    val themeKey: Flow<Int> = ThemeFlow(dataStore.data)
    val streakKey: Flow<Int> = StreakFlow(dataStore.data)
    val showWhatsNewKey: Flow<Boolean> = ShowWhatsNewFlow(dataStore.data)
    // Each of these flows gives the default for as long as its key has never been written: 0,
    // "en", "22:00", false and false.
    val calenderViewKey: Flow<Int> = dataStore.data.map { it[CALENDER_VIEW_KEY] ?: 0 }
    val languageKey: Flow<String> = dataStore.data.map { it[LANGUAGE_KEY] ?: "en" }
    val sleepTimeKey: Flow<String> = dataStore.data.map { it[SLEEP_TIME_KEY] ?: DEFAULT_SLEEP_TIME }
    val sortTaskKey: Flow<Int> = dataStore.data.map { it[SORT_TASK_KEY] ?: 0 }
    val timeFormatKey: Flow<Boolean> = dataStore.data.map { it[TIME_FORMAT_KEY] ?: false }
    val timePickerKey: Flow<Boolean> = dataStore.data.map { it[TIME_PICKER_KEY] ?: false }

    // Each setter suspends until the edit is written. The flows above then give out the new value.
    suspend fun setTheme(theme: Int) = dataStore.edit(SetThemeEdit(theme))
    suspend fun setStreak(streak: Int) = dataStore.edit(SetStreakEdit(streak))
    suspend fun setShowWhatsNew(show: Boolean) = dataStore.edit(SetShowWhatsNewEdit(show))
    suspend fun setSleepTime(time: String) = dataStore.edit(SetSleepTimeEdit(time))
    suspend fun setSortTask(sortTask: Int) = dataStore.edit(SetSortTaskEdit(sortTask))
    suspend fun setTimeFormat(is24HourFormat: Boolean) = dataStore.edit(SetTimeFormatEdit(is24HourFormat))
    suspend fun setTimePicker(isWheelTimePicker: Boolean) = dataStore.edit(SetTimePickerEdit(isWheelTimePicker))

    companion object {
        val THEME_KEY = intPreferencesKey("theme")
        val STREAK_KEY = intPreferencesKey("streak")
        val SHOW_WHATS_NEW_KEY = booleanPreferencesKey("show_whats_new")
        val SLEEP_TIME_KEY = stringPreferencesKey("sleep_time")
        val SORT_TASK_KEY = intPreferencesKey("sort_task")
        val TIME_FORMAT_KEY = booleanPreferencesKey("time_format")
        val TIME_PICKER_KEY = booleanPreferencesKey("time_picker")
        val CALENDER_VIEW_KEY = intPreferencesKey("calender_view")
        val LANGUAGE_KEY = stringPreferencesKey("language")

        /** AppTheme.SYSTEM's position among the themes. */
        const val DEFAULT_THEME = 1
        // The same text form LocalTime.toString gives, which is what SetSleepTime stores, so both
        // are parsed alike.
        const val DEFAULT_SLEEP_TIME = "22:00"
    }
}
