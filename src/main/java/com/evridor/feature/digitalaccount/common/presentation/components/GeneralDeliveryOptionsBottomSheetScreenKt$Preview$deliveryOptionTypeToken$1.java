/*
 * A Gson TypeToken subclass whose superclass keeps the full ArrayList<DeliveryOption> type, which
 * erasure would otherwise drop, so Gson builds DeliveryOption elements.
 */
package com.evridor.feature.digitalaccount.common.presentation.components;

import com.evridor.core.data.model.DeliveryOption;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class GeneralDeliveryOptionsBottomSheetScreenKt$Preview$deliveryOptionTypeToken$1 extends TypeToken<ArrayList<DeliveryOption>> {
    GeneralDeliveryOptionsBottomSheetScreenKt$Preview$deliveryOptionTypeToken$1() {}
}
