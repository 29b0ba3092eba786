/*
 * Retrofit suspend calls for shipping: the tracking id of the last order, the current order, and
 * the delivery options for a destination city.
 */
package com.evridor.wepod.network.api;

import com.evridor.wepod.model.response.DeliveryOption;
import com.evridor.wepod.model.response.Order;
import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ShippingApi {


    @GET("api/shipping/getLastOrderTrackingId")
    Object getLastOrderTrackingId(Continuation<? super PhysicalCardTrackingIdResponse> continuation);

    @GET("api/shipping/getOrder")
    Object getOrder(Continuation<? super Order> continuation);

    /**
     * The city code is a primitive long, so DestinationCityCode is always sent; the reply is a
     * list of options.
     */
    @GET("api/shipping/deliveryOptions")
    Object getDeliveryOptions(@Query("DestinationCityCode") long destinationCityCode, Continuation<? super ArrayList<DeliveryOption>> continuation);
}
