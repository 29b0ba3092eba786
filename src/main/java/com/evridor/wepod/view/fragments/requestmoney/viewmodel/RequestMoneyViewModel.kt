/*
 * Passes RequestMoneyRepository's request and status LiveData to the UI; unlike the other request
 * view models, it starts no repository call itself.
 */
package com.evridor.wepod.view.fragments.requestmoney.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.view.fragments.requestmoney.repository.RequestMoneyRepository

class RequestMoneyViewModel(
    application: Application,
    private val repository: RequestMoneyRepository
) : AndroidViewModel(application) {

    fun getRequestMoney(): LiveData<RequestMoneyModel?> = repository.getRequestMoney()

    fun getStatus(): LiveData<Int?> = repository.getStatus()
}
