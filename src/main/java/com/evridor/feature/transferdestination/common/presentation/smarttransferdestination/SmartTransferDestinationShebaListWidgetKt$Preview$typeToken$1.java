/*
 * Anonymous Gson TypeToken subclass whose generic superclass records ArrayList<ShebaListResponse>,
 * so Gson can turn JSON into a typed list of sheba entries.
 */
package com.evridor.feature.transferdestination.common.presentation.smarttransferdestination;

import com.evridor.core.data.model.ShebaListResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SmartTransferDestinationShebaListWidgetKt$Preview$typeToken$1 extends TypeToken<ArrayList<ShebaListResponse>> {
    SmartTransferDestinationShebaListWidgetKt$Preview$typeToken$1() {
    }
}
