/*
 * Holds eight values and acts as a Function3 whose first argument is a ColumnScope; each invoke
 * passes the stored values to contentSectionLambda2 in constructor order.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope as cgu

internal class SayyahSavingPlanOtpScreenLambda5(
    private val flag: Boolean, 
    private val label: String, 
    private val enabled: Boolean, 
    private val hint: String, 
    private val onChange: (String) -> Unit, 
    private val count: Int, 
    private val value: String, 
    private val description: String
) : Function3<cgu, Composer, Int, Unit> {
    override operator fun invoke(p1: cgu, p2: Composer, p3: Int) {
        // The ColumnScope, Composer and Int arrive last, after all eight stored values.
        contentSectionLambda2(this.flag, this.label, this.enabled, this.hint, this.onChange, this.count, this.value, this.description, p1, p2, p3)
    }
}
