/*
 * Builds sample content for the assurance list. It reads a bundled JSON mock from the app assets
 * and parses it with Gson into AssuranceModel objects. It then shows the first one above a shimmer
 * placeholder item, and a separate lambda supplies a fixed horizontal gap.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.AssetsMangerUtil
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.feature.contracts.common.data.model.AssuranceModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.StringReader

// Sample list content built from the bundled mock assurances.
internal val contractAssuranceListSampleContent: @Composable () -> Unit = {
    val context = LocalContext.current
    val listType = object : TypeToken<ArrayList<AssuranceModel>>() {}.type
    val gson = Gson()
    val resultData: ArrayList<AssuranceModel>? = context.assets
        ?.let { AssetsMangerUtil.readAssetsFile(it, "mock/assurances_mock.json") }
        ?.let { gson.fromJson(StringReader(it), listType) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getBackgroundDefault(colors = MaterialTheme.colorScheme))
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The asset read and parse must both succeed and yield at least one entry, because a null
        // result or an empty list throws here.
        ContractAssuranceListItem(model = resultData!![0])
        // 16 dp separates the real item from the loading placeholder.
        Spacer(modifier = Modifier.height(16.dp))
        ContractAssuranceListShimmerItem()
    }
}
/**
 * Adds 8 dp of width, so it only spaces items when placed in a horizontal layout such as a Row.
 */
internal val horizontalSpacerContent: @Composable () -> Unit = {
    Spacer(modifier = Modifier.width(8.dp))
}
