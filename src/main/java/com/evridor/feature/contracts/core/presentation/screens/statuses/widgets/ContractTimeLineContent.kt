/*
 * Captures twenty values from one timeline section call: nine Boolean flags, the services list,
 * two facility strings, four callbacks and three Ints. On every invoke it forwards them in
 * declaration order to ContractTimeLineSectionLambda1, appending the Composer and Int it receives.
 * The values never change after construction, so each re-run uses the inputs of the original call.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import java.util.ArrayList

/** Recompose callback that re-runs the contract timeline section with its captured arguments. */
class ContractTimeLineContent(
    private val modifier: Modifier,
    private val returnCreditFacility: Boolean,
    private val validationCallAvailable: Boolean,
    private val isCurrencyTurkish: Boolean,
    private val blockedTransactions: Boolean,
    private val confirmationDialog: Boolean,
    private val reSkyLoanContractVisibilityState: Boolean,
    private val isCallAvailable: Boolean,
    private val cardVisibilityState: Boolean,
    private val showDialog: Boolean,
    private val services: ArrayList<FacilityContractList.ServiceContract>,
    private val creditFacility: String,
    private val creditExpensesFacility: String,
    private val onRefreshClick: Function0<Unit>,
    private val onPayBackClick: Function0<Unit>,
    private val onDialogDismissRequest: Function0<Unit>,
    private val onContractRenewalClick: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The nine Booleans run back to back from returnCreditFacility to showDialog, and the
        // compiler cannot tell them apart, so moving one field shifts every flag after it.
        // services is passed on as the same list reference this object was built with.
        ContractTimeLineSectionLambda1(
            modifier,
            returnCreditFacility,
            validationCallAvailable,
            isCurrencyTurkish,
            blockedTransactions,
            confirmationDialog,
            reSkyLoanContractVisibilityState,
            isCallAvailable,
            cardVisibilityState,
            showDialog,
            services,
            creditFacility,
            creditExpensesFacility,
            onRefreshClick,
            onPayBackClick,
            onDialogDismissRequest,
            onContractRenewalClick,
            changed,
            changed1,
            default,
            p1,
            p2,
        )
    }
}
