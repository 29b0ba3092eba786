/*
 * Fetches promotion slider items on a background coroutine and publishes them through two LiveData
 * fields: status moves to LOADING, then to CALL_SUCCESS or CALL_FAILURE, and promotions receives
 * the list only on success.
 */
package com.evridor.wepod.view.fragments.home.repository

import androidx.lifecycle.MutableLiveData

import com.evridor.wepod.model.PromotionSliderModel
import com.evridor.wepod.network.api.PromotionApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PromotionRepository(private val api: PromotionApi) {

    val promotions = MutableLiveData<ArrayList<PromotionSliderModel>>()
    val status = MutableLiveData<Int>()

    fun fetchPromotions() {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.postValue(RequestStatus.LOADING.get())
            // A null response counts as failure, and page 1 is the only page requested.
            api.getPromotion(1)?.let {
                status.postValue(RequestStatus.CALL_SUCCESS.get())
                promotions.postValue(clearItemsLoading(it))
            } ?: run {
                status.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    /**
     * Mutates the given list in place, setting loading to false on every item, and returns the
     * same instance.
     */
    private fun clearItemsLoading(it: ArrayList<PromotionSliderModel>): ArrayList<PromotionSliderModel> {
        it.indices.forEach { i ->
            it[i].loading = false
        }
        return it
    }
}
