/*
 * Reads shipping data: the last order's tracking id, the order, and the delivery options for a
 * destination city.
 */
package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.DeliveryOption;
import com.evridor.wepod.data.model.response.Order;
import com.evridor.wepod.data.model.response.PhysicalCardTrackingIdResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface ShippingApi {
    @GET("api/shipping/getLastOrderTrackingId")
    Object getLastOrderTrackingId(Continuation<? super PhysicalCardTrackingIdResponse> continuation);

    @GET("api/shipping/getOrder")
    Object getOrder(Continuation<? super Order> continuation);

    /**
     * cityCode is a primitive long, so it is always sent under DestinationCityCode; for example,
     * 11 gives DestinationCityCode=11.
     */
    @GET("api/shipping/deliveryOptions")
    Object getDeliveryOptions(@Query("DestinationCityCode") long cityCode,Continuation<? super ArrayList<DeliveryOption>> continuation);
}
