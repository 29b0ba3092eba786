/*
 * Asks the repository for information about a card number. It exposes the repository's cardInfo
 * and status fields, which are where a screen reads the lookup's outcome.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.cardtocard.repository.GetCardInfoRepository

class GetCardInfoViewModel(
    application: Application,
    private val repository: GetCardInfoRepository
) : AndroidViewModel(application) {

    fun fetchCardInfo(cardNumber: String) {
        repository.fetchCardInfo(cardNumber)
    }

    fun getCardInfoResult() = repository.cardInfo

    fun getCardInfoError() = repository.status
}
