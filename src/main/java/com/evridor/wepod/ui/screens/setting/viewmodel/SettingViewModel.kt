/*
 * Holds the settings screen's displayed currency and dark-mode flag in Compose state. It fills
 * them at construction from the app-wide currency holder and stored preferences, and loadSettings
 * can be called again to refresh them.
 */
package com.evridor.wepod.ui.screens.setting.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.ui.util.AppCurrencyHolder

class SettingViewModel : ViewModel() {

    data class ScreenState(
        val currency: Int? = null,
        val isDarkMode: Boolean = false,
    )

    private val state = mutableStateOf(ScreenState())

    fun getState() = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

    /**
     * Loading in init means the first state read already holds the stored values rather than the
     * defaults.
     */
    init {
        loadSettings()
    }

    fun loadSettings() {
        val currency = AppCurrencyHolder.getCurrency()
        val isDarkMode = SecurePrefs.getBoolean("isdten", false)

        setState(
            getState().copy(
                currency = currency,
                isDarkMode = isDarkMode,
            )
        )
    }
}
