/*
 * Subclasses Gson's TypeToken with ArrayList<DeliveryOption>, so the element type survives erasure
 * and Gson can build a typed list from JSON.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.request.wizard;

import com.evridor.core.data.model.DeliveryOption;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AutoDeliveryOptionsBottomSheetScreenKt$Preview$deliveryOptionTypeToken$1 extends TypeToken<ArrayList<DeliveryOption>> {
    AutoDeliveryOptionsBottomSheetScreenKt$Preview$deliveryOptionTypeToken$1() {
    }
}
