/*
 * Subclasses Gson's TypeToken with ArrayList<DeliveryOption> as its type argument, so the element
 * type survives erasure when Gson reads a list.
 */
package com.evridor.feature.address.core.presentation.flows.addresses;

import com.evridor.core.data.model.DeliveryOption;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AddressDeliveryOptionBottomSheetScreenKt$Preview$deliveryOptionTypeToken$1 extends TypeToken<ArrayList<DeliveryOption>> {
   AddressDeliveryOptionBottomSheetScreenKt$Preview$deliveryOptionTypeToken$1() {
   }
}
