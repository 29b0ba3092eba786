/*
 * Loads all of the user's groups from GroupApi in pages of 50 into userAllGroups and reports
 * progress through requestStatus. list sets the offset and flags, then launches a coroutine that
 * posts only size and offset. handleResponse replaces the list on the first page and appends on
 * later ones. loadMore chains to the next offset while no request is in flight and the last page
 * was full.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.UserAllGroupsResponse
import com.evridor.wepod.network.api.GroupApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class UserAllGroupsListRepository(private val api: GroupApi) {

    private var loading = false
    private var endReached = false
    private var pageSize: Int = 0
    private var offset: Int = 0

    val userAllGroups = MutableLiveData<ArrayList<UserAllGroupsResponse>>()
    val requestStatus = MutableLiveData<Int>()

    /**
     * Assigning the same list back after addAll is what notifies observers of the appended page.
     */
    private fun handleResponse(response: ArrayList<UserAllGroupsResponse>){
        loading = false
        if (isFirstPage(offset)) {
            userAllGroups.value = response
        } else {
            userAllGroups.value?.addAll(response)
            userAllGroups.value = userAllGroups.value
        }

        endReached = isPageIncomplete(response)
    }

    private fun isPageIncomplete(response: List<UserAllGroupsResponse>?): Boolean =
        response == null || response.isEmpty() || response.size < pageSize

    private fun isFirstPage(offset: Int) = offset == 0

    fun loadMore() {
        // Unlike the debts repository, no filter is stored, so this only needs the offset from the
        // last list call.
        if (!endReached && !loading) list(offset + pageSize)
    }

    fun list(offset: Int) {
        requestStatus.value = RequestStatus.LOADING.get()
        this.offset = offset
        pageSize = 50
        loading = true
        endReached = false

        CoroutineScope(ApiRequestHelper.contextFor(requestStatus)).launch {

            requestStatus.value = RequestStatus.LOADING.get()
            val requestBody = JSONObject().apply {
                put("size", pageSize)
                put("offset", offset)
            }

            val response = api.getUserAllGroups(ApiRequestHelper.jsonRequestBody(requestBody))

            if (response != null) {
                requestStatus.value = RequestStatus.CALL_SUCCESS.get()
                handleResponse(response)
            } else {
                // On a null body the loading flag stays true here, so loadMore does nothing until
                // list is called again.
                requestStatus.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
