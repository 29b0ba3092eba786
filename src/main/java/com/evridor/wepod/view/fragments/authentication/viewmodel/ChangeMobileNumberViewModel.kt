/*
 * A thin view model that forwards a mobile number to ChangeMobileNumberRepository. It also exposes
 * that repository's response and status LiveData, so observers see the outcome of each submission
 * made through submitMobileNumber.
 */
package com.evridor.wepod.view.fragments.authentication.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.ChangeMobileNumberResponse
import com.evridor.wepod.view.fragments.authentication.repository.ChangeMobileNumberRepository

class ChangeMobileNumberViewModel(private val repository : ChangeMobileNumberRepository): ViewModel() {

    fun submitMobileNumber(mobileNumber: String) {
        repository.changeMobileNumber(mobileNumber)
    }

    fun getNumberChangeResult(): LiveData<ChangeMobileNumberResponse>?{
        return repository.getResponseLiveData()
    }

    fun getNumberChangeError() = repository.getStatusLiveData()

}
