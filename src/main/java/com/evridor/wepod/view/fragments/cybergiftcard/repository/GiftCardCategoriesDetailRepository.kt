/*
 * Loads one gift card category by id and publishes it, with a request status, through LiveData.
 * Each call starts its own coroutine in a scope built from RequestHelper.context(status), so
 * status moves to LOADING and then to CALL_SUCCESS or CALL_FAILURE.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardCategoriesDetailRepository(private val api: GiftCardApi) {
    val categoryData = MutableLiveData<GiftCardCategoryModel?>()
    private val cachedData = hashMapOf<Long, GiftCardCategoryModel>()
    val status = MutableLiveData<Int>()



    fun call(id: Long) {
        CoroutineScope(RequestHelper.context(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // The second argument is passed as a fixed false for every id, so callers cannot
            // change it through call.
            val response = api.getGiftCardCategory(id, false)
            // On a null response categoryData is cleared and the failure status is set, so
            // no previous category from a different id stays published.
            response?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                categoryData.postValue(response)
            } ?: run {
                categoryData.postValue(null)
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }
}
