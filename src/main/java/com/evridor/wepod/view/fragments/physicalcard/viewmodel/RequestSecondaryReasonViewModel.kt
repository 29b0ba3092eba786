/*
 * Fetches the list of reasons for requesting a secondary card: fetchSecondaryReasons starts the
 * repository call, and the screen observes the repository's causes and status.
 */
package com.evridor.wepod.view.fragments.physicalcard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.physicalcard.repository.RequestSecondaryReasonRepository

class RequestSecondaryReasonViewModel(
    application: Application,
    private val repository: RequestSecondaryReasonRepository,
) : AndroidViewModel(application) {

    fun getSecondaryReasonResult() = repository.getCauses()

    fun getSecondaryReasonError() = repository.getStatus()

    fun fetchSecondaryReasons() = repository.fetchSecondaryReasons()
}
