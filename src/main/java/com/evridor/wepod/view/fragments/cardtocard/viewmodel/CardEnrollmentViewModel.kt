/*
 * Sends a transaction id to the repository's cardEnrollment call and exposes the repository's
 * response and status fields. The enrollment outcome is read from the repository, not stored in
 * this class.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.CardEnrollmentRepository

class CardEnrollmentViewModel(
    application: Application,
    private val repository: CardEnrollmentRepository
) : AndroidViewModel(application) {

    fun enrollCard(transactionId: String) {
        repository.cardEnrollment(transactionId)
    }

    fun getEnrollmentResult() = repository.response

    fun getEnrollmentError() = repository.status
}
