/*
 * Renders one inquiry row as a rounded card: a status badge chosen from the item's status, a title
 * and description column, and a trailing 26 dp image, all taken from one
 * ValidationInquiryRequestItem. The status is read twice, once to pick the badge and once to pick
 * which icon URL the trailing image loads, so both places must be kept in step when statuses
 * change. A preview loads a mock JSON asset with Gson and stacks the first three entries of the
 * response.
 */
package com.evridor.wepod.presentation.screens.validation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ValidationInquiryRequestItem
import com.evridor.wepod.data.model.ValidationInquiryResponse
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.google.gson.Gson

/**
 * Shows one validation inquiry item: a status icon, the item's title and description, and the
 * item's icon in one horizontal row.
 *
 * @param modifier Layout modifiers applied to the item container.
 * @param item Inquiry data that provides the title, description, status, and icon values rendered
 * by the item.
 */
@Composable
fun InquiryItem(modifier: Modifier = Modifier, item: ValidationInquiryRequestItem) {
    val colors = MaterialTheme.colorScheme

    // Clip and background come before the paddings, so the paddings fall inside the coloured card.
    // The row has end and vertical padding but no start padding, because each badge supplies its
    // own 16 dp start padding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(colors.cardBackground)
            .padding(end = 16.dp)
            .padding(vertical = 16.dp, horizontal = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A status that matches none of the three branches draws no badge, so the text column then
        // starts flush against the card's left edge.
        when (item.status) {
            UserInquiryStatus.SUCCESS.get() -> {
                InquiryItemChecked(
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
            UserInquiryStatus.NOT_EXIST.get() -> {
                InquiryItemFailed(
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
            UserInquiryStatus.WAITING.get() -> {
                InquiryItemInProgress(
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
            else -> {
            }
        }
        // The weight of 1f gives the column all the width left after the badge and the fixed 26 dp
        // image, which keeps the image pinned at the right end however long the text is.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .fillMaxWidth()
                .weight(1f)
        ) {
            // A null title or description falls back to an empty string, so each Text still takes
            // its place in the column.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item.title ?: "",
                color = colors.primaryText,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = item.description ?: "",
                color = colors.secondaryText,
                style = MaterialTheme.typography.labelMedium
            )
        }
        // Only the success status switches to successIconUrl; every other status, including
        // unmatched ones, loads iconUrl.
        ImageLoader(
            modifier = Modifier.size(26.dp),
            url = if (item.status == UserInquiryStatus.SUCCESS.get()) item.successIconUrl else item.iconUrl,
            title = item.title,
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // The asset is read only when the context exposes assets, and the file holds the sample
    // response that the three calls below index into.
    val mockData = context.assets?.let { AssetReader.read(it, "mock/get_validation_inquiry_mock_waiting.json") }
    val response = Gson().fromJson(mockData, ValidationInquiryResponse::class.java)
    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The preview needs details to be non-null and to hold at least three entries, since
            // indexes 0 to 2 are read directly.
            InquiryItem(item = response.details!![0])
            Spacer(modifier = Modifier.height(16.dp))
            InquiryItem(item = response.details[1])
            Spacer(modifier = Modifier.height(16.dp))
            InquiryItem(item = response.details[2])
        }
    }
}
