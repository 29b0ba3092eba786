/*
 * Starts a digital card request through the repository and exposes the repository's response and
 * status LiveData so observers can follow its outcome.
 */
package com.evridor.wepod.view.fragments.digitalcard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.digitalcard.repository.RequestDigitalCardRepository

class RequestDigitalCardViewModel(
    application: Application,
    private val repository: RequestDigitalCardRepository
) : AndroidViewModel(application) {

    fun requestCard() {
        repository.requestCard()
    }

    fun getResponse() = repository.responseLiveData

    fun getStatus() = repository.statusLiveData
}
