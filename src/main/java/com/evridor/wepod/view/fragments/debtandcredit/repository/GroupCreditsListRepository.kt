/*
 * Pages through group credits matching a filter, 50 per request, publishing the list through list
 * and progress through status. list starts a query at an offset and loadNext requests the
 * following page; both share offset, filter, isRequesting and isLastPage, which handleResult
 * updates per page. A page at offset 0 replaces the list, later pages are appended, and responses
 * superseded by a newer list call are dropped. list must run before loadNext, as filter is
 * lateinit.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GroupCreditsResponseModel
import com.evridor.wepod.model.GroupDebtAndCreditFilter
import com.evridor.wepod.network.api.UserCreditApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GroupCreditsListRepository(private val api: UserCreditApi) {


    val status = MutableLiveData<Int>()
    val list = MutableLiveData<ArrayList<GroupCreditsResponseModel>>()

    private var pageSize = 0
    private var isLastPage = false
    private var isRequesting = false
    private var offset = 0
    private lateinit var filter: GroupDebtAndCreditFilter


    private fun handleResult(newList: ArrayList<GroupCreditsResponseModel>) {
        isRequesting = false
        if (isFirstPage(offset)) {
            list.value = newList
        } else {
            list.apply {
                value?.addAll(newList)
                // Reassigning the same mutated list makes LiveData notify observers of the
                // appended items.
                value = value
            }
        }
        isLastPage = isLastPage(newList)
    }

    /**
     * Example: after list(0, f) returns 50 items, isLastPage is false because 50 is not below 50,
     * so this requests offset 50; a page of 30 then sets isLastPage and later calls do nothing.
     */
    fun loadNext() {
        if (!isLastPage && !isRequesting) {
            list(offset + pageSize, filter)
        }
    }

    fun list(offset: Int, filter: GroupDebtAndCreditFilter) {
        status.value = RequestStatus.LOADING.get()

        // These fields describe the newest query; the coroutine below compares its captured offset
        // and filter to them to tell whether it is still current.
        this.offset = offset
        pageSize = 50
        this.filter = filter

        isRequesting = true
        isLastPage = false

        CoroutineScope(ApiRequestHelper.createCoroutineContext(status)).launch {
            status.value = RequestStatus.LOADING.get()

            val requestJsonBody = ApiRequestHelper.createRequestBody(JSONObject().apply {
                put("size", pageSize)
                put("offset", offset)

                put("groupId", filter.groupId)
                put("fromCreationTime", filter.fromCreationTime)
                put("toCreationTime", filter.toCreationTime)
                put("specificUserId", filter.specificUserId)
                put("fromAmount", filter.fromAmount)
                put("toAmount", filter.toAmount)
                put("orderByDirection", filter.orderByDirection)
                put("userGroupCreditsOrderByField", filter.userGroupCreditsOrderByField)
            })

            val response = try {
                api.getGroupCredits(requestJsonBody)
            } catch (e: Exception) {
                // A failed call ends in the scope's handler, so the flag of a current request is
                // cleared here first.
                if (offset == this@GroupCreditsListRepository.offset &&
                    filter === this@GroupCreditsListRepository.filter) isRequesting = false
                throw e
            }
            // A newer list call changed offset or filter (by identity), so this response belongs
            // to an old query and is discarded without touching isRequesting, which the newer
            // request owns.
            if (offset != this@GroupCreditsListRepository.offset ||
                filter !== this@GroupCreditsListRepository.filter) return@launch

            response?.let { newList ->
                status.value = RequestStatus.CALL_SUCCESS.get()
                handleResult(newList)
            } ?: run {
                isRequesting = false
                status.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    /**
     * position must be a valid index, since the size check only skips an empty list; reassigning
     * value notifies observers.
     */
    fun removeAt(position: Int) {
        if (list.value?.size?:0 > 0) {
            list.value?.removeAt(position)
            list.value = list.value
        }
    }

    private fun isFirstPage(offset: Int) = offset == 0

    private fun isLastPage(newList: List<GroupCreditsResponseModel>?) =
        newList == null || newList.isEmpty() || newList.size < pageSize

}
