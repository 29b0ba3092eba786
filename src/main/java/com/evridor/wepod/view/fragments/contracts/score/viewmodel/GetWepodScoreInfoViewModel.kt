/*
 * Forwards the score-info request to GetWepodScoreInfoRepository and exposes its score and status
 * LiveData, keeping no state of its own.
 */
package com.evridor.wepod.view.fragments.contracts.score.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.contracts.score.repository.GetWepodScoreInfoRepository

class GetWepodScoreInfoViewModel(
    application: Application,
    private val repository: GetWepodScoreInfoRepository
) : AndroidViewModel(application) {

    fun requestScoreInfo() {
        repository.call()
    }

    fun getScoreData() = repository.getScoreInfoLiveData()

    fun getScoreStatus() = repository.getStatusLiveData()

}
