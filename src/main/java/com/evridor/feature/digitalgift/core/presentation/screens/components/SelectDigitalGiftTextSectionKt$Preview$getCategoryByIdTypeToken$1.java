/*
 * Gson TypeToken subclass fixing its type argument to GiftCardCategoryModel, so that generic type
 * stays readable at runtime.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel;
import com.google.gson.reflect.TypeToken;

public final class SelectDigitalGiftTextSectionKt$Preview$getCategoryByIdTypeToken$1 extends TypeToken<GiftCardCategoryModel> {
    SelectDigitalGiftTextSectionKt$Preview$getCategoryByIdTypeToken$1() {
    }
}
