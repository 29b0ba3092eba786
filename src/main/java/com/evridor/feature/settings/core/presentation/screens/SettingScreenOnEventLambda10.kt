/*
 * Adapts the theme change into a one-argument callback that takes an Int theme. Each call launches
 * changeTheme in the supplied coroutine scope, so the caller returns without waiting for it.
 */
package com.evridor.feature.settings.core.presentation.screens

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SettingScreenOnEventLambda10(
    private val state: SettingViewModel,
    private val scope: CoroutineScope,
    private val appViewModel: AppViewModel,
) : Function1<Int, Unit> {
    override fun invoke(theme: Int) {
        scope.launch { changeTheme(theme, appViewModel) }
    }
}
