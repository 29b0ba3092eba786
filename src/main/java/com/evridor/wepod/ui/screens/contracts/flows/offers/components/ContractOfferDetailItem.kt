/*
 * Draws one row of a contract offer's details with Compose: an optional bordered arrow button that
 * forwards taps to onClick, an optional info icon that is replaced by the details text once
 * tapped, a title and value joined by a dashed line, and an optional small image. The only state
 * is the remembered `expanded` flag, which decides whether the icon or the details text is shown.
 * A private preview renders a sample row with the arrow and without details or image.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.detailsTextColor
import com.evridor.wepod.ui.theme.iconBorderColor
import com.evridor.wepod.ui.theme.valueTextColor
import com.evridor.wepod.ui.util.CallStatus
import shape.CornerShapes

/**
 * Each optional part hangs on its own parameter: the arrow needs showArrow to be exactly true, the
 * info part needs non-blank details, and the image needs a non-empty imageUrl.
 */
@Composable
fun ContractOfferDetailItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    details: String? = null,
    imageUrl: String?,
    showArrow: Boolean? = null,
    onClick: () -> Unit = {}
) {
    // True means the info icon is shown and false means the details text is; remember keeps the
    // flag across recompositions but resets it to true if the row leaves composition.
    var expanded by remember { mutableStateOf(true) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // showArrow is a nullable Boolean, so comparing with true treats null and false alike
            // and hides the arrow.
            if (showArrow == true) {
                // Passing this source together with indication = null makes the arrow tappable
                // without a ripple.
                val interactionSourceDetail = remember { MutableInteractionSource() }
                // The clickable comes after size, so the tap target is the same 16dp square as the
                // bordered frame.
                Box(
                    modifier = Modifier
                        .clip(CornerShapes.iconFrameShape())
                        .border(
                            shape = CornerShapes.iconFrameShape(),
                            width = 1.dp,
                            color = iconBorderColor(MaterialTheme.colors)
                        )
                        .size(16.dp)
                        .clickable(
                            interactionSource = interactionSourceDetail,
                            indication = null
                        ) { onClick() },
                    contentAlignment = Alignment.Center

                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_down_arrow_gray),
                        contentDescription = null,
                        modifier = Modifier
                            .size(8.dp),
                        tint = iconBorderColor(MaterialTheme.colors)
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
            }

            // Whitespace-only details count as absent and drop the icon or text along with its
            // spacer; the check also smart-casts details to a non-null String for the Text below.
            if (!details.isNullOrBlank()) {
                if (expanded) {
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .clickable(interactionSource = interactionSource, indication = null) {
                                // This branch only exists while expanded is true, so the toggle
                                // always sets it to false and swaps the icon for the text.
                                expanded = !expanded
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_info_square),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                    }
                } else {
                    // The text has no click handler, so it stays in place of the icon for as long
                    // as this row keeps its state.
                    Text(
                        text = details,
                        color = detailsTextColor(MaterialTheme.colors),
                        style = MaterialTheme.typography.body2
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
            }

            // The weight gives this element whatever width the fixed-size arrow, info part and
            // image leave over in the row.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                valueRTLAlignment = CallStatus.SUCCESS,
                title = title,
                value = description,
                textColorValue = valueTextColor(MaterialTheme.colors)
            )

            if (!imageUrl.isNullOrEmpty()) {
                // The modifier order yields a 26dp-wide slot, 4dp start padding plus 22dp, and
                // trimming 2dp from top and bottom leaves an 18dp-tall area for the image.
                ImageLoader(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(22.dp)
                        .padding(vertical = 2.dp),
                    imageUrl = imageUrl,
                    contentDescription = "",
                    imageShape = ImageShape.SQUARE,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Because details is omitted, the sample shows only the arrow, the dashed title and value, and no
 * image, since imageUrl is null.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        Column {
            ContractOfferDetailItem(
                modifier = Modifier,
                title = "مبلغ سرمایه گذاری",
                description = "1000000",
                imageUrl = null,
                showArrow = true
            )
        }
    }
}
