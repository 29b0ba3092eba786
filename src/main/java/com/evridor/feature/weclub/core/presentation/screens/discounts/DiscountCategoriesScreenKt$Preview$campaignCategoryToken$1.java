/*
 * Gson TypeToken subclass for ArrayList<CampaignCategoryResponse>; subclassing keeps the generic
 * element type at runtime, which Gson needs to build elements of that class.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import com.evridor.feature.weclub.common.data.model.CampaignCategoryResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * @noinspection Convert2Diamond
 */
public final class DiscountCategoriesScreenKt$Preview$campaignCategoryToken$1 extends TypeToken<ArrayList<CampaignCategoryResponse>> {
    DiscountCategoriesScreenKt$Preview$campaignCategoryToken$1() {
    }
}
