/*
 * Binds sixteen values from one widget content call, among them the ScreenState, a Float amount,
 * the rail list and six callbacks. Each invoke hands them in declaration order to
 * WidgetContentLambda5, with the Composer and Int it receives placed last. It matches
 * ContractDigitalExpenseExpiredWidgetContent except that it carries creditTransactionAmount and
 * has no onConfirmButtonClick.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

/** Recompose callback that re-runs the widget content with its captured arguments. */
class WidgetContentBody(
    private val modifier: Modifier,
    private val blockedTransactions: Boolean,
    private val screenState: ContractViewModel.ScreenState,
    private val creditTransactionAmount: Float,
    private val rail: ArrayList<FacilityContractList.ServiceContract>,
    private val creditFacility: String,
    private val creditExpensesFacility: String,
    private val onExpenseCreditFacilityAction: Function0<Unit>,
    private val onRefreshClick: Function0<Unit>,
    private val onPayBackClick: Function0<Unit>,
    private val onDialogDismissRequest: Function0<Unit>,
    private val onContractRenewalClick: Function0<Unit>,
    private val onCreditExpensesFacilityAction: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The six Function0 callbacks share one type, so reordering them would still compile but
        // send a click to a different action. rail is forwarded as the same list reference, not a
        // copy.
        WidgetContentLambda5(
            modifier,
            blockedTransactions,
            screenState,
            creditTransactionAmount,
            rail,
            creditFacility,
            creditExpensesFacility,
            onExpenseCreditFacilityAction,
            onRefreshClick,
            onPayBackClick,
            onDialogDismissRequest,
            onContractRenewalClick,
            onCreditExpensesFacilityAction,
            changed,
            changed1,
            default,
            p1,
            p2,
        )
    }
}
