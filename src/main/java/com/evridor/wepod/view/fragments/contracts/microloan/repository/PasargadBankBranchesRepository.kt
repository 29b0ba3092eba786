/*
 * Loads pages of bank branches matching a name through LoanApi and publishes them in branches,
 * with request progress in status. requestBranches stores the paging values and name, then
 * launches the call. A non-null response goes through updateBranches, which either replaces or
 * appends to the list and sets hasReachedEnd. loadMore reuses the stored values, so it depends on
 * an earlier requestBranches call. The shared isLoading and hasReachedEnd flags decide whether
 * loadMore fires.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasargadBankBranchesRepository(private val api: LoanApi) {

    val branches = MutableLiveData<ArrayList<Any>>()
    val status = MutableLiveData<Int>()

    private var isLoading = false
    private var hasReachedEnd = false
    private var offset = 0
    private var pageSize = 0
    private var bankName = ""

    fun requestBranches(pageOffset: Int, pageSize: Int, name: String) {
        // Set before launching, so observers see LOADING at once; LiveData.setValue requires the
        // caller to be on the main thread.
        status.value = RequestStatus.LOADING.get()
        offset = pageOffset
        this.pageSize = pageSize
        this.bankName = name
        isLoading = true
        hasReachedEnd = false

        val coroutineScope = CoroutineScope(RequestHelper.createRequestContext(status))
        coroutineScope.launch {
            status.value = RequestStatus.LOADING.get()
            try {
                val response = api.getPasargadBankBranches(name, pageOffset, pageSize)
                if (response != null) {
                    status.value = RequestStatus.CALL_SUCCESS.get()
                    updateBranches(response)
                } else {
                    status.value = RequestStatus.CALL_FAILURE.get()
                }
            } finally {
                // Runs even when the call throws, so a failed request does not leave isLoading
                // true and block loadMore for good.
                isLoading = false
            }
        }
    }

    fun loadMore() {
        // Skips the request while one is still running or after the last page was seen, so
        // scrolling cannot start overlapping or useless calls.
        if (!hasReachedEnd && !isLoading) {
            requestBranches(offset, pageSize + offset, bankName)
        }
    }

    private fun isLastPage(branchesList: List<*>?) =
            branchesList.isNullOrEmpty() || branchesList.size < offset

    private fun isFirstPage(offset: Int) = offset == 0

    private fun updateBranches(newBranchesList: ArrayList<Any>) {
        isLoading = false
        if (isFirstPage(pageSize)) {
            branches.value = newBranchesList
        } else {
            branches.value?.addAll(newBranchesList)
            // addAll changes the held list in place without notifying observers, and reassigning
            // the same list notifies them; a null value skips the append.
            branches.value = branches.value
        }
        hasReachedEnd = isLastPage(newBranchesList)
    }
}
