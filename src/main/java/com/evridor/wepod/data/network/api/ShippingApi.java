package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.DeliveryOption;
import com.evridor.wepod.data.model.response.Order;
import com.evridor.wepod.data.model.response.PhysicalCardTrackingIdResponse;

import java.util.ArrayList;

import x.ad3;
import x.pxa;
import x.sl6;

public interface ShippingApi {
    /**
     * Neither getLastOrderTrackingId nor getOrder takes an argument, so which order comes back is
     * not chosen here.
     */
    @sl6("api/shipping/getLastOrderTrackingId")
    Object getLastOrderTrackingId(ad3<? super PhysicalCardTrackingIdResponse> continuation);

    @sl6("api/shipping/getOrder")
    Object getOrder(ad3<? super Order> continuation);

    /**
     * cityCode goes out as "DestinationCityCode". It is a primitive long, so a missing city cannot
     * be passed as null.
     */
    @sl6("api/shipping/deliveryOptions")
    Object getDeliveryOptions(@pxa("DestinationCityCode") long cityCode,ad3<? super ArrayList<DeliveryOption>> continuation);
}
