/*
 * Reads physical-card delivery data through the injected ShippingApi: delivery options for a
 * province, the tracking id of the last order, and the order itself. Each method forwards to one
 * api call and returns its result unchanged.
 */
package app.fetch;

import com.evridor.core.data.model.DeliveryOption;
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse;
import com.evridor.feature.digitalaccount.common.data.model.Order;
import com.evridor.wepod.data.api.network.ShippingApi;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingRepositoryImpl implements DeliveryService {
   private final ShippingApi shippingApi;

   @Inject
   public ShippingRepositoryImpl(ShippingApi shippingApi) {
      Intrinsics.checkNotNullParameter(shippingApi, "");
      this.shippingApi = shippingApi;
   }

   @Override
   public Object getDeliveryOptions(long provinceId, Continuation<? super ArrayList<DeliveryOption>> continuation) {
      return this.shippingApi.getDeliveryOptions(provinceId, continuation);
   }

   @Override
   public Object getTrackingId(Continuation<? super PhysicalCardTrackingIdResponse> continuation) {
      // Takes no input and delegates to getLastOrderTrackingId.
      return this.shippingApi.getLastOrderTrackingId(continuation);
   }

   @Override
   public Object getOrder(Continuation<? super Order> continuation) {
      return this.shippingApi.getOrder(continuation);
   }
}
