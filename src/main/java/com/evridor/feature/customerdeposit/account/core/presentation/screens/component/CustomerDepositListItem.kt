/*
 * Renders one customer deposit as a rounded card, plus a placeholder card for the loading state.
 * The card has a blue header and a row of actions below it. The header shows the deposit number
 * with a copy-to-clipboard control and the available amount. The action row always shows a reports
 * option and shows a transfer option only for transferable deposits. All user actions go back to
 * the caller through lambdas, so the card keeps no state of its own apart from remembered
 * interaction sources. CustomerDepositsShimmer uses the same outer shape and background with fixed
 * grey blocks, so it can take the card's place while data loads.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.ClipBoardUtils
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.wepod.data.model.CustomerDepositsResponse
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Blue014
import com.evridor.core.presentation.theme.White001
import com.evridor.core.presentation.theme.WhiteTransparent005
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.wepod.R

/**
 * Stateless apart from remembered interaction sources: onClick opens the deposit, onTransferClick
 * and onReportsClick serve the action row, and onRefresh is handed to the amount view as its
 * visibility callback. isLoading and areAllActionVisible are passed only to AmountWithHiddenState.
 * isDarkTheme defaults to the app theme but can be overridden, for example in previews, to pick
 * the light or dark action icons.
 */
@Composable
fun CustomerDepositListItem(
    modifier: Modifier = Modifier,
    response: CustomerDepositsResponse,
    isDarkTheme: Boolean = isAppDarkTheme(),
    onClick: () -> Unit,
    onTransferClick: () -> Unit,
    onReportsClick: () -> Unit,
    onRefresh: (Boolean) -> Unit = {},
    isLoading: Boolean = false,
    areAllActionVisible: Boolean = true,
) {
    // Context and the copied message are read here during composition because the copy click
    // lambda runs outside composition, where LocalContext and stringResource cannot be called.
    val context = LocalContext.current
    // The inner resource is substituted into the outer format string, so the toast text names the
    // account number generically rather than the actual digits.
    val copiedText = stringResource(
        R.string.is_copied,
        stringResource(R.string.account_number)
    )

    // The outer corners are 12dp. The header inside is inset by 2dp with 10dp corners, which
    // leaves a thin rim of the light background around the blue header.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight()),
        horizontalAlignment = Alignment.Start
    ) {

        // The intrinsic minimum height makes the Box size itself from the header row. The pattern
        // image then uses matchParentSize to follow that height instead of contributing its own.
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(horizontal = 2.dp)
                .padding(top = 2.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Blue014),
            contentAlignment = Alignment.TopStart
        ) {
            // Decorative pattern stretched behind the header content
            Image(
                painter = painterResource(R.drawable.ic_deposit_background_pattern),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .alpha(0.7f),
                contentScale = ContentScale.FillHeight
            )
            // The semantics node and the clickable come before padding, so the whole header,
            // including its 16dp padding, is one merged accessibility element and one touch target
            // for onClick.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .contentDesc(
                        key = "customer_deposit_item",
                        mergeDescendants = true
                    )
                    .clickable(onClick = onClick)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrow also carries onClick and its own merged description, so tapping it
                // behaves like tapping the header. Background and padding come after clickable, so
                // the 6dp inset shrinks only the drawn icon inside the 24dp box, not its touch
                // area.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_back_general),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .contentDesc(
                            key = "customer_deposit_item",
                            mergeDescendants = true
                        )
                        .clickable(onClick = onClick)
                        .background(color = WhiteTransparent005, shape = RoundedCornerShape(10.dp))
                        .padding(6.dp),
                    colorFilter = ColorFilter.tint(color = White001)
                )
                // Weight 1 lets this column take all the width the arrow leaves. End alignment
                // pushes the number, caption and amount to the far side from the arrow.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End,
                ) {

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Wrapping the elvis result in a template yields an empty string for a
                        // null number instead of the text "null". Long numbers are cut to one line
                        // with an ellipsis.
                        Text(
                            text = "${response.depositNumber ?: ""}",
                            color = White001,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleLarge,
                        )

                        // This source is remembered so it survives recomposition. It is passed
                        // together with indication = null, so tapping the copy icon shows no
                        // ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        // On tap the current deposit number, or an empty string when it is null,
                        // is both the clip label and the copied text. copiedText is shown as the
                        // confirmation message.
                        Image(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(18.dp)
                                .contentDesc(
                                    key = "copy_deposit_number_button",
                                    mergeDescendants = true
                                )
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    enabled = true,
                                    onClick = {
                                        ClipBoardUtils.copyStringToClipBoard(
                                            label = response.depositNumber ?: "",
                                            text = "${response.depositNumber ?: ""}",
                                            context = context,
                                            message = copiedText
                                        )
                                    }
                                ),
                            painter = painterResource(R.drawable.icon_cop_solid),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = White001)
                        )
                    }

                    Spacer(modifier = Modifier.height(6.dp))
                    // The 22dp end padding offsets the caption relative to the number row above,
                    // which ends in an 18dp icon plus 8dp of spacing.
                    Text(
                        modifier = Modifier.padding(end = 22.dp),
                        text = "موجودی قابل برداشت",
                        color = White001,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // A null availableAmount is shown as 0 rather than hiding the field. onRefresh
                    // is passed on as the visibility callback, so any refresh behaviour when the
                    // amount is shown or hidden belongs to the caller.
                    AmountWithHiddenState(
                        modifier = Modifier.height(20.dp),
                        amount = response.availableAmount?.toLong() ?: 0,
                        isLoading = isLoading,
                        enabled = areAllActionVisible,
                        onVisibilityChange = onRefresh
                    )
                }
            }
        }

        // With End arrangement the options line up at the end of the row. horizontalScroll lets
        // them scroll instead of clipping when their total width exceeds the 45dp-high row's
        // width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .padding(horizontal = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Like the copy icon, each option uses its own remembered source with no indication,
            // so taps give no ripple.
            val interactionSource1 = remember { MutableInteractionSource() }

            // The clickable is applied by the caller's modifier and OptionItem only draws. The
            // report icon follows isDarkTheme rather than the Material colour scheme.
            OptionItem(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .contentDesc(
                        key = "deposit_reports_button",
                        mergeDescendants = true
                    )
                    .clickable(
                        interactionSource = interactionSource1,
                        indication = null,
                        onClick = {
                            onReportsClick()
                        }
                    ),
                text = stringResource(R.string.transaction_report),
                icon = if (isDarkTheme) R.drawable.ic_deposit_reports_dark
                else R.drawable.ic_deposit_reports_light
            )

            // transferable is nullable, so both null and false hide the divider and the transfer
            // option, leaving only the reports option.
            if (response.transferable == true) {
                VerticalDivider(
                    modifier = Modifier.padding(vertical = 16.dp)
                )
                // This remember call sits inside the condition, so it runs only while the deposit
                // is transferable.
                val interactionSource2 = remember { MutableInteractionSource() }
                OptionItem(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .contentDesc(
                            key = "deposit_transfer_button",
                            mergeDescendants = true
                        )
                        .clickable(
                            interactionSource = interactionSource2,
                            indication = null,
                            onClick = {
                                onTransferClick()
                            }
                        ),
                    text = stringResource(R.string.moneyTransfer),
                    icon = if (isDarkTheme) R.drawable.ic_deposit_transfer_dark
                    else R.drawable.ic_deposit_transfer_light
                )
            }
        }
    }
}


