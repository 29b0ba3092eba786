/*
 * Subclass of Gson's TypeToken that fixes the type argument to GetDigitalGiftItemsResponse, so
 * Gson can recover that generic type at runtime.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.google.gson.reflect.TypeToken;

public final class GeneralDigitalGiftSuccessKt$Preview$typeToken$1 extends TypeToken<GetDigitalGiftItemsResponse> {
    GeneralDigitalGiftSuccessKt$Preview$typeToken$1() {}
}
