/*
 * Gson type token for ArrayList<DepositResponse>; subclassing TypeToken keeps the generic element
 * type available at runtime for deserializing a JSON array.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.wepod.data.model.DepositResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SmartTransferDestinationMyDepositListWidgetKt$Preview$typeToken$1 extends TypeToken<ArrayList<DepositResponse>> {
    SmartTransferDestinationMyDepositListWidgetKt$Preview$typeToken$1() {
    }
}
