/*
 * Subclasses Gson's TypeToken with Address, so Gson can read the type at runtime; only
 * same-package code can construct it.
 */
package com.evridor.feature.digitalaccount.common.presentation.flows.request.wizard;

import com.evridor.core.data.model.Address;
import com.google.gson.reflect.TypeToken;

public final class AutoDeliveryOptionsBottomSheetScreenKt$Preview$addressTypeToken$1 extends TypeToken<Address> {
    AutoDeliveryOptionsBottomSheetScreenKt$Preview$addressTypeToken$1() {
    }
}
