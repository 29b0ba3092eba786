/*
 * Renders one row of a contract landing info list, choosing its layout by matching the model's
 * type string against the values of ContractLandingInfoType. Score and amount types go to
 * dedicated private composables, and any other type shows a text line with a small icon loaded by
 * identifier. The caller's modifier is passed to the chosen row rather than to the outer Box. When
 * requested, a one-dp divider is drawn over the bottom edge of that Box.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R

import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.GreenTransparent006
import com.evridor.core.presentation.theme.YellowTransparent002
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoItemModel
import com.evridor.wepod.data.model.ContractLandingInfoType

/**
 * The caller's modifier reaches only the inner row of whichever branch is chosen, so the divider
 * is unaffected by it. hasDivider only adds the bottom line and never changes the row's layout.
 */
@Composable
fun LandingInfoItem(
    modifier: Modifier = Modifier,
    model: ContractLandingInfoItemModel,
    hasDivider: Boolean
) {
    // The outer Box takes a plain Modifier and exists to give the divider an alignment scope over
    // the row beneath it.
    Box(
        modifier = Modifier
    ) {
        // The type is compared as a raw value, so a null or unknown type string falls through to
        // the generic text-and-icon row.
        when (model.type) {
            ContractLandingInfoType.SCORE.value -> {
                LandingInfoScoreItem(
                    modifier = modifier,
                    model = model
                )
            }

            ContractLandingInfoType.AMOUNT.value -> {
                LandingInfoAmountItem(
                    modifier = modifier,
                    model = model
                )
            }

            else -> {
                Row(
                    modifier = modifier
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Prefer the description, fall back to the title
                    val text = remember(model.title, model.description) {
                        // Keyed on title and description, so the chosen text is recomputed only
                        // when either changes. For example, an empty description with title "Fees"
                        // yields "Fees", and both null yields "".
                        mutableStateOf(
                            when {
                                model.description.isNullOrEmpty().not() -> model.description
                                model.title.isNullOrEmpty().not() -> model.title
                                else -> ""
                            }
                        )
                    }
                    // weight(1f) gives the text all width left after the 24dp icon, keeping the
                    // icon at the row's end. The 16dp end padding separates the two.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(
                                start = 0.dp,
                                end = 16.dp,
                                top = 0.dp,
                                bottom = 0.dp
                            ),
                        text = text.value.orEmpty(),
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.primaryText
                    )
                    // The icon is fetched by model.hashIcon at the SMALL size, with no placeholder
                    // requested, so the slot stays empty until an image arrives.
                    ImageLoader(
                        modifier = Modifier.size(24.dp),
                        identifier = model.hashIcon,
                        size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                        contentDescription = null,
                        showPlaceHolder = false,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
        if (hasDivider) {
            // Aligned to BottomCenter inside the Box, the line overlays the row's bottom padding
            // instead of adding height. The background is applied after the horizontal padding, so
            // the visible line is inset 16dp on each side.
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(1.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.divider1)
            )
        }
    }
}

/**
 * Shows a formatted amount with a fixed badge text at the far end of the row.
 */
@Composable
private fun LandingInfoAmountItem(
    modifier: Modifier = Modifier,
    model: ContractLandingInfoItemModel
) {
    Box(
        modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // An amount that cannot be parsed is shown as empty text
            val currency = try {
                // value is parsed as a Long, and null becomes 0. A non-numeric string such as
                // "12.5" makes toLong throw, and the catch turns that into an empty pair.
                formatCurrency(model.value?.toLong() ?: 0L)
            } catch (e: Exception) {
                Pair("", "")
            }
            // The first part of the pair uses the headline style. The second part is appended
            // after a space in the smaller titleMedium size at normal weight. On a failed parse,
            // only the single space remains.
            val annotatedString = buildAnnotatedString {
                append(currency.first)
                append(" ")
                withStyle(
                    style = SpanStyle(
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                        fontWeight = FontWeight.Normal,
                    )
                ) {
                    append(currency.second)
                }
            }
            Text(
                text = annotatedString,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.primaryText
            )
            // The weighted spacer absorbs any free width, so the badge stays right-aligned however
            // short the amount text is.
            Spacer(modifier = Modifier.weight(1f))
            // The badge is a pill shape: the clip comes before the background so the green fill
            // follows the rounded corners, and the inner padding sets its size around the text.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(GreenTransparent006)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 6.dp,
                    ),
                text = stringResource(R.string.max_receive_amount),
                color = Green002,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W700)
            )
        }
    }
}

/**
 * Lays out a label, a coin badge showing the score, and a trailing sentence. SpaceBetween spreads
 * these three across the full row width.
 */
@Composable
private fun LandingInfoScoreItem(
    modifier: Modifier = Modifier,
    model: ContractLandingInfoItemModel
) {
    Box(
        modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier,
                text = stringResource(R.string.coin),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primaryText
            )
            // The outer 4dp padding spaces the badge from its neighbours, while the clip,
            // background and inner padding form the yellow pill around the value and coin icon.
            Row(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(YellowTransparent002)
                    .padding(
                        horizontal = 8.dp,
                        vertical = 6.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The score is shown as-is without parsing, and a null value displays as "0".
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 8.dp),
                    text = model.value ?: "0",
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primaryText,
                    textAlign = TextAlign.Start
                )
                // The coin image is decorative, so its contentDescription is null.
                Image(
                    modifier = Modifier.size(22.dp),
                    painter = painterResource(R.drawable.ic_coin),
                    contentDescription = null
                )
            }
            Text(
                modifier = Modifier,
                text = stringResource(R.string.offers_available_for_you_with),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primaryText
            )
        }
    }
}
