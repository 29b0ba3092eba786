/*
 * Loads Pasargad bank branches page by page, filtered by a name, and publishes them through two
 * LiveData: the branch list and a request status code. loadBranches stores the paging arguments,
 * bumps a request counter and launches the API call; a response from an older request is dropped,
 * and a successful one goes to deliverBranches, which replaces or extends the list. loadNextPage
 * reuses the stored arguments and is gated by the loading and endReached flags.
 */
package com.evridor.wepod.view.fragments.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.PasargadBankBranchModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasargadBankBranchesRepository(
    private val api: LoanApi
) {
    private val _branches = MutableLiveData<ArrayList<PasargadBankBranchModel>>()
    val branches get() = _branches

    private val _status = MutableLiveData<Int>()
    val status get() = _status

    private var loading = false
    private var endReached = false
    private var offset = 0
    private var limit = 0
    private var name = ""
    /**
     * Counts calls to loadBranches; each coroutine keeps its own number, and only the one still
     * equal to this field may clear loading or publish a result.
     */
    private var requestId = 0

    fun loadBranches(offset: Int, limit: Int, name: String) {
        _status.postValue(RequestStatus.LOADING.get())
        this.offset = offset
        this.limit = limit
        this.name = name
        // Set before the request starts so that `loadNextPage` ignores calls until the request
        // ends, whether a page arrives or the call fails.
        loading = true
        endReached = false
        val request = ++requestId
        CoroutineScope(RequestHelper.scopeContext(_status)).launch {
            _status.postValue(RequestStatus.LOADING.get())
            val response = try {
                api.getPasargadBankBranches(name, offset, limit)
            } finally {
                // Only the newest request clears the flag, so an older call finishing late cannot
                // reopen loadNextPage while a newer one runs; if the call throws, this still runs,
                // but the exception leaves the coroutine before any status below is posted.
                if (request == requestId) loading = false
            }
            if (request != requestId) return@launch
            if (response != null){
                _status.postValue(RequestStatus.CALL_SUCCESS.get())
                deliverBranches(response)
            }else{
                _status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    // Requests the following page unless a request is running or the last page was already received
    fun loadNextPage(){
        if(!endReached && !loading)
            loadBranches(offset, offset + limit, name)
    }


    private fun deliverBranches(list: ArrayList<PasargadBankBranchModel>){
        loading = false
        if (isFirstPage(limit))
            _branches.postValue(list)
        else {
            // Later pages are added to the list already held and the same instance is posted again
            // so observers are notified; if no list has been set yet, nothing is added.
            _branches.value?.addAll(list)
            _branches.postValue(_branches.value)
        }
        endReached = isLastPage(list)
    }

    private fun isFirstPage(offset: Int): Boolean {
        return offset == 0
    }

    private fun isLastPage(list: List<*>?): Boolean {
        return list.isNullOrEmpty() || list.size < this.offset
    }
}
