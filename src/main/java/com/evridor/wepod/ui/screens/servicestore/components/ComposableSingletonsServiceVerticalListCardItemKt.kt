/*
 * Parses mock/services_mock.json into an ArrayList<Category> with Gson and draws its first
 * category using ServiceStoreVerticalListCardCategory. The card list fills the width of a
 * full-size Column whose background is the pushBackgroundSecondary theme color. It passes false
 * and 16.dp positionally, in the same slots where its sibling composables pass 8.dp, 4.dp and
 * 0.dp.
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
 * A single object-level lambda, so all readers share one instance.
 */
object ComposableSingletonsServiceVerticalListCardItemKt {
    /**
     * Assets are read through the current LocalContext on each composition of this lambda. At
     * least one category must be in the JSON array, or indexing element 0 throws
     * IndexOutOfBoundsException.
     */
    val previewContent: @Composable () -> Unit = {
        val context = LocalContext.current
        val typeToken: Type = object : TypeToken<ArrayList<Category>>() {}.type
        val tileList: ArrayList<Category> = Gson().fromJson(context.assets?.let { AssetReader.readAssetText(it, "mock/services_mock.json") }, typeToken)
        Column(Modifier.fillMaxSize().background(MaterialTheme.colors.pushBackgroundSecondary), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {

            ServiceStoreVerticalListCardCategory(
                Modifier.fillMaxWidth().background(MaterialTheme.colors.pushBackgroundSecondary),
                false,
                16.dp,
                tileList[0]!!)
        })
    }
}
