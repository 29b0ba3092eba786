/*
 * Draws one receipt line: a title at the end of the row, and a value, optionally led by a small
 * circular icon, filling the space before it, with an optional divider below. ReceiptStatus picks
 * between the normal and error sets for text, divider and icon-background colors, and only SUCCESS
 * gets the normal set. The icon comes from the painter, or failing that from the subtitle used as
 * an image URL through ImageLoader.
 */
package com.evridor.wepod.ui.components.receipt.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.errorDividerColor
import com.evridor.wepod.ui.theme.errorIconBackground
import com.evridor.wepod.ui.theme.errorTextColor
import com.evridor.wepod.ui.theme.iconBackground
import com.evridor.wepod.ui.theme.textColor

import shapes.CornerShapes

@Composable
fun ReceiptTemplateText(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    hideDivider: Boolean = false,
    data: TitleStringModel,
    maxLines: Int = 1,
    painter: Painter? = null,
    subtitle: String? = null
) {
    // Every status other than SUCCESS falls into the error branch here and in the two choices
    // below.
    val textColor = if (status == ReceiptStatus.SUCCESS) {
        textColor(MaterialTheme.colors)
    } else {
        errorTextColor(MaterialTheme.colors)
    }
    val dividerColor = if (status == ReceiptStatus.SUCCESS) {
        dividerColor(MaterialTheme.colors)
    } else {
        errorDividerColor(MaterialTheme.colors)
    }

    val backBackground = if (status == ReceiptStatus.SUCCESS) {
        iconBackground(MaterialTheme.colors)
    } else {
        errorIconBackground(MaterialTheme.colors)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The 16 dp padding applies on all four sides of the row, and SpaceBetween keeps the value
        // group and the title at opposite ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives this group only the width left after the title is measured, so a
            // long value is cut at maxLines instead of pushing the title out of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // painter takes priority over subtitle; with no painter and a null or empty
                // subtitle, no icon is drawn and the value gets the whole group width.
                when {
                    painter != null -> {
                        // The first padding adds a 16 dp gap toward the value outside the 24 dp
                        // circle, and the inner 4 dp padding shrinks the drawn image to 16 by 16
                        // dp.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .size(24.dp)
                                .background(backBackground, CornerShapes.circle())
                                .padding(4.dp)
                        )
                    }

                    // subtitle is never shown as text; it is only used as the URL of the icon.
                    subtitle?.isNotEmpty() == true -> {
                        subtitle?.let { logoUrl ->
                            ImageLoader(
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .size(24.dp)
                                    .background(backBackground, CornerShapes.circle())
                                    .padding(4.dp),
                                url = logoUrl,
                                shape = ImageShape.CIRCLE,
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }

                // fillMaxWidth with TextAlign.End places the value against the title side whatever
                // its length; a null value shows as an empty string.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = data.value.orEmpty(),
                    color = textColor,
                    textAlign = TextAlign.End,
                    maxLines = maxLines,
                    style = MaterialTheme.typography.h4
                )
            }

            // Having no weight, the title is measured first at its natural width, and it is always
            // held to one line.
            Text(
                modifier = Modifier,
                text = data.title,
                color = textColor,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
        }

        // The divider takes the status color and is drawn under the row unless hideDivider is
        // true.
        if (hideDivider.not()) {
            Divider(color = dividerColor)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ReceiptTemplateText(
            status = ReceiptStatus.SUCCESS,
            data = TitleStringModel(title = "عنوان", value = "مقدار")
        )
    }
}
