/*
 * Shows the first mock category with ServiceStoreSliderCategory on a full-size Column in the
 * pushBackgroundSecondary color. Category data comes from the asset mock/services_mock.json, which
 * Gson parses into an ArrayList<Category>. The slider receives only modifier and category by name,
 * so any other slider parameters keep their defaults.
 */
package com.evridor.wepod.ui.screens.servicestore.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.pushBackgroundSecondary
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * This object holds a single composable lambda property that is initialised once and then shared.
 */
object ComposableSingletonsServiceStoreSliderItemKt {
    /**
     * The TypeToken's anonymous subclass captures the full generic list type for Gson. An empty
     * category array makes tileList[0] throw before anything is drawn.
     */
    val previewContent: @Composable () -> Unit = {
        val context = LocalContext.current
        val typeToken: Type = object : TypeToken<ArrayList<Category>>() {}.type
        val tileList: ArrayList<Category> = Gson().fromJson(context.assets?.let { AssetReader.readAssetText(it, "mock/services_mock.json") }, typeToken)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colors.pushBackgroundSecondary), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {

            ServiceStoreSliderCategory(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.pushBackgroundSecondary),
                category = tileList[0])
        })
    }
}
