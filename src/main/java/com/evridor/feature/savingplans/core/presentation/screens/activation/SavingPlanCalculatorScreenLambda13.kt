/*
 * Captures a focus requester, screen state, text, an enabled flag, an action callback and two
 * integers. Each call hands all of them, with the composer and change flags, to
 * `ContentSection$lambda$2`.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanCalculatorViewModel

class SavingPlanCalculatorScreenLambda13(
    val requester: FocusRequester,
    val state: SavingPlanCalculatorViewModel.ScreenState,
    val text: String,
    val enabled: Boolean,
    val onAction: (Any) -> Unit,
    val first: Int,
    val second: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        `ContentSection$lambda$2`(requester, state, text, enabled, onAction, first, second, composer, changed)
}
