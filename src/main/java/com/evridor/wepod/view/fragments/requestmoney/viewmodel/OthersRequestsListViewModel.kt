/*
 * Lets the UI load another list of money requests through OthersRequestsListRepository; the list
 * and Int status reach observers through the repository's LiveData, returned unchanged.
 */
package com.evridor.wepod.view.fragments.requestmoney.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.evridor.wepod.model.RequestListModel
import com.evridor.wepod.model.RequestMoneyModel
import com.evridor.wepod.view.fragments.requestmoney.repository.OthersRequestsListRepository

class OthersRequestsListViewModel(
    application: Application,
    private val repository: OthersRequestsListRepository
) : AndroidViewModel(application) {

    fun refresh() {
        repository.loadMore()
    }

    fun loadRequests(size: Int, requestListModel: RequestListModel?) {
        // The offset is always 0, so every call starts from offset 0 with the caller's size.
        repository.fetchList(size, 0, requestListModel)
    }

    fun getRequests(): LiveData<ArrayList<RequestMoneyModel>> = repository.getListLiveData()

    fun getLoadStatus(): LiveData<Int?> = repository.getStatusLiveData()
}
