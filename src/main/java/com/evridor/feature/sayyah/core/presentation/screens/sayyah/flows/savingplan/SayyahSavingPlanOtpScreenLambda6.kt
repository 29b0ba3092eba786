/*
 * Holds twelve values, among them the onRetry and onInput callbacks, and as a Function2 over
 * Composer and Int forwards them to contentSectionLambda3 whenever invoked.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import androidx.compose.runtime.Composer

internal class SayyahSavingPlanOtpScreenLambda6(
    private val title: String, 
    private val subtitle: String, 
    private val code: String, 
    private val hint: String, 
    private val buttonText: String, 
    private val maxLength: Int, 
    private val isPrimary: Boolean, 
    private val isLoading: Boolean, 
    private val onRetry: () -> Unit, 
    private val onInput: (String) -> Unit, 
    private val minValue: Int, 
    private val maxValue: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The twelve stored values go in constructor order, then the Composer and Int, so this
        // order has to match contentSectionLambda3's parameter list.
        contentSectionLambda3(this.title, this.subtitle, this.code, this.hint, this.buttonText, this.maxLength, this.isPrimary, this.isLoading, this.onRetry, this.onInput, this.minValue, this.maxValue, p1, p2)
    }
}
