/*
 * Lets a screen ask GetTransferInfoRepository for card-to-card transfer information and observe
 * the answer. A request goes in through requestTransferInfo, and its result and status come back
 * through the repository's LiveData. clearTransferInfo asks the repository to reset that state.
 */
package com.evridor.wepod.view.fragments.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.CardToCardInfoRequestModel
import com.evridor.wepod.model.CardToCardInfoResponse
import com.evridor.wepod.view.fragments.cardtocard.repository.GetTransferInfoRepository

class GetTransferInfoViewModel(
    application: Application,
    private val repository: GetTransferInfoRepository
) : AndroidViewModel(application) {

    fun requestTransferInfo(request: CardToCardInfoRequestModel) {
        repository.requestTransferInfo(request)
    }

    fun clearTransferInfo() {
        repository.resetTransferInfo()
    }

    fun getTransferInfo(): LiveData<CardToCardInfoResponse> =
        repository.getTransferInfo()

    fun getStatus(): LiveData<Int> =
        repository.getStatus()
}
