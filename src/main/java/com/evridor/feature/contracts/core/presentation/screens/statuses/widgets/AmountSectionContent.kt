/*
 * Stores one set of amount-section arguments at construction and replays them on every invoke,
 * appending the Composer and Int it receives, so AmountSectionLambda1 gets the same inputs each
 * time.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.Pair

/** Recompose callback that re-runs the amount section with its captured arguments. */
class AmountSectionContent(
    private val modifier: Modifier,
    private val creditTransactionAmount: Pair<String, String>,
    private val isCurrencyTurkish: Boolean,
    private val contractDataState: Boolean,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // isCurrencyTurkish and contractDataState are both Boolean, so swapping them would still
        // compile but pass the wrong flag.
        AmountSectionLambda1(
            modifier,
            creditTransactionAmount,
            isCurrencyTurkish,
            contractDataState,
            changed,
            default,
            p1,
            p2,
        )
    }
}
