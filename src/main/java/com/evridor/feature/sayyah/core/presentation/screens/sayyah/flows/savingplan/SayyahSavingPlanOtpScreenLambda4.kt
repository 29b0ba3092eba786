/*
 * Holds four values, including an onValueChange callback, and forwards them with the received
 * Composer and Int to contentSectionLambda1 each time it is invoked.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import androidx.compose.runtime.Composer

internal class SayyahSavingPlanOtpScreenLambda4(
    private val title: String, 
    private val subtitle: String, 
    private val enabled: Boolean, 
    private val onValueChange: (String) -> Unit
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        contentSectionLambda1(this.title, this.subtitle, this.enabled, this.onValueChange, p1, p2)
    }
}
