/*
 * Applies the chosen theme through ThemeHandler, then sends the app view model's theme-change
 * event, which must run inside a coroutine.
 */
package com.evridor.feature.settings.core.presentation.screens

import com.evridor.core.common.util.ThemeHandler
import com.evridor.core.presentation.viewmodel.AppViewModel

internal suspend fun changeTheme(
    theme: Int,
    appViewModel: AppViewModel,
) {
    ThemeHandler.change(theme)
    appViewModel.sendAppThemeChangeEvent()
}
