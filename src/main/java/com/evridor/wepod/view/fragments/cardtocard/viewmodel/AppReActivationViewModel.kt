/*
 * Starts an app reactivation request through the repository, taking no input. It exposes the
 * repository's response and status fields so the screen can observe the request's outcome.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.AppReActivationRepository

class AppReActivationViewModel(
    application: Application,
    private val repository: AppReActivationRepository
) : AndroidViewModel(application) {

    fun requestReActivation() {
        repository.requestAppReactivation()
    }

    fun getReActivationResult() = repository.response

    fun getReActivationError() = repository.status
}
