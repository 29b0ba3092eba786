/*
 * Captures three state holders, Resources, an Int and a String. On each two-argument call it
 * forwards them to filterScreenLambda73 with both arguments cast to String, kept in call order.
 * Any non-String argument makes the cast throw.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2 as uwb

class DigitalTransactionFilterScreenKtExternalSyntheticLambda73(
    val firstState: MutableState,
    val secondState: MutableState,
    val intState: MutableIntState,
    val resources: Resources,
    val intValue: Int,
    val text: String,
    val thirdState: MutableState
) : uwb {
    override fun invoke(first: Any?, second: Any?): Any? {
        return DigitalTransactionFilterScreenKt.filterScreenLambda73(
                this.firstState, this.secondState, this.intState, this.resources, this.intValue, this.text, this.thirdState,
                first as String, second as String
        )
    }
}
