/*
 * Loads pages of loans for a list type and collects them in the loans LiveData. fetchList records
 * pageSize, offset and listType, and then launches the API call. On a non-null result,
 * onPageLoaded replaces the list when offset is 0 or appends the page otherwise, and sets
 * endReached from the page size. refresh empties the list and refetches from offset 0 with the
 * last pageSize and listType, so it depends on fetchList having run first.
 */
package com.evridor.wepod.view.fragments.digitalexpense.loan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoanTransactionListRepository(private val api: LoanApi){
    private var pageSize: Int = 0
    private var offset: Int = 0
    private var listType:Int = 0

    val status = MutableLiveData<Int>()
    val loans = MutableLiveData<ArrayList<LoanModel>>()

    private var isLoading = false
    private var endReached = false

    private fun onPageLoaded(data:ArrayList<LoanModel>){

        isLoading = false

        // Only offset 0 replaces the list. For example, offset 20 appends to whatever loans
        // currently holds.
        if (isFirstPage(offset)) {
            loans.postValue(data)
        }else{

            // The page is added to the existing list in place, and the same list is re-posted so
            // observers are notified. If loans is null, as it is after clearLoans, nothing is
            // added and null is posted.
            loans.value?.addAll(data)
            loans.postValue(loans.value)
        }
        endReached = isLastPage(data)
    }

    private fun isFirstPage(offset:Int): Boolean {
        return offset==0
    }

    private fun isLastPage(list:List<LoanModel>?): Boolean {

        // With pageSize 20, a page of 12 marks the end. A full page of 20 does not, so the next
        // fetch may come back empty and mark it then.
        return list == null || list.isEmpty() || list.size < pageSize
    }

    fun fetchList(pageSize: Int, offset: Int, listType: Int){

        this.pageSize = pageSize
        this.offset = offset
        this.listType = listType

        isLoading = true
        endReached = false

        CoroutineScope(RequestHelper.createContext(status)).launch {

            status.postValue(RequestStatus.LOADING.get())
            val data= api.getLoanList( listType, pageSize, offset)

            if(data != null){
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                onPageLoaded(data)
            }else{
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }

        }
    }

    fun refresh(){
        clearLoans()
        // Reuses the previous pageSize and listType. Before any fetchList call, both are still 0.
        fetchList(pageSize, 0, listType)
    }

    fun clearLoans(){
        loans.value = null
        loans.postValue(loans.value)
    }

}
