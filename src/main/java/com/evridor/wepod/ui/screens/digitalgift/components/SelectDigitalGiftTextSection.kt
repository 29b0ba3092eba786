/*
 * Renders the gift-message section of the digital gift screen. It shows a header row of two
 * captions, a multi-line text field bound to selectedText, and an optional horizontal row of
 * preset message chips. The field and the chips both report through the same onTextChange
 * callback, so the caller owns the text and passes it back in as selectedText. A chip is
 * highlighted exactly when its text equals that value. A shimmer variant draws placeholders in the
 * same layout, and a preview builds both from a mock JSON asset.
 */
package com.evridor.wepod.ui.screens.digitalgift.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.GiftCardCategoryModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.textSecondaryColor
import com.evridor.wepod.ui.theme.textPrimaryColor
import com.evridor.wepod.ui.theme.unselectedChipTextColor
import com.evridor.wepod.ui.theme.AppColors
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * Holds no state of its own: typing or tapping a chip only calls onTextChange, and the new text
 * appears once the caller recomposes this with it as selectedText.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DigitalGiftSelectTextSection(
    modifier: Modifier,
    texts: ArrayList<String>?,
    selectedText: String,
    onTextChange: (String) -> Unit
) {

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween pushes the two captions to opposite edges of the row, inset 16dp on both
        // sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringRes.giftCard_text_limit),
                modifier = Modifier,
                color = MaterialTheme.colors.textSecondaryColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption,
            )
            Text(
                text = stringResource(StringRes.gift_Card_text_title),
                modifier = Modifier,
                color = MaterialTheme.colors.textSecondaryColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption,
            )
        }


        // The top padding comes before height(80.dp), so the 8dp gap sits outside the 80dp box,
        // while the horizontal padding after it insets the field inside that box; maxLength 50 and
        // minLines 4 are passed straight through to the shared field component.
        TextFieldMultiLineWithCaption(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 16.dp),
            label = null,
            caption = stringResource(StringRes.gift_Card_text_title),
            text = selectedText,
            enabled = true,
            maxLength = 50,
            minLines = 4,
            textColor = MaterialTheme.colors.textPrimaryColor(),
            readOnly = false,
            onValueChange = onTextChange)

        // A null or empty list skips the chip row entirely, leaving only the header and the field;
        // with reverseLayout the row places index 0 at the trailing edge and later items toward
        // the leading edge.
        if (texts != null && texts.isNotEmpty()) {
            //  Filter Chip  ----------------------------------------------------------------

            LazyRow(
                modifier = Modifier
                    .padding(top = 12.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                reverseLayout = true
            ) {

                // items is driven by index, so it is the position in texts, used both to read the
                // item and to pick the edge padding below.
                items(texts.size) {

                    val item = texts[it]

                    // Every chip gets 12dp start spacing, but only index 0, which sits at the
                    // outer trailing edge because of reverseLayout, also gets a 16dp end margin;
                    // with three texts, chip 0 has 12dp and 16dp, chips 1 and 2 have 12dp and 0dp.
                    FilterChip(
                        selected = item == selectedText,
                        onClick = {
                            onTextChange.invoke(item)
                        },
                        modifier = Modifier
                            .padding(
                                start = 12.dp,
                                end = if (it == 0) 16.dp else 0.dp
                            ),
                        colors = ChipDefaults.filterChipColors(selectedBackgroundColor = AppColors.primary)
                    ) {
                        // The white text is meant to contrast with the primary selected
                        // background; since selection is plain string equality, two identical
                        // entries in texts would both show as selected.
                        Text(
                            text = item,
                            color = if (item == selectedText) Color.White else MaterialTheme.colors.unselectedChipTextColor(),
                            style = MaterialTheme.typography.h5
                        )
                    }
                }

            }
        }
    }
}

/**
 * Mirrors the real section while content loads: the captions are drawn at 0.3 alpha, an 80dp
 * rounded box stands in for the field, and three pills stand in for the chips. The 16dp horizontal
 * padding is applied to the whole column here, not per row.
 */
@Composable
fun DigitalGiftSelectTextSectionShimmer(modifier: Modifier) {

    Column(
        modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.End
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(StringRes.giftCard_text_limit),
                modifier = Modifier.alpha(0.3f),
                color = MaterialTheme.colors.textSecondaryColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption,
            )
            Text(
                text = stringResource(StringRes.gift_Card_text_title),
                modifier = Modifier.alpha(0.3f),
                color = MaterialTheme.colors.textSecondaryColor(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.caption,
            )
        }

        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(ProgressBarColors.shimmerColor())
        )

        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            // Each pill takes an equal weight share of the row; padding is applied before clip and
            // background, so the 12dp gap for pills 1 and 2 comes out of their own share and stays
            // uncoloured.
            repeat(3) {

                Spacer(
                    Modifier
                        .weight(1f)
                        .height(32.dp)
                        .padding(start = if (it == 0) 0.dp else 12.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(ProgressBarColors.shimmerColor())
                )
            }

        }

    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current

    // Parses the mock asset into a GiftCardCategoryModel with Gson, using a TypeToken to supply
    // the target type.
    val categoryModel = Gson().fromJson<GiftCardCategoryModel>(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_gift_card_category_by_id_mock.json") },
        object : TypeToken<GiftCardCategoryModel>() {}.type
    )

    WepodTheme(darkTheme = false) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor()),
            horizontalAlignment = Alignment.Start
        ) {
            // Preselects the first text, or an empty string when there is none; the empty trailing
            // callback means taps in the preview never change the selection.
            DigitalGiftSelectTextSection(
                Modifier.fillMaxWidth(),
                texts = categoryModel.texts,
                selectedText = categoryModel.texts?.getOrNull(0) ?: "",
            ) {}

            Spacer(modifier = Modifier.height(16.dp))

            // Placed below the real section so the loading placeholder can be compared with it in
            // one preview.
            DigitalGiftSelectTextSectionShimmer(Modifier.fillMaxWidth())
        }
    }
}
