/*
 * Packages screen state, content state, an action callback, text and a focus requester into a
 * function object that takes PaddingValues, a composer and change flags.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanCalculatorViewModel
import app.fetch.bwz
import androidx.compose.foundation.layout.PaddingValues as cjs

class SavingPlanCalculatorScreenLambda12(
    val state: SavingPlanCalculatorViewModel.ScreenState,
    val contentState: bwz,
    val onAction: (Any) -> Unit,
    val text: String,
    val requester: FocusRequester
) : (cjs, Composer, Int) -> Unit {
    /**
     * The PaddingValues come with each call and are passed after the captured values when
     * forwarding to `ContentSection$lambda$1`.
     */
    override fun invoke(scope: cjs, composer: Composer, changed: Int) =
        `ContentSection$lambda$1`(state, contentState, onAction, text, requester, scope, composer, changed)
}
