/*
 * Binds nine values from one contract info call, among them the interest rate pair and a confirm
 * callback. Each invoke replays them to ContractInfoSectionLambda1, with the Composer and Int it
 * receives appended.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.Pair

/** Recompose callback that re-runs the contract info section with its captured arguments. */
class ContractInfoSectionContent(
    private val modifier: Modifier,
    private val contractStatus: String,
    private val interestRateValue: Pair<String, String>,
    private val creditTransactionEndDate: String,
    private val cardVisibility: Boolean,
    private val isContractCurrencyTurkish: Boolean,
    private val onConfirmButtonClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // contractStatus and creditTransactionEndDate are both String, and cardVisibility and
        // isContractCurrencyTurkish are both Boolean, so either pair could be swapped without a
        // compile error; keep the order matching the callee.
        ContractInfoSectionLambda1(
            modifier,
            contractStatus,
            interestRateValue,
            creditTransactionEndDate,
            cardVisibility,
            isContractCurrencyTurkish,
            onConfirmButtonClick,
            changed,
            default,
            p1,
            p2,
        )
    }
}
