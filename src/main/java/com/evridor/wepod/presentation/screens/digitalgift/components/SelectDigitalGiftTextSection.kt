/*
 * Renders the gift-card message picker and a loading placeholder shaped like it. The caller owns
 * the chosen text: it passes it in as selectedText and receives every change through onTextChange.
 * Typing in the field and tapping a suggestion chip both use that callback. Each chip's highlight
 * comes from comparing its text with selectedText, so it stays in step with whatever the field
 * holds. The shimmer composable follows the same vertical layout with faded labels and shimmering
 * blocks, for use while suggestions are unavailable.
 */
package com.evridor.wepod.presentation.screens.digitalgift.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.presentation.theme.chipBorder
import com.evridor.wepod.presentation.theme.chipContainerColor
import com.evridor.wepod.presentation.theme.chipLabelColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.theme.textFieldColor

/**
 * Section for selecting the gift card text: a text field plus a row of suggested texts as chips.
 */
@Composable
fun DigitalGiftSelectTextSection(
    modifier: Modifier,
    giftCardTextList: ArrayList<String>?,
    selectedText: String,
    onTextChange: (String) -> Unit,
) {
    // Only this outer Column receives the caller's modifier; each child sets its own horizontal
    // padding.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the limit label and the title to opposite ends of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.giftCard_text_limit),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.textColor,
                modifier = Modifier,
                textAlign = TextAlign.Start
            )
            Text(
                text = stringResource(R.string.gift_Card_text_title),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.textColor,
                modifier = Modifier,
                textAlign = TextAlign.Start
            )
        }
        // The field is controlled: it shows selectedText and sends edits back through
        // onTextChange, so it only changes after the caller stores the new value. The top padding
        // sits before the 80dp height and the horizontal padding after it, so the 8dp gap lies
        // outside that height while the 16dp insets narrow the content inside it.
        TextFieldMultiLineWithCaption(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 16.dp),
            label = stringResource(R.string.gift_Card_text_title),
            text = selectedText,
            maxLength = 50,
            maxLines = 4,
            backgroundColor = MaterialTheme.colorScheme.textFieldColor,
            onValueChange = onTextChange
        )


        // A null or empty list draws no row at all, which also drops its 12dp top and 16dp bottom
        // spacing.
        giftCardTextList?.takeIf { it.isNotEmpty() }?.let { textList ->
            LazyRow(
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                reverseLayout = true
            ) {

                // Because the row is laid out in reverse, index 0 sits at the end edge and gets
                // 16dp end padding to match the field's inset. Every chip gets 12dp start padding
                // as the gap to its neighbour. All items share the same null content type. Tapping
                // a chip that is already selected sends the same text again rather than clearing
                // it. If the list holds duplicate texts, all of the matching chips highlight
                // together.
                itemsIndexed(
                    items = textList,
                    contentType = { _, _ -> null }
                ) { index, text ->

                    FilterChip(
                        selected = text == selectedText,
                        onClick = { onTextChange(text) },
                        label = {
                            Text(
                                text = text,
                                modifier = Modifier,
                                style = MaterialTheme.typography.titleMedium,
                                color = if (text == selectedText) {
                                    // A selected chip shows a white label on the chipBorder()
                                    // container colour.
                                    Color.White
                                } else {
                                    MaterialTheme.colorScheme.chipLabelColor
                                }
                            )
                        },
                        modifier = Modifier.padding(
                            start = 12.dp,
                            end = if (index == 0) 16.dp else 0.dp
                        ),
                        shape = RoundedCornerShape(16.dp),
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = MaterialTheme.colorScheme.chipContainerColor,
                            selectedContainerColor = chipBorder()
                        )
                    )

                }
            }
        }
    }
}

/**
 * Placeholder with the same vertical layout as DigitalGiftSelectTextSection, taking only a
 * modifier because it shows no data.
 */
@Composable
fun DigitalGiftSelectTextSectionShimmer(modifier: Modifier) {
    // Unlike the real section, horizontal padding goes on the whole column here, so the header,
    // box and pills share one 16dp inset.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The real label strings are drawn at 0.3 alpha, so the header keeps its real size but
            // looks faded.
            Text(
                text = stringResource(id = R.string.giftCard_text_limit),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.textColor,
                modifier = Modifier.alpha(0.3f),
                textAlign = TextAlign.Start
            )
            Text(
                text = stringResource(R.string.gift_Card_text_title),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.textColor,
                modifier = Modifier.alpha(0.3f),
                textAlign = TextAlign.Start
            )
        }
        // This box stands in for the text field with the same 8dp top gap and 80dp height, filled
        // with the shimmer brush.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ShimmerBrush())
        )
        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The three pills have equal weight. Padding comes before clip and background, so the
            // 12dp gap on the second and third slots leaves blank space inside the slot. For
            // example, with 100dp slots the visible pills are 100, 88 and 88dp wide.
            repeat(3) { index ->
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp)
                        .padding(start = if (index == 0) 0.dp else 12.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(ShimmerBrush())
                )
            }
        }
    }
}
