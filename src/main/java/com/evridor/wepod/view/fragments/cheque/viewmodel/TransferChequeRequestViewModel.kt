/*
 * Submits a cheque transfer request by forwarding every field to the repository in the same order,
 * and exposes the repository's result and status LiveData.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.TransferChequeRequestRepository

class TransferChequeRequestViewModel(private val repository: TransferChequeRequestRepository): ViewModel() {


    fun getTransferResult(): LiveData<*> =
        repository.result

    /**
     * Parameters pass through unchanged and customerId and chequeInfoId may be null; keep the
     * order matched to transferCheque, since both Booleans, and both image hashes, could be
     * swapped and still compile.
     */
    fun requestTransfer(
        sayadId: String,
        acquireDepositNumber: String,
        rearImageHash: String,
        frontImageHash: String,
        definiteTransferable: Boolean,
        receiverCustomerNumber: Boolean,
        customerId: String?,
        chequeInfoId: Int?
    ) {
        repository.transferCheque(
            sayadId, acquireDepositNumber, rearImageHash,
            frontImageHash, definiteTransferable, receiverCustomerNumber, customerId, chequeInfoId
        )
    }

    fun getTransferState(): MutableLiveData<*> = repository.status
}
