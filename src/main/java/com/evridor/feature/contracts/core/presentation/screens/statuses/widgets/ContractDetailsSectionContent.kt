/*
 * Captures fourteen values from one contract details call, among them a click callback, a
 * CallStatus and several nullable fields. Each invoke replays them in declaration order to
 * ContractDetailsSectionLambda1, adding the Composer and Int it is given. Nothing is recomputed
 * between calls, so the section always gets the inputs this object was created with.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.widgets

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import com.evridor.core.common.util.CallStatus

/** Recompose callback that re-runs the contract details section with its captured arguments. */
class ContractDetailsSectionContent(
    private val modifier: Modifier,
    private val contractNumber: String,
    private val cardVisibility: Boolean,
    private val onConversionClick: Function0<Unit>,
    private val contractMasaCallStatusState: CallStatus,
    private val softDenialLoanBalance: Long?,
    private val creditTransactionStartDate: String?,
    private val value2: Int?,
    private val entityId: Boolean?,
    private val unClearEntityGroupEntityStatus: Boolean,
    private val enableDate: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // softDenialLoanBalance, creditTransactionStartDate, value2 and entityId may be null, and
        // this class forwards a null as it is. changed, changed1 and default are three separate
        // Ints, so their order must match the callee's parameters.
        ContractDetailsSectionLambda1(
            modifier,
            contractNumber,
            cardVisibility,
            onConversionClick,
            contractMasaCallStatusState,
            softDenialLoanBalance,
            creditTransactionStartDate,
            value2,
            entityId,
            unClearEntityGroupEntityStatus,
            enableDate,
            changed,
            changed1,
            default,
            p1,
            p2,
        )
    }
}
