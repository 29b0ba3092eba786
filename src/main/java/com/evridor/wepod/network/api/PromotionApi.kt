package com.evridor.wepod.network.api

import com.evridor.wepod.model.PromotionSliderModel
import retrofit2.http.GET
import retrofit2.http.Query

interface PromotionApi {
    @GET("/api/Promotion/getPromotion")
    suspend fun getPromotion(@Query("osType") osType: Int?): ArrayList<PromotionSliderModel>
}
