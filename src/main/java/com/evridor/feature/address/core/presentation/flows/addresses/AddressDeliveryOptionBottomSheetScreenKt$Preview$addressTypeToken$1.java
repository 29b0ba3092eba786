/*
 * Subclasses Gson's TypeToken with Address as its type argument, so Gson can read that type at
 * runtime.
 */
package com.evridor.feature.address.core.presentation.flows.addresses;

import com.evridor.core.data.model.Address;
import com.google.gson.reflect.TypeToken;

public final class AddressDeliveryOptionBottomSheetScreenKt$Preview$addressTypeToken$1 extends TypeToken<Address> {
   AddressDeliveryOptionBottomSheetScreenKt$Preview$addressTypeToken$1() {
   }
}
