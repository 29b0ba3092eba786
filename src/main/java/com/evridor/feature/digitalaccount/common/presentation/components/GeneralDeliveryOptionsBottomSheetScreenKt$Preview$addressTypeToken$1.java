/*
 * A Gson TypeToken subclass for Address that Gson reads to deserialize Address values from its
 * superclass type argument.
 */
package com.evridor.feature.digitalaccount.common.presentation.components;

import com.evridor.core.data.model.Address;
import com.google.gson.reflect.TypeToken;

public final class GeneralDeliveryOptionsBottomSheetScreenKt$Preview$addressTypeToken$1 extends TypeToken<Address> {
    GeneralDeliveryOptionsBottomSheetScreenKt$Preview$addressTypeToken$1() {}
}
