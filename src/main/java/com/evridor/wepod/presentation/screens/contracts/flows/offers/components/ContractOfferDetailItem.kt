/*
 * Draws one row of a contract offer's detail: an optional circular arrow button, an optional info
 * icon that turns into hint text when tapped, a title and value pair that fills the free width,
 * and an optional remote icon at the end. The only state is a remembered flag that picks between
 * the info icon and the text. The caller's click callback is wired only to the arrow button.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.detailTextColor
import com.evridor.wepod.presentation.theme.iconBorderColor
import com.evridor.wepod.presentation.theme.valueTextColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Only a title, description and detail are passed, so the preview shows the info icon and the
 * title/value row, with no arrow button and no trailing image.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        ContractOfferDetailItem(
            modifier = Modifier.fillMaxWidth(),
            title = "Title",
            description = "description",
            detail = "some long hint or information or description",
            iconUrl = null
        )
    }
}

@Composable
fun ContractOfferDetailItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    detail: String? = null,
    iconUrl: String?,
    isBordered: Boolean? = null,
    onClick: () -> Unit = {},
) {
    // Starts true, so the info icon shows first. It is kept across recompositions but is not keyed
    // on `detail`, so a new detail string keeps whatever state the row is already in.
    val expanded = remember { mutableStateOf(true) }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A null value counts the same as false, so the arrow button and its spacer appear
            // only when the caller passes true. Without it, `onClick` has nothing that can trigger
            // it.
            if (isBordered == true) {
                // The row is clipped to a circle before the border is drawn, so the 16dp tap area
                // is a circle with a 1dp ring. Passing null as the indication means a tap shows no
                // ripple.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.iconBorderColor, shape = CircleShape
                        )
                        .size(16.dp)
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                        ) {
                            onClick.invoke()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_down_arrow_gray),
                        modifier = Modifier.size(8.dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.iconBorderColor
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
            }

            // Null, empty or whitespace-only detail skips both the icon/text pair and its trailing
            // 8dp spacer, so no gap is left before the title.
            if (!detail.isNullOrBlank()) {
                // Collapsed state shows an info icon; tapping it reveals the detail text
                if (expanded.value) {
                    Box(
                        modifier = Modifier.clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                        ) {
                            // Setting the flag to false makes the else branch below show the
                            // detail text in place of the icon.
                            expanded.value = !expanded.value
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_info_square),
                            modifier = Modifier.size(16.dp),
                            contentDescription = null,
                        )
                    }
                } else {
                    Text(
                        modifier = Modifier,
                        text = detail,
                        color = MaterialTheme.colorScheme.detailTextColor,
                        style = MaterialTheme.typography.bodySmall,
                    )

                }

                Spacer(modifier = Modifier.width(8.dp))
            }

            // `weight(1f)` gives this item whatever row width is left after the fixed-size leading
            // and trailing items, so it shrinks when those are present. The status passed in is
            // always SUCCESS.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                status = CallStatus.SUCCESS,
                title = title,
                value = description,
                valueColor = MaterialTheme.colorScheme.valueTextColor
            )

            // Both null and "" skip the image. A string made only of spaces still passes this
            // check and is handed to the loader.
            if (iconUrl != null && iconUrl.isNotEmpty()) {
                // The order of the modifiers sets the size. The 4dp start padding is outside the
                // 22dp size, so the slot is 26dp wide. The 2dp vertical padding is inside it, so
                // the image draws in a 22×18dp area.
                ImageLoader(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(22.dp)
                        .padding(vertical = 2.dp),
                    link = iconUrl,
                    contentDescription = "",
                    shape = ImageShape.SQUARE,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
