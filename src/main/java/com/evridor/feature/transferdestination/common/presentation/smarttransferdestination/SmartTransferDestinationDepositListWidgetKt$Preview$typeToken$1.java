/*
 * An anonymous Gson TypeToken subclass that captures the full generic type ArrayList of
 * SmartTransferDepositResponse, so the element type is still known at runtime.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.core.data.model.SmartTransferDepositResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SmartTransferDestinationDepositListWidgetKt$Preview$typeToken$1 extends TypeToken<ArrayList<SmartTransferDepositResponse>> {
    SmartTransferDestinationDepositListWidgetKt$Preview$typeToken$1() {}
}
