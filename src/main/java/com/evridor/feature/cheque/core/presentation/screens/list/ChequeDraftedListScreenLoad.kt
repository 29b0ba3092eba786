/*
 * Holds a one-slot table copy and the drafted-cheque load step, which calls the request view model
 * only when the purpose state reports success and the request state reports isNothing.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import com.evridor.feature.cheque.core.presentation.screens.viewmodel.GetChequeTransferRequestsViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.GetSmartTransferPurposeViewModel
import app.fetch.ChequeDraftedMemberTable
import com.evridor.wepod.presentation.screens.cheque.enums.ChequeStatus
import app.fetch.MemberTableThirty

fun initStaticTable() {
    // Copies slot 0 of MemberTableThirty into slot 0 of ChequeDraftedMemberTable and leaves every
    // other slot untouched.
    ChequeDraftedMemberTable.members[0] = MemberTableThirty.members[0]
}

internal suspend fun loadDraftedCheques(transferPurposeState: GetSmartTransferPurposeViewModel.ScreenState,
        chequeTransferRequestState: GetChequeTransferRequestsViewModel.ScreenState, chequeTransferRequestViewModel: GetChequeTransferRequestsViewModel) {
    // Both flags must hold: if the purpose state is not successful, or the request state is not
    // isNothing, the function returns without calling the view model.
    if (transferPurposeState.isSuccess && chequeTransferRequestState.isNothing)
        // Passes append = true and exactly four status values: DRAFT, TRANSFERRING,
        // ALREADY_TRANSFERRED and FAILED.
        chequeTransferRequestViewModel.loadNextItems(append = true,
                status = listOf(ChequeStatus.DRAFT.value, ChequeStatus.TRANSFERRING.value,
                        ChequeStatus.ALREADY_TRANSFERRED.value, ChequeStatus.FAILED.value))
}