/**
 * Lays out a label followed by a 20dp icon and gives the icon the label as its description. All
 * click handling and semantics come from the modifier passed in.
 */
@Composable
private fun OptionItem(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.getPrimaryText(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
        // The 8dp start padding keeps the icon apart from the text. Because of the row's Center
        // arrangement, the pair stays centred within whatever width the caller's modifier gives.
        Image(
            modifier = Modifier
                .padding(start = 8.dp)
                .size(20.dp),
            painter = painterResource(icon),
            contentDescription = text
        )
    }
}
/**
 * Placeholder with the same 12dp rounded outline as CustomerDepositListItem. It shows two 40dp
 * rows of fixed-size blocks in place of the header and the action row.
 */
@Composable
fun CustomerDepositsShimmer(
    modifier: Modifier = Modifier
) {
    // The shimmer brush is drawn after, and therefore over, the light background. It animates
    // across the whole card, including the blocks.
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.getBackgroundLight())
            .background(brush = shimmerEffectBrush()),
        horizontalAlignment = Alignment.Start
    ) {
        // The 1dp border with 10dp corners outlines where the blue header sits in the real card.
        // SpaceBetween places the two blocks at opposite ends.
        Row(
            modifier = Modifier
                .padding(2.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(shape = RoundedCornerShape(10.dp))
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.getShimmerBlockColor(),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Top padding of 4dp nudges each block slightly below the vertical centre of the 40dp
            // row.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(width = 100.dp, height = 10.dp)
                    .background(color = MaterialTheme.colorScheme.getShimmerBlockColor())
            )
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(width = 100.dp, height = 10.dp)
                    .background(color = MaterialTheme.colorScheme.getShimmerBlockColor())
            )
        }
        // End arrangement puts these blocks where the reports and transfer options appear in the
        // real card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                modifier = Modifier
                    .size(width = 80.dp, height = 10.dp)
                    .background(color = MaterialTheme.colorScheme.getShimmerBlockColor())
            )
            Box(
                modifier = Modifier
                    .size(width = 80.dp, height = 10.dp)
                    .background(color = MaterialTheme.colorScheme.getShimmerBlockColor())
            )
        }
    }

}
