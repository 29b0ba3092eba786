/*
 * Loads pages of the user's saving plans into planList. loadList records the page size and offset,
 * then fetches in a new coroutine while status reports LOADING, then CALL_SUCCESS or CALL_FAILURE.
 * On success, applyResult replaces the list when offset is 0, appends to it otherwise, and marks
 * whether the last page was reached.
 */
package com.evridor.wepod.view.fragments.savingplan.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.network.api.SavingPlanApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Repository for the paginated "My Plans" list.
 */
class MyPlanListRepository(
    private val api: SavingPlanApi
) {

    /**
     * pageSize and offset hold the last request's values, and applyResult and isEndOfList read
     * them after the call returns.
     */
    private var pageSize : Int = 0
    private var offset : Int = 0
    private var isLoading = false
    private var isLastPage = false

    val planList = MutableLiveData<ArrayList<MySavingPlanModel>?>()
    val status = MutableLiveData<Int?>()

    fun clearList() {
        planList.postValue(null)
        planList.value = planList.value
    }

    // داره درخواست رو به اپی اس میده
    fun loadList(pageSize : Int , offset: Int) {
        this.pageSize = pageSize
        this.offset = offset
        isLoading = true
        isLastPage = false

        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.value = RequestStatus.LOADING.get()
            val result = api.getMySavingPlan(pageSize,offset)
            if (result != null) {
                status.value = RequestStatus.CALL_SUCCESS.get()
                applyResult(result)
            } else status.value = RequestStatus.CALL_FAILURE.get()
        }
    }

    private fun applyResult(result: ArrayList<MySavingPlanModel>) {
        this.isLoading = false
        if (isFirstPage(offset))
            planList.value = result
        else {
            planList.value?.addAll(result)
            // Reassigning the same list is what notifies observers, because addAll changes the
            // list in place without going through LiveData.
            planList.value = planList.value
        }
        isLastPage = isEndOfList(result)
    }

    private fun isFirstPage(offset: Int) = (offset == 0)
    private fun isEndOfList(result: List<MySavingPlanModel?>?) : Boolean {
        // Example: with pageSize 10, a page of 7 results marks the last page, but a full page of
        // 10 does not, so one more request may come back empty.
        return (result == null || result.isEmpty() || result.size < pageSize)
    }

}
