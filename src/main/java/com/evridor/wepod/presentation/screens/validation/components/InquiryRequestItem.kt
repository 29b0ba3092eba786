/*
 * Draws one inquiry request as a single row, with the title at the start and a 20 dp icon at the
 * end, both taken from a ValidationInquiryRequestItem; unlike InquiryItem, it shows no status or
 * description. A preview renders the first entry of a mock response at a height of 50 dp.
 */
package com.evridor.wepod.presentation.screens.validation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.evridor.wepod.data.model.ValidationInquiryRequestItem
import com.evridor.wepod.data.model.ValidationInquiryResponse
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.primaryText
import com.google.gson.Gson

/**
 * A horizontally arranged list item showing the inquiry title and its icon at opposite ends.
 *
 * @param modifier A [Modifier] for styling and positioning the item.
 * @param item The [ValidationInquiryRequestItem] containing the title and iconUrl.
 */
@Composable
fun InquiryRequestItem(
    modifier: Modifier = Modifier,
    item: ValidationInquiryRequestItem
) {
    // The 16 dp horizontal padding is added after the caller's modifier, so it sits inside
    // whatever size the caller sets, such as the preview's 50 dp height.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A weight with fill = false lets the title shrink to its own width but never grow past
        // the space the icon leaves. SpaceBetween then pushes the icon to the far end, and the 8
        // dp end padding keeps a gap when the title is long.
        Text(
            modifier = Modifier.weight(1f, fill = false).padding(end = 8.dp),
            text = item.title ?: "",
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge
        )

        // The icon always loads iconUrl, whatever the item's status, and it is given no content
        // description.
        ImageLoader(
            modifier = Modifier.size(20.dp),
            link = item.iconUrl,
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    val mockData = context.assets?.let { AssetReader.read(it, "mock/get_validation_inquiry_mock_not_exist.json") }
    val response =
        Gson().fromJson(mockData, ValidationInquiryResponse::class.java)
    WepodTheme(darkTheme = false) {
        // The mock response must have non-null details with at least one entry, because index 0 is
        // read directly.
        InquiryRequestItem(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            item = response.details!![0]
        )
    }
}
