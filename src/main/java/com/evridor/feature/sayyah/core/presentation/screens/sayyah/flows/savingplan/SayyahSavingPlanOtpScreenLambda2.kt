/*
 * Captures six values and, as a Function2 over Composer and Int, hands them to
 * sayyahSavingPlanOtpScreenLambda9 on every invoke.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import androidx.compose.runtime.Composer

internal class SayyahSavingPlanOtpScreenLambda2(
    private val text: String, 
    private val viewModel: SayyahSavingPlanViewModel, 
    private val onBack: () -> Unit, 
    private val onSubmit: () -> Unit, 
    private val first: Int, 
    private val second: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Captured values go first, in constructor order, then the caller's Composer and Int.
        sayyahSavingPlanOtpScreenLambda9(this.text, this.viewModel, this.onBack, this.onSubmit, first, second, p1, p2)
    }
}
