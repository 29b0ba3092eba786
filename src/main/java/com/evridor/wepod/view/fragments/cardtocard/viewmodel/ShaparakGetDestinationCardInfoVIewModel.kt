/*
 * Requests destination card info for a source card id, destination PAN and amount via the
 * repository, and exposes its response and status. resetInfo nulls both so a later observer does
 * not act on an old answer.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.ShaparakGetDestinationCardInfoRepository

class ShaparakGetDestinationCardInfoVIewModel(
    application: Application,
    private val repository: ShaparakGetDestinationCardInfoRepository
) : AndroidViewModel(application) {

    fun fetchInfo(sourceCardId: String, destinationPan: String, amount: Long) {
        repository.call(
            sourceCardId,
            destinationPan,
            amount
        )
    }

    fun getInfoResult() = repository.response

    fun getInfoError() = repository.status

    fun resetInfo() {
        // Assigning value directly requires the main thread.
        repository.response.value = null
        repository.status.value = null
    }
}
