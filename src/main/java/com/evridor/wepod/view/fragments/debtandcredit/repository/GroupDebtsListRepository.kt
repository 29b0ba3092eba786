/*
 * Loads the debts of a group in pages of 50 from UserDebitApi and publishes them through the
 * groupDebts and requestStatus LiveData. list stores the offset and filter, raises the loading
 * flag and starts a coroutine that posts a JSON body built from the filter. handleResponse then
 * replaces the list or appends to it. loadMore asks for the next page with the stored offset and
 * filter, so list must run first, because filter is lateinit and reading it before then throws.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.GroupDebtAndCreditFilter
import com.evridor.wepod.model.GroupDebtsResponseModel
import com.evridor.wepod.network.api.UserDebitApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GroupDebtsListRepository(private val api: UserDebitApi) {

    private var loading = false
    private var endReached = false
    private var pageSize: Int = 0
    private var offset: Int = 0
    /**
     * Raised by each list call and captured by its coroutine, so that only the newest request may
     * touch loading, the status or the list.
     */
    private var requestGeneration = 0
    private lateinit var filter: GroupDebtAndCreditFilter

    val groupDebts = MutableLiveData<ArrayList<GroupDebtsResponseModel>>()
    val requestStatus = MutableLiveData<Int>()

    /**
     * At offset 0 the list is replaced; at other offsets the page is appended in place. The same
     * list is then assigned back so that observers fire. For example, 20 items at offset 50 are
     * appended, and endReached becomes true because 20 < 50.
     */
    private fun handleResponse(response: ArrayList<GroupDebtsResponseModel>) {
        loading = false
        if (isFirstPage(offset)) {
            groupDebts.value = response
        } else {
            groupDebts.value?.addAll(response)
            groupDebts.value = groupDebts.value
        }

        endReached = isPageIncomplete(response)
    }

    /**
     * A null or empty page, or one shorter than pageSize, counts as the last one.
     */
    private fun isPageIncomplete(response: List<GroupDebtsResponseModel>?): Boolean =
        response == null || response.isEmpty() || response.size < pageSize

    private fun isFirstPage(offset: Int) = offset == 0

    /**
     * The guards stop a second request while one is in flight, and stop any request after the last
     * page.
     */
    fun loadMore() {
        if (!endReached && !loading) list(offset + pageSize, filter)
    }

    /**
     * The state is set before the launch, so a loadMore that comes in meanwhile sees loading as
     * true and does nothing. A new list call also clears endReached.
     */
    fun list(offset: Int, groupDebtAndCreditFilter: GroupDebtAndCreditFilter) {
        requestStatus.value = RequestStatus.LOADING.get()
        this.offset = offset
        pageSize = 50
        filter = groupDebtAndCreditFilter
        loading = true
        val generation = ++requestGeneration
        endReached = false

        CoroutineScope(ApiRequestHelper.contextFor(requestStatus)).launch {

            requestStatus.value = RequestStatus.LOADING.get()

            val requestBody = JSONObject().apply {
                put("size", pageSize)
                put("offset", offset)
                put("groupId", groupDebtAndCreditFilter.groupId)
                put("fromCreationTime", groupDebtAndCreditFilter.fromCreationTime)
                put("toCreationTime", groupDebtAndCreditFilter.toCreationTime)
                put("specificUserId", groupDebtAndCreditFilter.specificUserId)
                put("fromAmount", groupDebtAndCreditFilter.fromAmount)
                put("toAmount", groupDebtAndCreditFilter.toAmount)
                put("orderByDirection", groupDebtAndCreditFilter.orderByDirection)
                put(
                    "userGroupDebtsOrderByField",
                    groupDebtAndCreditFilter.userGroupDebtsOrderByField
                )
            }

            val response = try {
                api.getGroupDebts(ApiRequestHelper.jsonRequestBody(requestBody))
            } catch (e: Exception) {
                // A failed call ends in the scope's handler, so the flag of the current request is
                // cleared here first.
                if (generation == requestGeneration) loading = false
                throw e
            }
            // A newer list call has started, so this stale response is dropped without changing
            // any state.
            if (generation != requestGeneration) return@launch

            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                handleResponse(response)
            } else {
                // A null body clears the in-flight flag but leaves the list and endReached
                // unchanged.
                loading = false
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }

    /**
     * Removes the group debt at the given position and notifies observers.
     */
    fun removeGroupDebt(position: Int) {
        groupDebts.value?.let {
            if (it.size > 0) {
                // removeAt throws for a position outside 0 until size; the size check only skips
                // an empty or missing list.
                it.removeAt(position)
                groupDebts.value = groupDebts.value
            }
        }
    }
}
