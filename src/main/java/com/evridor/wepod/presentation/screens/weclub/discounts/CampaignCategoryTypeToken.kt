/*
 * Gson type token that captures the generic type ArrayList of CampaignCategoryResponse for
 * deserializing JSON lists.
 */
package com.evridor.wepod.presentation.screens.weclub.discounts

import com.evridor.wepod.data.model.CampaignCategoryResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

private class CampaignCategoryTypeToken :
    TypeToken<ArrayList<CampaignCategoryResponse>>()
