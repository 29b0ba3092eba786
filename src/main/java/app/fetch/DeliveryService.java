/*
 * Declares three suspend-style lookups for physical card delivery: delivery options for an id, the
 * current order, and the tracking id. Each returns Object and delivers its typed result through
 * its Continuation.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.evridor.core.data.model.DeliveryOption;
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse;
import com.evridor.feature.digitalaccount.common.data.model.Order;

import java.util.ArrayList;

public interface DeliveryService {
    Object getDeliveryOptions(long id, Continuation<? super ArrayList<DeliveryOption>> continuation);

    Object getOrder(Continuation<? super Order> continuation);

    Object getTrackingId(Continuation<? super PhysicalCardTrackingIdResponse> continuation);
}
