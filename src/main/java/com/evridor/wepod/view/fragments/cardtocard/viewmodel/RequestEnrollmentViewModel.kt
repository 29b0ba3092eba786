/*
 * Starts an enrollment request through the repository's argument-less call. It exposes the
 * repository's response and status fields for the screen to observe.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.RequestEnrollmentRepository

class RequestEnrollmentViewModel(
    application: Application,
    private val repository: RequestEnrollmentRepository
) : AndroidViewModel(application) {

    fun requestEnrollment() {
        repository.call()
    }

    fun getEnrollmentResult() = repository.response

    fun getEnrollmentError() = repository.status
}
