package com.evridor.wepod.view.fragments.home.repository

import androidx.lifecycle.x_2

import com.evridor.wepod.model.PromotionSliderModel
import com.evridor.wepod.network.api.PromotionApi
import com.evridor.wepod.network.system.ApiRequestHelper
import com.evridor.wepod.system.enums.RequestStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PromotionRepository(private val api: PromotionApi) {

    val promotions = x_2<ArrayList<PromotionSliderModel>>()
    val status = x_2<Int>()

    fun fetchPromotions() {
        CoroutineScope(ApiRequestHelper.requestContext(status)).launch {
            status.n(RequestStatus.LOADING.get())
            api.getPromotion(1)?.let {
                status.n(RequestStatus.CALL_SUCCESS.get())
                promotions.n(clearItemsLoading(it))
            } ?: run {
                status.n(RequestStatus.CALL_FAILURE.get())
            }
        }
    }

    private fun clearItemsLoading(it: ArrayList<PromotionSliderModel>): ArrayList<PromotionSliderModel> {
        it.indices.forEach { i ->
            it[i].loading = false
        }
        return it
    }
}
