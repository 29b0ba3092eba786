/*
 * Renders one entry of a contract landing info list: the item's description on the start side and
 * a small icon, loaded from item.hashIcon, on the end side. A Box layers a 1dp line over the
 * bottom of the row unless isLast is true, so a caller rendering a list should pass true only for
 * the final element to avoid a trailing separator. The title field of the model is not shown.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ContractLandingInfoItemModel
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.lineColor
import com.evridor.wepod.presentation.theme.primaryTextColor

/**
 * The modifier is applied to the inner Row, not the Box, so caller padding or sizing changes the
 * row that the separator is drawn over.
 */
@Composable
fun LandingInfoItem(
    modifier: Modifier = Modifier,
    item: ContractLandingInfoItemModel,
    isLast: Boolean
) {
    // Because the Spacer is overlaid inside the Box, the separator sits within the row's 16dp
    // bottom padding and adds no height.
    Box(
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            modifier = modifier
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = 16.dp),
                text = item.description ?: "",
                color = MaterialTheme.colorScheme.primaryTextColor(),
                style = MaterialTheme.typography.titleLarge
            )
            // hashIcon is passed as the link, and the image is requested at the SMALL size from
            // PodSpaceUtil.
            ImageLoader(
                modifier = Modifier.size(24.dp),
                link = item.hashIcon,
                podSpaceImageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }

        // Bottom separator, omitted for the last item
        if (!isLast) {
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.lineColor())
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(isDarkTheme = false) {
        // The description starts with a newline, so the preview shows a blank first line above the
        // text.
        LandingInfoItem(
            item = ContractLandingInfoItemModel(
                title = null,
                description = "\n" +
                    "حداقل 1000 توکن آرد",
                hashIcon = "dcfea231-7ad7-4a22-8e5f-c4ef93a665f7"
            ),
            isLast = false
        )
    }
}
