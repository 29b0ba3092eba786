/*
 * Captures seven values and becomes a two-argument function. Its arguments, both cast to String,
 * go after those values into filterScreenLambda72.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function2 as uwb

class DigitalTransactionFilterScreenKtExternalSyntheticLambda72(
    val firstState: MutableState,
    val secondState: MutableState,
    val intState: MutableIntState,
    val resources: Resources,
    val intValue: Int,
    val text: String,
    val thirdState: MutableState
) : uwb {
    override fun invoke(first: Any?, second: Any?): Any? {
        // first, second and the captured text are all String, so reordering any of them still
        // compiles; first must stay ahead of second. A non-String argument throws at the cast.
        return DigitalTransactionFilterScreenKt.filterScreenLambda72(
                this.firstState,
                this.secondState,
                this.intState,
                this.resources,
                this.intValue,
                this.text,
                this.thirdState,
                first as String,
                second as String
        )
    }
}
