/*
 * Submits a secondary card request with the reason the user chose, and exposes the repository's
 * response and status so the screen can show the outcome or the error.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.RequestSecondaryCardRepository

class RequestSecondaryCardViewModel(
    application: Application,
    private val repository: RequestSecondaryCardRepository,
) : AndroidViewModel(application) {

    fun getRequestSecondaryCardResult() = repository.getResponse()

    fun getRequestSecondaryCardError() = repository.getStatus()

    /**
     * The reason is passed on unchanged; this class does not check it.
     */
    fun requestSecondaryCard(
        requestReason: String
    ) = repository.requestSecondaryCard(requestReason)
}
