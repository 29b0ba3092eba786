/*
 * Asks the repository for commission rate info for a user, price and product, and exposes the
 * repository's response and status. A screen requests a rate and observes it through the getters,
 * and it can clear the stored response through resetCommissionRate before the next request.
 */
package com.evridor.wepod.view.fragments.wepodcredit.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.evridor.wepod.view.fragments.wepodcredit.repository.GetWepodCreditTransferCommissionRateInfoRepository

class GetWepodCreditTransferCommissionRateInfoViewModel(
    application: Application,
    private val repository: GetWepodCreditTransferCommissionRateInfoRepository
) :
    AndroidViewModel(application) {

    fun requestCommissionRate(userId: Long, price: Long, productId: Long) {
        repository.fetchCommissionRateInfo(userId, price, productId)
    }

    fun resetCommissionRate() {
        repository.clearResponse()
    }

    fun getCommissionRateInfo() =
        repository.getResponse()

    fun getCommissionRateState() =
        repository.getStatus()
}
