/*
 * Gson TypeToken subclass that records ArrayList<TagModel> as its full generic type, so
 * deserialization yields TagModel elements rather than untyped maps.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import com.evridor.core.data.model.TagModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * @noinspection Convert2Diamond
 */
public final class DiscountCategoriesScreenKt$Preview$tagTypeToken$1 extends TypeToken<ArrayList<TagModel>> {
    DiscountCategoriesScreenKt$Preview$tagTypeToken$1() {
    }
}
