/*
 * Fetches one gift card category by id and publishes the outcome through two LiveData fields.
 * Status moves to loading and then to success or failure. The category holds the response, or null
 * on failure. Each call builds a fresh coroutine scope from RequestHelper.context, which is also
 * given the status LiveData.
 */
package com.evridor.wepod.view.fragments.giftcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardCategoryDetailsRepository(
    private val api: GiftCardApi
) {
    val categoryLiveData = MutableLiveData<GiftCardCategoryModel?>()
    val statusLiveData = MutableLiveData<Int?>()

    fun loadCategory(categoryId: Long) {
        val requestHelperCoroutine = CoroutineScope(RequestHelper.context(statusLiveData))
        requestHelperCoroutine.launch {
            // These writes use value rather than postValue, so this block relies on
            // RequestHelper.context running it on the main thread.
            statusLiveData.value = RequestStatus.LOADING.get()
            val response = api.getGiftCardCategory(categoryId, false)
            if (response != null) {
                statusLiveData.value = RequestStatus.CALL_SUCCESS.get()
                categoryLiveData.value = response
            } else {
                // The category is cleared before the failure status is set, so an observer that
                // reacts to the failure does not find the previous category still held.
                categoryLiveData.value = null
                statusLiveData.value = RequestStatus.CALL_FAILURE.get()
            }
        }
    }
}
