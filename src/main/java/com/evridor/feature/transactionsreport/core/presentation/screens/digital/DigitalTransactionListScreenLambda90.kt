/*
 * Captures a filter row's title, value, text direction and enabled flag plus two Int values. On
 * invoke, it passes them with the Composer and an Int to
 * digitalTransactionListScreenFilterRowLambda1.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextDirection

class DigitalTransactionListScreenLambda90(
    val title: String,
    val value: String,
    val textDirection: TextDirection,
    val enabled: Boolean,
    val changed: Int,
    val changedBitmask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        arg0: Composer,
        arg1: Int,
    ) {
        digitalTransactionListScreenFilterRowLambda1(
            title,
            value,
            textDirection,
            enabled,
            changed,
            changedBitmask,
            arg0,
            arg1,
        )
    }
}
