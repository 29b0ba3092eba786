/*
 * Draws one row of a club score history list, plus a loading placeholder of the same shape, in
 * Jetpack Compose. ClubScoreHistoryItem reads a ClubScoreHistoryModel. Its left column shows the
 * date and the score. Its right column shows a deposit or withdraw label, the transaction title
 * and the transaction icon. Two remembered flags drive the row: the title's layout result sets
 * isOverflowing, which turns on tapping, and each tap toggles isExpanded, which removes the fixed
 * height and raises the title's line limit. ClubScoreHistoryShimmerItem places grey blocks where
 * that content sits, and the preview stacks both.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.getPersianDateTime
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.red000
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.weclub.common.data.model.ClubScoreHistoryModel
import com.evridor.feature.weclub.core.presentation.screens.components.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Each call keeps its own expand and overflow state through remember, so rows in a list expand
 * independently of each other.
 */
@Composable
internal fun ClubScoreHistoryItem(modifier: Modifier = Modifier, model: ClubScoreHistoryModel) {

    // Starts collapsed, and only a tap changes it; the tap handler exists only while isOverflowing
    // is true.
    var isExpanded by remember { mutableStateOf(false) }
    // Written only from the title's onTextLayout callback, and only while the row is collapsed.
    var isOverflowing by remember { mutableStateOf(false) }

    // Only scoreType 1 counts as a deposit. Any other value, including 0 or an unknown type, gets
    // the withdraw label, the withdraw icon and the red score.
    val isDeposit = model.scoreType == 1

    // A collapsed title shows one line and an expanded title up to four. A title that needs six
    // lines therefore still ends in an ellipsis after the fourth.
    val maxLines = if (isExpanded) 4 else 1

    Box(
        // The item only becomes expandable once its title overflows.
        modifier = (if (isOverflowing) {
            // indication = null turns off the ripple on tap. The interaction source is remembered
            // so it stays the same object across recompositions.
            modifier
                .contentDesc("club_score_history_list_item", true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { isExpanded = !isExpanded }
        } else modifier)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(
                color = MaterialTheme.colorScheme.backgroundLight,
            ).then(
                if (isExpanded) {
                    // When expanded, no height is set and the box wraps its content. When
                    // collapsed, the box is fixed at 86dp, the same height the shimmer row uses.
                    Modifier
                } else Modifier
                    .height(86.dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 16dp padding sits inside the rounded background. SpaceBetween pushes the date/score
        // column to the start and the label/title column to the end.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // IntrinsicSize.Max makes the column as wide as the widest natural width of its
            // children, so the date and the score line up on one width.
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = getPersianDateTime(
                        model.scoreDate,
                        "-",
                    ),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelMedium,
                )
                // The gap grows from 16dp to 34dp when the row expands, which moves the score down
                // as the box gets taller.
                Spacer(
                    modifier = Modifier.then(if (!isExpanded) Modifier.height(16.dp) else Modifier.height(34.dp)),
                )
                // The number is bold at headlineSmall size, followed by a space and the coin
                // string in the normal titleMedium style. For example, score 250 becomes "250 "
                // plus the coin label, kept to one line with an ellipsis.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(model.score.toString())
                        }
                        append(" ")
                        append(stringResource(R.string.coin))
                    },
                    color = if (isDeposit) green000 else red000,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Uses the same isDeposit flag as the score colour, so the label, the icon and
                    // the colour always agree.
                    Text(
                        text = stringResource(if (isDeposit) R.string.deposit_score else R.string.withdraw_score),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Spacer(modifier = Modifier.width((4.dp)))
                    Image(
                        painter = painterResource(
                            id = if (isDeposit) R.drawable.ic_deposit else R.drawable.ic_withdraw,
                        ),
                        contentDescription = null,
                    )
                }
                Spacer(
                    modifier = Modifier.height(16.dp),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null title becomes an empty string. trim removes leading and trailing
                    // whitespace so it cannot push the text into overflow.
                    Text(
                        text = model.transactionTitle?.trim().orEmpty(),
                        color = MaterialTheme.colorScheme.primaryText,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines,
                        onTextLayout = { result ->
                            if (!isExpanded && result.didOverflowHeight != isOverflowing) {
                                // Overflow is measured only while collapsed. At four lines the
                                // title may fit, and writing false then would remove the clickable
                                // modifier and leave the row stuck open. The inequality check
                                // writes the state only when the value changes.
                                isOverflowing = result.didOverflowHeight
                            }
                        },
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(
                        modifier = Modifier.width(8.dp),
                    )
                    // The icon is sized 24dp and drawn inside a 1dp circular divider border.
                    // Because padding comes after the border, the image is inset 4dp inside the
                    // ring. The title is reused as the content description and may be null.
                    ImageLoader(
                        identifier = model.transactionHashIcon,
                        size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                        contentDescription = model.transactionTitle,
                        modifier = Modifier
                            .size(24.dp)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.divider1,
                                shape = CircleShape,
                            )
                            .padding(4.dp),
                    )
                }
            }
        }
    }
}


/**
 * Has a fixed 86dp height with no state or click handling. Its blocks sit roughly where the date,
 * score, label and title of a collapsed ClubScoreHistoryItem appear.
 */
@Composable
internal fun ClubScoreHistoryShimmerItem(modifier: Modifier = Modifier) {

    // The whole box is painted with shimmerEffectBrush, and the solid shimmerBlockColor blocks are
    // drawn on top of it.
    Box(
        modifier = modifier
            .height(86.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = shimmerEffectBrush(),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // This block stands in for the date line; it is 120dp wide and 12dp tall.
                Spacer(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(120.dp)
                        .height(12.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerBlockColor),
                )
                Spacer(
                    modifier = Modifier
                        .height(16.dp),
                )
                // This block stands in for the score; it is 60dp wide and 20dp tall, matching the
                // larger score text.
                Spacer(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(60.dp)
                        .height(20.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.shimmerBlockColor),
                )
            }
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This block stands in for the deposit or withdraw label with its icon.
                    Spacer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(14.dp)
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.shimmerBlockColor),
                    )
                }
                Spacer(
                    modifier = Modifier.height(16.dp),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This block stands in for the transaction title and icon row; at 150dp it is
                    // the widest block.
                    Spacer(
                        modifier = Modifier
                            .width(150.dp)
                            .height(20.dp)
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.shimmerBlockColor),
                    )
                }
            }
        }
    }
}

/**
 * Gson turns "[]" into an empty list, so forEach draws no history rows and only the shimmer row
 * appears in the preview.
 */
@Preview
@Composable
private fun Preview() {
    val typeToken = object : TypeToken<ArrayList<ClubScoreHistoryModel>>() {}
    val items: ArrayList<ClubScoreHistoryModel> = Gson().fromJson("[]", typeToken.type)
    Column {
        items.forEach { item ->
            ClubScoreHistoryItem(model = item)
        }
        ClubScoreHistoryShimmerItem()
    }
}
