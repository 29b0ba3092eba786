/*
 * Draws one labelled line of a receipt: an outer column stacks a padded full-width row over an
 * optional divider. Inside the row, a weighted inner row holds an optional circular icon and the
 * value text, and the title follows at the row's end. The icon comes from painter when one is
 * given, else from imageUrl through ImageLoader, and is otherwise left out. The amount and date
 * templates in this document format their value and pass the resulting string here.
 */
package com.evridor.wepod.presentation.components.receipt.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.image.ImageShape
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.receiptDividerColor
import com.evridor.wepod.presentation.theme.receiptIconBackgroundColor
import com.evridor.wepod.presentation.theme.receiptTextColor
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Shows a title and a subtitle
 * @param modifier See [Modifier].
 * @param isLast Whether this is the last item; the bottom divider is hidden for it.
 * @param data The data to be rendered.
 * @param singleLine The maximum number of lines for [data.value].
 * @param painter The image to be rendered beside the texts.
 * @param imageUrl The url of the image to be rendered beside the texts when no [painter] is given.
 * @see ImageLoader
 *
 */
@Composable
fun ReceiptTemplateText(
    modifier: Modifier = Modifier,
    isLast: Boolean = false,
    data: TitleStringModel,
    singleLine: Int = 1,
    painter: Painter? = null,
    imageUrl: String? = null
) {
    // These colors are read from the theme's color scheme on each composition, so the row follows
    // whichever scheme the enclosing theme supplies.
    val textColor = MaterialTheme.colorScheme.receiptTextColor
    val dividerColor = MaterialTheme.colorScheme.receiptDividerColor
    val iconBackgroundColor = MaterialTheme.colorScheme.receiptIconBackgroundColor
    Column(
        modifier = modifier
    ) {
        // SpaceBetween pushes the title to the far end, and the 16 dp padding sets the row's inner
        // margin on every side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this inner row all the width left after the title is measured, so a
            // long value is clipped or wrapped here instead of pushing the title out.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // painter takes precedence over imageUrl. With neither, or with an empty url, no
                // icon and no end gap are drawn, so the value starts at the row's edge.
                if (painter != null) {
                    // The padding before background leaves a 16 dp gap outside the circle, and the
                    // padding after it insets the image 4 dp inside the 24 dp circle.
                    Image(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .background(iconBackgroundColor, AppShapes.circleShape())
                            .padding(4.dp),
                        painter = painter,
                        contentDescription = null
                    )
                } else if (!imageUrl.isNullOrEmpty()) {
                    // This uses the same box as the painter branch, so both icon sources take the
                    // same space. The image is cropped to a circle without a crossfade.
                    ImageLoader(
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .background(iconBackgroundColor, AppShapes.circleShape())
                            .padding(4.dp),
                        imageUrl = imageUrl,
                        contentDescription = null,
                        imageShape = ImageShape.CIRCLE,
                        contentScale = ContentScale.Crop,
                        crossfade = false
                    )
                }
                // fillMaxWidth with TextAlign.End places the value against the title side. A null
                // value shows as empty text, and maxLines takes singleLine, which defaults to 1.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = data.value.orEmpty(),
                    style = MaterialTheme.typography.titleLarge,
                    color = textColor,
                    textAlign = TextAlign.End,
                    maxLines = singleLine
                )
            }

            // The title is kept to one line and set 8 dp apart from the value.
            Text(
                modifier = Modifier.padding(
                    start = 8.dp
                ),
                text = data.title,
                style = MaterialTheme.typography.bodyLarge,
                color = textColor,
                maxLines = 1
            )
        }

        // Rows marked isLast skip the divider, so a list ends without a trailing line.
        if (!isLast) {
            HorizontalDivider(
                color = dividerColor
            )
        }
    }
}

/**
 * Preview for [ReceiptTemplateText]
 */
@Preview
@Composable
private fun Preview() = WepodTheme(false) {
    val mockTitle = "title"
    val mockValue = "value"
    val mockListItem = TitleStringModel(mockTitle, mockValue)

    // The four rows cover a painter icon, a url icon, no icon on a last row, and a long value
    // allowed two lines.
    Column {
        ReceiptTemplateText(
            data = mockListItem,
            painter = painterResource(id = R.drawable.ic_calendar_today),
        )
        ReceiptTemplateText(
            data = mockListItem,
            imageUrl = "https://developer.android.com/images/home/android-16-hero.svg"
        )
        ReceiptTemplateText(isLast = true, data = mockListItem)
        ReceiptTemplateText(
            isLast = true,
            singleLine = 2,
            data = TitleStringModel(
                "بلیط ها",
                "نام نمایشگاه یا نام طرح و نمایش به اضافه شماره صندلی ها که در \n یک سطر نمی گنجد"
            )
        )
    }
}
