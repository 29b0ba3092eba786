/*
 * Builds a category list from a bundled JSON asset and renders it with categoryList inside a
 * full-width column on the screen background. Gson parses the asset text into
 * CampaignCategoryResponse items, which are wrapped in a ScreenState marked SUCCESS so the list
 * shows as loaded.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.evridor.wepod.model.CampaignCategoryResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.weclub.viewmodel.DiscountCategoriesViewModel
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Nothing in the lambda is wrapped in remember, so the asset is read and parsed again on every
 * recomposition. If the context has no assets, the string is null, Gson returns null, and the
 * non-null list declaration then throws.
 */
internal object ComposableSingletonsDiscountCategoryComponentKt {
    // Category list filled from the bundled mock asset.
    val `lambda-1`: @Composable () -> Unit = {
        val context = LocalContext.current
        val campaignCategoryMockType: Type =
            object : TypeToken<ArrayList<CampaignCategoryResponse>?>() {}.getType()
        val gson: Gson = Gson()
        val campaignCategoryMockString: String? =
            context.assets?.let { assets -> AssetReader.readAsset(assets, "mock/campaign_category_mock.json") }
        val campaignCategoryMockList: ArrayList<CampaignCategoryResponse> =
            gson.fromJson<ArrayList<CampaignCategoryResponse>>(
                campaignCategoryMockString,
                campaignCategoryMockType
            )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.screenBackground())
        ) {
            // Both handlers are empty: onCtaClick is passed by name, and the trailing lambda is
            // passed by position, so neither taps nor the other callback do anything.
            categoryList(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.screenBackground()),
                screenState = DiscountCategoriesViewModel.ScreenState(
                    CallStatus.SUCCESS,
                    campaignCategoryMockList
                ),
                onCtaClick = { },
                { }
            )
        }
    }
}
