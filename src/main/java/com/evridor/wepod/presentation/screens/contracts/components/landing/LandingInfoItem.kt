/*
 * Renders one list row with a description on the start side and a 24dp icon loaded by hash on the
 * end side, then draws a 1dp divider along the bottom unless the row is the last. The Row and the
 * divider are stacked in one Box, so the divider overlays the row's bottom edge instead of adding
 * height. A preview shows a single non-last item inside the app theme.
 */
package com.evridor.wepod.presentation.screens.contracts.components.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ContractLandingInfoItemModel
import com.evridor.wepod.presentation.components.image.ListItemImage
import com.evridor.wepod.presentation.theme.PodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textPrimaryColor

/**
 * Landing screen information item
 *
 * @param modifier The modifier to be applied to the row
 * @param item [ContractLandingInfoItemModel] object for this view item
 * @param isLast whether this item is the last one; a divider is drawn under every other item
 */
@Composable
fun LandingInfoItem(
    modifier: Modifier = Modifier,
    item: ContractLandingInfoItemModel,
    isLast: Boolean
) {

    // The Box takes its size from the Row, so the bottom-aligned Spacer lands on the bottom edge
    // of the row's padding area.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {

        // The caller's modifier applies only to the Row, and the 16dp padding on every side
        // surrounds both the text and the icon.
        Row(
            modifier = modifier
                .padding(all = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because of weight(1f), the text gets all the width the icon leaves, so long
            // descriptions wrap instead of pushing the icon out. The end padding keeps 16dp
            // between text and icon, and a null description renders as empty text.
            Text(
                text = item.description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f)
                    .padding(end = 16.dp),
                style = MaterialTheme.typography.h4,
                color = MaterialTheme.colors.textPrimaryColor
            )

            // The icon is always drawn at 24dp, is requested at the SMALL pod-space size and has
            // no placeholder.
            ListItemImage(
                modifier = Modifier
                    .size(24.dp),
                ivHash = item.hashIcon,
                imageSize = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                placeholder = null,
                contentScale = ContentScale.FillWidth
            )
        }

        // The divider only separates rows, so the caller must pass isLast as true for the final
        // row alone, or a stray line appears under the list.
        if (!isLast) {
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colors.dividerColor),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PodTheme(false) {
        LandingInfoItem(
            item = ContractLandingInfoItemModel(
                hashIcon = "",
                description = "لورم ایپسوم"
            ),
            isLast = false
        )
    }
}
