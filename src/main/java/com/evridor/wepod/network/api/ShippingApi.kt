package com.evridor.wepod.network.api

import com.evridor.wepod.model.response.DeliveryOption
import com.evridor.wepod.model.response.Order
import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ShippingApi {
    @GET("api/shipping/getLastOrderTrackingId")
    suspend fun getLastOrderTrackingId(): PhysicalCardTrackingIdResponse

    @GET("api/shipping/getOrder")
    suspend fun getOrder(): Order

    @GET("api/shipping/deliveryOptions")
    suspend fun getDeliveryOptions(@Query("DestinationCityCode") destinationCityCode: Long): ArrayList<DeliveryOption>
}
