/*
 * Loads the category list from the bundled asset mock/services_mock.json and renders its first
 * entry with ServiceStoreHorizontalBigTileCategory. The category sits inside a full-size Column
 * painted with the pushBackgroundSecondary theme color. Reading and parsing happen inside the
 * lambda body, so they repeat each time the lambda composes.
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
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.pushBackgroundSecondary
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The lambda is stored in an object property, so it is created once and every reader gets the same
 * instance.
 */
object ComposableSingletonsServiceHorizontalBigTileItemKt {
    /**
     * The asset must hold a JSON array with at least one category, because an empty array makes
     * tileList[0] throw IndexOutOfBoundsException. The anonymous TypeToken subclass keeps the
     * ArrayList<Category> type at runtime, so Gson builds Category objects rather than generic
     * maps.
     */
    val previewContent: @Composable () -> Unit = {
        val context = LocalContext.current
        val typeToken: Type = object : TypeToken<ArrayList<Category>>() {}.type
        val tileList: ArrayList<Category> = Gson().fromJson(context.assets?.let { AssetReader.readAssetText(it, "mock/services_mock.json") }, typeToken)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colors.pushBackgroundSecondary), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {

            ServiceStoreHorizontalBigTileCategory(
                Modifier.fillMaxWidth().background(MaterialTheme.colors.pushBackgroundSecondary),
                false,
                8.dp,
                tileList[0]!!)
        })
    }
}
