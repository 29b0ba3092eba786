/*
 * Loads profits history in pages into historyList, optionally bounded by start and end date
 * strings. loadHistory saves its arguments, then fetches in a new coroutine whose completion
 * clears isLoading whether the call succeeds or fails. loadNextPage reuses the saved page size and
 * dates with the offset moved on by one page. It only requests when no call is in flight and the
 * last page has not been reached.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.MyProfitsHistoryItemModel
import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository for paginated profits history.
 */
class MyProfitsHistoryRepository(
    private val api: SavingPlanApi
) {

    private var pageSize : Int = 0
    private var offset : Int = 0
    private var startDate : String? = null
    private var endDate : String? = null

    private var isLoading = false
    private var isLastPage = false

    val historyList = MutableLiveData<ArrayList<MyProfitsHistoryItemModel>?>()
    val status = MutableLiveData<Int?>()


    // داره درخواست رو به اپی اس میده
    fun loadHistory(
        pageSize : Int , offset: Int ,
        startDate : String?, endDate: String?
    ) {
        this.pageSize = pageSize
        this.offset = offset
        this.startDate = startDate
        this.endDate = endDate
        isLoading = true
        // isLastPage is reset so that a fresh load, such as offset 0 with new dates, can page
        // again.
        isLastPage = false

        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val result = api.getMyProfitsHistory(pageSize,offset,startDate,endDate)
            if (result != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                applyResult(result)
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }.invokeOnCompletion { isLoading = false }
    }

    private fun applyResult(result: ArrayList<MyProfitsHistoryItemModel>) {
        this.isLoading = false
        if (isFirstPage(offset))
            historyList.value = result
        else {
            // Later pages are appended to the current list; if historyList is null, the append is
            // skipped and the reassignment publishes null again.
            historyList.value?.addAll(result)
            historyList.value = historyList.value
        }
        isLastPage = isEndOfList(result)
    }

    private fun isFirstPage(offset: Int) = (offset == 0)
    private fun isEndOfList(result: List<Any?>?) : Boolean {
        return (result == null || result.isEmpty() || result.size < pageSize)
    }
    fun loadNextPage() {
        // Example: with pageSize 20 after a load at offset 40, this requests offset 60 with the
        // same dates.
        if (!isLastPage && !isLoading) loadHistory(
            pageSize , offset+pageSize , startDate , endDate
        )
    }

}
