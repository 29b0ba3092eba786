/*
 * Holds the sixteen arguments of one expired-widget call, including the ScreenState, the rail list
 * of service contracts and seven callbacks. Each invoke passes them in declaration order to
 * ContractDigitalExpenseExpiredWidgetLambda1, followed by the Composer and Int it receives. The
 * class has no logic of its own and only binds values so the call can be repeated.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

/** Recompose callback that re-runs the expired widget with its captured arguments. */
class ContractDigitalExpenseExpiredWidgetContent(
    private val modifier: Modifier,
    private val blockedTransactions: Boolean,
    private val screenState: ContractViewModel.ScreenState,
    private val rail: ArrayList<FacilityContractList.ServiceContract>,
    private val creditFacility: String,
    private val creditExpensesFacility: String,
    private val onExpenseCreditFacilityAction: Function0<Unit>,
    private val onRefreshClick: Function0<Unit>,
    private val onPayBackClick: Function0<Unit>,
    private val onDialogDismissRequest: Function0<Unit>,
    private val onContractRenewalClick: Function0<Unit>,
    private val onCreditExpensesFacilityAction: Function0<Unit>,
    private val onConfirmButtonClick: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // rail is forwarded as the same ArrayList reference, with no copy made here, so changes
        // made to that list elsewhere show up on the next invoke. The seven Function0 callbacks
        // share one type, so reordering them would still compile but wire a click to the wrong
        // action.
        ContractDigitalExpenseExpiredWidgetLambda1(
            modifier,
            blockedTransactions,
            screenState,
            rail,
            creditFacility,
            creditExpensesFacility,
            onExpenseCreditFacilityAction,
            onRefreshClick,
            onPayBackClick,
            onDialogDismissRequest,
            onContractRenewalClick,
            onCreditExpensesFacilityAction,
            onConfirmButtonClick,
            changed,
            changed1,
            default,
            p1,
            p2,
        )
    }
}
