/*
 * Gets the tracking id of the last card order: fetchLastOrderTrackingId starts the repository
 * call, and the screen observes the repository's result for the id and its status for errors.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.GetLastOrderTrackingIdRepository

class GetLastOrderTrackingIdViewModel(
    application: Application,
    private val repository: GetLastOrderTrackingIdRepository,
) : AndroidViewModel(application) {

    fun getLastOrderTrackingIdResult() = repository.result

    fun getLastOrderTrackingIdError() = repository.status

    fun fetchLastOrderTrackingId() =
        repository.call()
}
