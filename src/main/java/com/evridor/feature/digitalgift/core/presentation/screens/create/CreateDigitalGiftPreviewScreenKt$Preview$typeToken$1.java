/*
 * Captures GetDigitalGiftItemsResponse as a full generic type through an anonymous Gson TypeToken
 * subclass, so the type can be read at runtime.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create;

import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse;
import com.google.gson.reflect.TypeToken;

public final class CreateDigitalGiftPreviewScreenKt$Preview$typeToken$1 extends TypeToken<GetDigitalGiftItemsResponse> {
    CreateDigitalGiftPreviewScreenKt$Preview$typeToken$1() {
    }
}
