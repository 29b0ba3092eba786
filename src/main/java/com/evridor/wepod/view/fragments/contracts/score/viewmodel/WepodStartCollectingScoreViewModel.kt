/*
 * Wraps WepodStartCollectingScoreRepository: requestCollectingScore starts its request, and the
 * two getters return the repository's own MutableLiveData objects, so observers see every value
 * the repository posts.
 */
package com.evridor.wepod.view.fragments.contracts.score.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.WepodStartCollectingScoreResponse
import com.evridor.wepod.view.fragments.contracts.score.repository.WepodStartCollectingScoreRepository

class WepodStartCollectingScoreViewModel(
    application: Application,
    private val repository: WepodStartCollectingScoreRepository
) : AndroidViewModel(application) {

    /**
     * Each call launches a separate request in the repository.
     */
    fun requestCollectingScore() {
        repository.call()
    }

    fun getResponseData(): MutableLiveData<WepodStartCollectingScoreResponse> {
        return repository.responseData
    }

    fun getStatusData(): MutableLiveData<Int> {
        return repository.statusData
    }
}
