/*
 * Binds a label into a two-argument function that passes it, with a Composer and an Int, to
 * contentSectionLambda87.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class DigitalTransactionFilterScreenLambda13(val label: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return contentSectionLambda87(label, first as Composer, second as Int)
    }
}
