/*
 * Reads shipping data: the last order's tracking id, delivery options for a destination city, and
 * the current order.
 */
package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.DeliveryOption;
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse;
import com.evridor.feature.digitalaccount.common.data.model.Order;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface ShippingApi {
    @GET("api/shipping/getLastOrderTrackingId")
    Object getLastOrderTrackingId(Continuation<? super PhysicalCardTrackingIdResponse> $completion);

    /**
     * destinationCityCode is a primitive long and always sent, under the capitalised key
     * DestinationCityCode.
     */
    @GET("api/shipping/deliveryOptions")
    Object getDeliveryOptions(
            @Query("DestinationCityCode") long destinationCityCode,
            Continuation<? super ArrayList<DeliveryOption>> $completion
    );

    @GET("api/shipping/getOrder")
    Object getOrder(Continuation<? super Order> $completion);
}
