package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import app.fetch.eff
import app.fetch.efm
import kotlin.jvm.functions.Function2 as uwb

/**
 * Captures the same seven fields as DigitalTransactionFilterScreenKtExternalSyntheticLambda72 but
 * calls filterScreenLambda73 instead, so the two are not interchangeable.
 */
class DigitalTransactionFilterScreenKtExternalSyntheticLambda73(
    val firstState: efm,
    val secondState: efm,
    val intState: eff,
    val resources: Resources,
    val intValue: Int,
    val text: String,
    val thirdState: efm
) : uwb {
    override fun invoke(first: Any?, second: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda73(
                this.firstState, this.secondState, this.intState, this.resources, this.intValue, this.text, this.thirdState,
                first as String, second as String
        )
    }
}
