/*
 * Shows the details of a cheque-assurance catalog as rows, each with a title on the left and a
 * small icon on the right. The composable writes its rows straight into the caller's layout, so
 * the parent decides how they stack. The preview reads a mock JSON asset with Gson into the
 * catalog model and passes its details to the composable.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ChequeAssuranceCatalogDetail
import com.evridor.wepod.data.model.ChequeAssuranceCatalogModel
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.titleTextColor
import com.google.gson.Gson

@Composable
fun ChequeAssuranceCatalogItems(
    modifier: Modifier = Modifier,
    items: List<ChequeAssuranceCatalogDetail>?
) {
    // A null list draws nothing. The first row gets 16dp of top padding and each later row gets
    // 20dp, so three items are spaced 16, 20, 20. The caller's modifier is applied again to every
    // row.
    items?.forEachIndexed { index, item ->
        Row(
            modifier = modifier
                .padding(top = if (index == 0) 16.dp else 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width left after the 22dp icon and its 8dp start
            // padding, so a long title wraps instead of pushing the icon off the row. A null title
            // shows as empty text.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = 4.dp),
                text = item.title.orEmpty(),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.titleTextColor
            )
            // The icon has no content description and no placeholder, so nothing shows until it
            // loads.
            ImageLoader(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(22.dp),
                link = item.hashIcon,
                podSpaceImageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                contentDescription = null,
                showPlaceholder = false,
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context: Context = LocalContext.current
    // Reads the mock asset into the model so the preview shows data in the real shape.
    val chequeAssuranceCatalog: ChequeAssuranceCatalogModel =
        Gson().fromJson(
            context.assets?.let {
                AssetReader.readFile(it, "mock/cheque_assurance_catalog_mock.json")
            },
            ChequeAssuranceCatalogModel::class.java
        )
    WepodTheme(true) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.Start
            ) {
                // The Column here is what stacks the rows emitted for each item.
                ChequeAssuranceCatalogItems(items = chequeAssuranceCatalog.details)
            }
        }
    }
}
