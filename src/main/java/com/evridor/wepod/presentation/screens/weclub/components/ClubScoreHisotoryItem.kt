/*
 * Draws one club score history entry as a fixed-height rounded card, together with a loading
 * placeholder card and a preview that shows both. The entry card derives a deposit or withdrawal
 * flag from the model's scoreType, and that flag picks the text color, the direction label and the
 * icon. The left column holds the formatted date above the bold score with its coin unit. The
 * right column holds the direction label with its icon above the trimmed transaction title and a
 * bordered circular icon loaded from a URL. The shimmer card keeps the same 86dp height, 16dp
 * padding and SpaceBetween row as the entry card, but fills it with placeholder bars. The preview
 * parses a mock JSON asset with Gson and stacks the first entry above a shimmer card.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.ClubScoreHistoryModel
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.depositColor
import com.evridor.wepod.presentation.theme.iconBorder
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.withdrawColor
import com.evridor.wepod.presentation.util.formatWithSeparator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

@Composable
fun ClubScoreHistoryItem(
    modifier: Modifier = Modifier,
    item: ClubScoreHistoryModel
) {
    // Only scoreType 1 counts as a deposit. Every other value, including 0 or any unknown code, is
    // drawn as a withdrawal with withdrawColor, the withdraw_score label and the ic_withdraw icon.
    val isDeposit = item.scoreType == 1
    val cornerRadius = 12.dp
    val defaultPadding = 16.dp
    // The shadow is applied before the clip so the 1dp elevation follows the rounded outline. The
    // background comes after the clip so the card color fills only the rounded area. With the
    // fixed 86dp height and 16dp padding on the inner row, the content gets 86 - 2*16 = 54dp of
    // height.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(cornerRadius),
                clip = true
            )
            .clip(
                RoundedCornerShape(cornerRadius)
            )
            .background(
                color = MaterialTheme.colorScheme.cardBackground
            )
            .height(86.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // SpaceBetween pushes the date/score column to the start edge and the label/title column
        // to the end edge. Inside the padding, fillMaxSize makes the row as wide as the card minus
        // 32dp.
        Row(
            modifier = Modifier
                .padding(defaultPadding)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                val format = item.scoreDate.formatWithSeparator("-")
                Text(
                    text = format,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.secondaryText,
                )
                Spacer(modifier = Modifier.height(defaultPadding))
                Text(
                    text = buildAnnotatedString {
                        // The pushed style covers only the score digits, which get headlineSmall
                        // size and bold weight. The space and coin unit after pop() fall back to
                        // the titleMedium style with normal weight. The color applies to the whole
                        // text, so the unit is also green or red by direction.
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // The score goes through toString with no locale grouping and no sign.
                        // Direction is shown only by color, label and icon.
                        append(item.score.toString())
                        pop()
                        append(" ")
                        // stringResource is a composable call. It is allowed here because the
                        // buildAnnotatedString block runs inline during composition.
                        append(stringResource(id = R.string.coin))
                    },
                    style = MaterialTheme.typography.titleMedium,
                    color = if (isDeposit) depositColor else withdrawColor,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Column(
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = if (isDeposit) R.string.deposit_score else R.string.withdraw_score),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primaryText
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The icon has a null description because the label text beside it already
                    // names the direction.
                    Image(
                        painter = painterResource(id = if (isDeposit) R.drawable.ic_deposit else R.drawable.ic_withdraw),
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.height(defaultPadding))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title becomes an empty string, and surrounding whitespace is trimmed
                    // before display. A long title is cut to one line with an ellipsis.
                    Text(
                        text = item.transactionTitle?.trim() ?: "",
                        style = MaterialTheme.typography.titleLarge,
                        color = MaterialTheme.colorScheme.primaryText,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The border is applied before the padding, so the circle outline sits on the
                    // 24dp edge and the image is inset 4dp on each side. That leaves 24 - 2*4 =
                    // 16dp for the icon itself. The untrimmed title is passed as the accessibility
                    // description.
                    ImageLoader(
                        imageUrl = item.transactionHashIcon,
                        contentDescription = item.transactionTitle,
                        size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                        modifier = Modifier
                            .size(24.dp)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.iconBorder,
                                shape = CircleShape
                            )
                            .padding(4.dp)
                    )
                }
            }
        }

    }
}

/**
 * The whole card is painted with shimmerBrush, and each bar is painted with the flat
 * shimmerPlaceholder color. Unlike the entry card, it has no shadow.
 */
@Composable
fun ClubScoreHistoryShimmerItem(modifier: Modifier = Modifier) {
    val cornerRadius = 12.dp
    val smallRadius = 4.dp
    Box(
        modifier = modifier
            .height(86.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(brush = shimmerBrush()),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The bars roughly match the date (120x12) and the score (60x20). With the 16dp
                // gap between them, the column is 12 + 16 + 20 = 48dp tall, which fits in the 54dp
                // content height. The end padding keeps the bars apart from the right column.
                Spacer(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(120.dp)
                        .height(12.dp)
                        .clip(RoundedCornerShape(smallRadius))
                        .background(color = MaterialTheme.colorScheme.shimmerPlaceholder)
                )
                Spacer(Modifier.height(16.dp))
                Spacer(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .width(60.dp)
                        .height(20.dp)
                        .clip(
                            RoundedCornerShape(smallRadius)
                        )
                        .background(color = MaterialTheme.colorScheme.shimmerPlaceholder)
                )
            }
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // The right column has an 80x14 bar for the direction label and a 150x20 bar for
                // the title. With the 16dp gap, the column is 14 + 16 + 20 = 50dp tall.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(80.dp)
                            .height(14.dp)
                            .clip(RoundedCornerShape(smallRadius))
                            .background(color = MaterialTheme.colorScheme.shimmerPlaceholder)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(
                        modifier = Modifier
                            .width(150.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(smallRadius))
                            .background(color = MaterialTheme.colorScheme.shimmerPlaceholder)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The path is resolved relative to the app's assets directory.
    val jsonString = context.assets?.let { AssetReader.readAsset(it, "mock/club_scores_mock.json") }
    // The anonymous TypeToken subclass keeps the generic element type, which is otherwise erased
    // at runtime. Without it, Gson would not know to build ClubScoreHistoryModel objects for the
    // list entries.
    val userDataArrayListType = object : TypeToken<ArrayList<ClubScoreHistoryModel>>() {}.type
    val list: ArrayList<ClubScoreHistoryModel> = Gson().fromJson(jsonString, userDataArrayListType)

    // darkTheme is set to false, so the preview always uses the light palette.
    AppTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.screenBackground
                )
                .padding(16.dp)
        ) {
            // This call needs the mock file to hold at least one entry. An empty JSON array would
            // make list[0] throw an IndexOutOfBoundsException.
            ClubScoreHistoryItem(item = list[0])
            Spacer(Modifier.height(16.dp))
            ClubScoreHistoryShimmerItem()
        }
    }
}
