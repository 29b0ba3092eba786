/*
 * Keeps the modifier, the contractDataState string and two Ints from one bank debtor warning call.
 * Each invoke forwards them unchanged to BankDebtorWarningSectionLambda1, with the Composer and
 * Int passed to invoke placed last.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/** Recompose callback that re-runs the bank debtor warning section with its captured arguments. */
class BankDebtorWarningContent(
    private val modifier: Modifier,
    private val contractDataState: String,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        BankDebtorWarningSectionLambda1(
            modifier,
            contractDataState,
            changed,
            default,
            p1,
            p2,
        )
    }
}
