/*
 * Deletes a saved source card by its id through DebitCardApi. Progress goes to status and the raw
 * response to removeResult. removeSourceCard posts LOADING, then either CALL_SUCCESS with the
 * response or CALL_FAILURE. resetState nulls both LiveData, so a later observer starts with no
 * result and no status.
 */
package com.evridor.wepod.view.fragments.cardtocard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.network.api.DebitCardApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveSourceCardRepository(private val api: DebitCardApi) {

    private val removeResult = MutableLiveData<Any>()
    private val status = MutableLiveData<Int>()

    fun getRemoveResult() = removeResult
    fun getStatus() = status

    fun removeSourceCard(id: Long) {
        val scope = CoroutineScope(ApiRequestHelper.createCoroutineContext(status))

        scope.launch {
            status.postValue(RequestStatus.LOADING.get())

            val response = api.removeSourceCard(id)

            if (response != null) {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                removeResult.postValue(response)
            } else {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /**
     * Must run on the main thread because of the direct value assignments. A null status matches
     * no RequestStatus value.
     */
    fun resetState() {
        removeResult.value = null
        removeResult.postValue(removeResult.value)

        status.value = null
        status.postValue(status.value)
    }
}
