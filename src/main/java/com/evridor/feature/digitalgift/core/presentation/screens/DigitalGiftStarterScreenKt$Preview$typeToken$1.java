/*
 * Fixes GetDigitalGiftItemsResponse as a Gson TypeToken's type argument through a subclass, so
 * Gson can read it at runtime.
 */
package com.evridor.feature.digitalgift.core.presentation.screens;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.google.gson.reflect.TypeToken;

public final class DigitalGiftStarterScreenKt$Preview$typeToken$1 extends TypeToken<GetDigitalGiftItemsResponse> {
    DigitalGiftStarterScreenKt$Preview$typeToken$1() {
    }
}
