/*
 * Captures GetDigitalGiftItemsResponse as a Gson TypeToken subclass so its full type can be read
 * back at runtime.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.google.gson.reflect.TypeToken;

public final class DigitalGiftItemWidgetKt$Preview$typeToken$1 extends TypeToken<GetDigitalGiftItemsResponse> {
    DigitalGiftItemWidgetKt$Preview$typeToken$1() {}
}
