/*
 * Starts a physical card request for a wallet and provider code; the screen observes only the
 * repository's status, which carries the outcome because there is no separate error getter.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.RequestPhysicalCardRepository

class RequestPhysicalCardViewModel(
    application: Application,
    private val repository: RequestPhysicalCardRepository,
) : AndroidViewModel(application) {

    /**
     * Returns the repository's status, not a response object, as the request result.
     */
    fun getRequestPhysicalCardResult() = repository.status

    fun requestPhysicalCard(
        walletId: Long,
        providerCode: String,
    ) = repository.call(walletId, providerCode)
}
