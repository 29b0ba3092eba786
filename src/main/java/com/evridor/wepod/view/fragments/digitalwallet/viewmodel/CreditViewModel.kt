/*
 * Wraps CreditRepository for the UI: its two properties return the repository's LiveData instances
 * directly, and refreshCredit asks for a new fetch.
 */
package com.evridor.wepod.view.fragments.digitalwallet.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.view.fragments.digitalwallet.repository.CreditRepository

class CreditViewModel(application: Application, private val repository: CreditRepository) :
    AndroidViewModel(application) {

    fun refreshCredit(refresh: Boolean) {
        // Skips the network call when credit data is already loaded, unless refresh is true.
        if (refresh || creditResponse.value == null) {
            repository.fetchCredit()
        }
    }

    val creditResponse: MutableLiveData<CreditResponseModel>
        get() = repository.creditResponse
    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus

}
