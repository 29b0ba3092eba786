/*
 * Forwards a score exchange request to the repository and exposes the repository's response and
 * status, so a screen submits through submitExchange and then observes the outcome through the two
 * getters.
 */
package com.evridor.wepod.view.fragments.wepodcredit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.wepodcredit.repository.ExchangeScoreRepository

class ExchangeScoreViewModel(
    application: Application,
    private val repository: ExchangeScoreRepository
) :
    AndroidViewModel(application) {

    fun submitExchange(userId: Long, price: Long, productId: Long) {
        repository.transferScore(userId, price, productId)
    }

    fun getExchangeResult() =
        repository.getResponse()

    fun getExchangeState() =
        repository.getStatus()
}
