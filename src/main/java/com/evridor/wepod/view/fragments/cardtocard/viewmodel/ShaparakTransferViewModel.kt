/*
 * Offers three ways to start a transfer, each forwarding to the repository's call with a different
 * set of credentials. These are CVV2 only; PIN2 with CVV2, expiry, descriptions and an email flag;
 * or PIN2 with descriptions. Every path shares the same responseLiveData and statusLiveData, so
 * observers see the outcome whichever method started it.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.ShaparakTransferRepository

class ShaparakTransferViewModel(
    application: Application,
    private val repository: ShaparakTransferRepository
) : AndroidViewModel(application) {

    fun transferWithCvv(
        transferTransactionId: String,
        cvv2: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ) {
        repository.call(transferTransactionId, cvv2, sourceCardId, destinationPan, amount)
    }

    fun transferWithExpiry(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        pin2: String,
        cvv2: String,
        expireMonth: String,
        expireYear: String,
        transferFromDesc: String,
        transferToDesc: String,
        withEmail: Boolean?
    ) {
        // The repository takes cvv2 second, right after the transaction id, unlike this method's
        // parameter order. Keep the positional order in step with the repository's signature.
        repository.call(
            transferTransactionId,
            cvv2,
            sourceCardId,
            destinationPan,
            amount,
            pin2,
            expireMonth,
            expireYear,
            transferFromDesc,
            transferToDesc,
            withEmail
        )
    }

    fun transferWithPin2(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        pin2: String,
        transferFromDesc: String,
        transferToDesc: String
    ) {
        // Named arguments let cvv2, the expiry fields and withEmail be omitted, leaving them to
        // whatever the repository's call takes when they are absent.
        repository.call(
            transferTransactionId = transferTransactionId,
            sourceCardId = sourceCardId,
            destinationPan = destinationPan,
            amount = amount,
            pin2 = pin2,
            transferFromDesc = transferFromDesc,
            transferToDesc = transferToDesc
        )
    }

    fun getTransferResult() = repository.responseLiveData

    fun getTransferError() = repository.statusLiveData
}
