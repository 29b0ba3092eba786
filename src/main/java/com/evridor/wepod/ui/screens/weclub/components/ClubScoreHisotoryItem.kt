/*
 * Draws one card for a club score history entry, plus a loading placeholder with the same outline.
 * The card puts the formatted date and the amount in the left column, and the deposit or withdraw
 * label, its icon, the transaction title and a remote icon in the right column. Whether the entry
 * counts as a deposit decides the amount color, the label string and the label icon together. The
 * placeholder repeats the card's 86dp height, padding and two-column layout, drawing fixed-size
 * bars instead of content. The preview reads a mock JSON list from assets with Gson and shows its
 * first entry above a placeholder.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ClubScoreHistoryModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.PodSpaceUtil
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cardColor
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.previewBackgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.util.DateFormatter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import shapes.CornerShapes
import java.util.ArrayList

@Composable
fun ClubScoreHistoryItem(modifier: Modifier = Modifier, item: ClubScoreHistoryModel) {
    // Only a scoreType of exactly 1 counts as a deposit. Any other value, including 0 or 2, takes
    // the withdraw branch for color, label and icon, so these three never disagree with each
    // other.
    val isDeposit = item.scoreType == 1
    // The shadow uses clip = true and is followed by a clip of the same 12dp shape. The background
    // comes after both, so the card color fills only the rounded area. The fixed 86dp height
    // matches the shimmer item, so the card does not grow with its content.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = CornerShapes.rounded(12.dp),
                clip = true
            )
            .clip(CornerShapes.rounded(12.dp))
            .background(MaterialTheme.colors.cardColor)
            .height(86.dp)
    ) {
        // SpaceBetween pushes the two columns to opposite edges of the full-width row, inside
        // medium theme spacing on every side.
        Row(
            modifier = Modifier
                .run { padding(getSpacing(MaterialTheme).medium) }
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                Text(
                    text = DateFormatter.format(item.scoreDate, "-"),
                    color = MaterialTheme.colors.captionColor,
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(getSpacing(MaterialTheme).medium))
                // The amount is one annotated string. The number is bold at h3 size and the
                // localized coin word stays at the h5 style, so a score of 250 renders as a large
                // bold "250" followed by a space and the word. Color, ellipsis and the single-line
                // limit apply to the whole string.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.h3.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // The score is printed as is, with no sign or grouping added. A
                            // withdrawal is told apart only by color, label and icon.
                            append(item.score.toString())
                        }
                        append(" ")
                        append(stringResource(id = StringRes.coin))
                    },
                    color = if (isDeposit) AppColors.depositColor() else AppColors.withdrawColor(),
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h5
                )
            }
            // End alignment keeps both right-hand rows flush with the card's right edge even when
            // they differ in width.
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.Top) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = if (isDeposit) StringRes.deposit_score else StringRes.withdraw_score),
                        color = MaterialTheme.colors.primaryTextColor,
                        style = MaterialTheme.typography.caption
                    )
                    Spacer(modifier = Modifier.width(getSpacing(MaterialTheme).small))
                    // The icon has no content description because the label text next to it
                    // already names the transaction direction.
                    Image(
                        painter = painterResource(id = if (isDeposit) DrawableRes.ic_deposit else DrawableRes.ic_withdraw),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.height(getSpacing(MaterialTheme).medium))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.transactionTitle?.trim() ?: "",
                        color = MaterialTheme.colors.primaryTextColor,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h4
                    )
                    // Large spacing separates the title from the circular icon. A long title is
                    // ellipsized rather than pushing the icon out.
                    Spacer(modifier = Modifier.width(getSpacing(MaterialTheme).large))
                    // The border is applied before the padding, so the image sits inset inside a
                    // 24dp circular outline. The icon is requested at the SMALL PodSpace size to
                    // match this small slot. Its content description is the raw title, which may
                    // be null.
                    ImageLoader(
                        modifier = Modifier
                            .size(24.dp)
                            .border(
                                1.dp,
                                MaterialTheme.colors.borderColor,
                                CornerShapes.circle()
                            )
                            .padding(getSpacing(MaterialTheme).small),
                        url = item.transactionHashIcon,
                        quality = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                        contentDescription = item.transactionTitle
                    )
                }
            }


        }
    }
}

/**
 * The placeholder is a static layout: nothing here animates. Its background brush comes from
 * ProgressBarColors, and the bars use the theme's shimmer color. It has no shadow, unlike the real
 * card, but it keeps the same height, corner radius and padding.
 */
@Composable
fun ClubScoreHistoryShimmerItem(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(86.dp)
            .clip(CornerShapes.rounded(12.dp))
            .background(brush = ProgressBarColors.backgroundColor())
    ) {
        Row(
            modifier = Modifier
                .run { padding(getSpacing(MaterialTheme).medium) }
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                // The end padding is applied before the width, so this slot takes 136dp of space
                // while the visible bar stays 120dp wide. The bar stands in for the date line.
                Spacer(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(120.dp)
                        .height(12.dp)
                        .clip(CornerShapes.rounded(4.dp))
                        .background(color = MaterialTheme.colors.shimmerColor)
                )
                Spacer(modifier = Modifier.height(getSpacing(MaterialTheme).medium))
                // The 60x20dp bar stands in for the amount, which is taller than the date because
                // of its h3-sized number.
                Spacer(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(60.dp)
                        .height(20.dp)
                        .clip(CornerShapes.rounded(4.dp))
                        .background(color = MaterialTheme.colors.shimmerColor)
                )
            }
            // The right column keeps the card's row structure: an 80x14dp bar in place of the
            // label and icon, then a 150x20dp bar in place of the title and icon.
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.Top) {
                Row(
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The single bar stays wrapped in a Row so the vertical spacing matches the
                    // real card's label row.
                    Spacer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(14.dp)
                            .clip(CornerShapes.rounded(4.dp))
                            .background(color = MaterialTheme.colors.shimmerColor)
                    )
                }
                Spacer(modifier = Modifier.height(getSpacing(MaterialTheme).medium))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(150.dp)
                            .height(20.dp)
                            .clip(CornerShapes.rounded(4.dp))
                            .background(color = MaterialTheme.colors.shimmerColor)
                    )
                }
            }
        }
    }
}


@Composable
@Preview()
private fun Preview() {
    val previewContextProvider = LocalContext.current
    // The TypeToken keeps the generic element type, which would otherwise be erased, so Gson
    // builds ClubScoreHistoryModel objects rather than untyped maps.
    val typeToken = object : TypeToken<ArrayList<ClubScoreHistoryModel>>() {}.type
    val gson = Gson()
    val list: ArrayList<ClubScoreHistoryModel> = gson.fromJson(
        previewContextProvider.assets?.let { assets ->
            AssetReader.read(
                assets,
                "mock/${"club_scores_mock"}.json"
            )
        },
        typeToken
    )
    // Both items read colors, typography and spacing from MaterialTheme, so they are rendered
    // inside WepodTheme.
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.previewBackgroundColor)
                .padding(16.dp)
        ) {
            ClubScoreHistoryItem(
                item = list[0]
            )
            // A 16dp gap separates the real card from the placeholder, so their matching outlines
            // can be compared side by side.
            Spacer(modifier = Modifier.height(16.dp))
            ClubScoreHistoryShimmerItem()
        }
    }
}
