/*
 * Passes timeline loads and resets to TimeLineRepository and exposes that repository's timeLine
 * and requestStatus LiveData. The state therefore lives in the repository instance, not in this
 * view model.
 */
package com.evridor.wepod.view.fragments.digitalexpense.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PoshtvanehTimeLineModel
import com.evridor.wepod.view.fragments.digitalexpense.repository.TimeLineRepository

class TimeLineViewModel(
    application: Application,
    private val repository: TimeLineRepository
) : AndroidViewModel(application) {

    fun loadTimeLine(contractId: Int) {
        repository.loadTimeLine(contractId)
    }

    /**
     * Must run on the main thread, because the repository calls LiveData.setValue here.
     */
    fun resetTimeLine() {
        repository.resetTimeLine()
    }

    val timeLine: MutableLiveData<PoshtvanehTimeLineModel>
        get() = repository.timeLine

    val requestStatus: MutableLiveData<Int>
        get() = repository.requestStatus
}
