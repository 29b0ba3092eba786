/*
 * Lets the UI load a list of money requests through MyRequestsListRepository, then read the list
 * and an Int status code from that repository's LiveData.
 */
package com.evridor.wepod.view.fragments.requestmoney.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.RequestListModel
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.view.fragments.requestmoney.repository.MyRequestsListRepository

class MyRequestsListViewModel(
    application: Application,
    private val repository: MyRequestsListRepository
) : AndroidViewModel(application) {

    /**
     * refresh calls the repository's loadMore; this class keeps no paging state of its own.
     */
    fun refresh() {
        repository.loadMore()
    }

    fun loadRequests(requestListModel: RequestListModel?) {
        // The page is fixed at 40 items from offset 0, unlike the others-requests view model,
        // where the caller passes the size.
        val size = 40
        val offset = 0
        repository.fetchList(size, offset, requestListModel)
    }

    fun getRequests(): LiveData<ArrayList<RequestMoneyModel>> = repository.getListLiveData()

    fun getLoadStatus(): LiveData<Int?> = repository.getStatusLiveData()
}
