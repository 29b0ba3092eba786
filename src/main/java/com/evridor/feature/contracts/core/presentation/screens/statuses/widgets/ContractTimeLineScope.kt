/*
 * Serves as the content of a lazy list item. It keeps fifteen values, including the rail list and
 * four callbacks, and each invoke passes them to ContractTimeLineSectionLambda0 together with the
 * LazyItemScope, Composer and Int from its caller. Unlike the other classes here, it stores no
 * modifier and no Int values, so every Int that reaches the callee comes from the caller.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.lazy.LazyItemScope
import java.util.ArrayList

/** Item content of the contract timeline list, bound to its captured arguments. */
class ContractTimeLineScope(
    private val returnCreditFacility: Boolean,
    private val blockedTransactions: String,
    private val validationCallAvailable: Boolean,
    private val interestRateValue: String,
    private val isContractCurrencyTurkish: Boolean,
    private val rail: ArrayList<FacilityContractList.ServiceContract>,
    private val cardVisibility: Boolean,
    private val isCallAvailable: Boolean,
    private val onRefreshClick: Function0<Unit>,
    private val showDialog: Boolean,
    private val onDialogDismissRequest: Function0<Unit>,
    private val contractRenewalAllowed: Boolean,
    private val onContractRenewalClick: Function0<Unit>,
    private val paymentAllowed: Boolean,
    private val onPayBackClick: Function0<Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // blockedTransactions and interestRateValue are Strings in this class, not Booleans, and
        // are forwarded as Strings. Each callback comes right after a flag in the argument list,
        // for example showDialog before onDialogDismissRequest and paymentAllowed before
        // onPayBackClick, so the field order must match the callee exactly.
        ContractTimeLineSectionLambda0(
            returnCreditFacility,
            blockedTransactions,
            validationCallAvailable,
            interestRateValue,
            isContractCurrencyTurkish,
            rail,
            cardVisibility,
            isCallAvailable,
            onRefreshClick,
            showDialog,
            onDialogDismissRequest,
            contractRenewalAllowed,
            onContractRenewalClick,
            paymentAllowed,
            onPayBackClick,
            p1,
            p2,
            p3,
        )
    }
}
