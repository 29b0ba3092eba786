/*
 * Draws a saving-plan detail card whose body depends on a call status. On success it shows a
 * gradient info panel with the title, the saved amount and a dimmed decorative image, followed by
 * the expiry-date and benefit rows. Loading or nothing shows a shimmer, and every other status
 * goes to a progress/retry indicator. MyPlanDetailWidget picks the branch, WidgetContent stacks
 * InfoSection over UsageTimeSection, and InfoSection anchors AmountSection at its bottom-left. The
 * plan's status code, compared against SavingPlanStatus.ACTIVE.get(), sets several colors and
 * decides whether a status chip appears.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.screens.contracts.components.ContractStatusWidgetShimmerComponent
import com.evridor.wepod.presentation.screens.savingplan.SavingPlanStatusChip
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingPlanStatus
import com.evridor.wepod.presentation.theme.ActivePlanColor
import com.evridor.wepod.presentation.theme.PlanCardBorder
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.formatAmountParts
import com.evridor.wepod.presentation.util.formatDate

/**
 * Entry point of the card; the data fields (title, amount, dates, image, status code) are used
 * only in the SUCCESS branch, so they may be null in every other state.
 */
@Composable
fun MyPlanDetailWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    status: CallStatus,
    title: String?,
    amount: Long?,
    expireDate: String?,
    description: String?,
    imageUrl: String?,
    onRetry: () -> Unit,
    statusCode: Int?,
) {
    // One height is shared by the shimmer, the status box and the success info panel, so the card
    // keeps 154 dp across state changes until the success body adds its usage rows below.
    val widgetHeight = 154.dp
    val shape = RoundedCornerShape(12.dp)
    // Shadow comes before clip so the shadow follows the rounded shape, and clip comes before
    // background so the fill gets rounded corners; animateContentSize animates the jump when the
    // taller success body arrives.
    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(MaterialTheme.colorScheme.cardBackground())
            .animateContentSize()
    ) {
        when (status) {
            CallStatus.SUCCESS -> {
                WidgetContent(
                    modifier = Modifier.fillMaxWidth(),
                    isDarkTheme = isDarkTheme,
                    contentHeight = widgetHeight,
                    statusCode = statusCode,
                    title = title,
                    amount = amount,
                    expireDate = expireDate,
                    description = description,
                    imageUrl = imageUrl
                )
            }

            // NOTHING is treated like LOADING, so a card whose call has not started yet still
            // shows the shimmer placeholder.
            CallStatus.LOADING, CallStatus.NOTHING -> {
                ContractStatusWidgetShimmerComponent(
                    modifier = Modifier
                        .testTag("widget_content_shimmer_loading")
                        .padding(2.dp)
                        .fillMaxWidth()
                        .height(widgetHeight)
                )
            }

            else -> {
                // Every remaining status is passed to CircularProgressBar together with onRetry,
                // which decides what to display; the fixed-height box keeps it centred in the
                // card.
                Box(
                    modifier = Modifier
                        .height(widgetHeight)
                        .fillMaxWidth()
                ) {
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        callStatus = status,
                        onRetryClick = onRetry
                    )
                }
            }
        }
    }
}

/**
 * The info panel is fixed at contentHeight while the usage section takes its natural height, so
 * the success card is always taller than the 154 dp of the other states.
 */
@Composable
private fun WidgetContent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    contentHeight: Dp,
    statusCode: Int?,
    title: String?,
    amount: Long?,
    expireDate: String?,
    description: String?,
    imageUrl: String?,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        InfoSection(
            modifier = Modifier
                .height(contentHeight)
                .padding(2.dp)
                .fillMaxWidth(),
            isDarkTheme = isDarkTheme,
            title = title,
            imageUrl = imageUrl,
            amount = amount,
            statusCode = statusCode
        )
        UsageTimeSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            expireDate = expireDate,
            description = description
        )
    }
}

/**
 * Layers three children in one Box, drawn in order: the decorative circle with the image, the chip
 * and title row, and the amount on top.
 */
@Composable
private fun InfoSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    title: String?,
    imageUrl: String?,
    amount: Long?,
    statusCode: Int?,
) {
    // Kept across recompositions and starting at 1 so the image is fully opaque until a successful
    // load lowers it in onState.
    var imageAlpha by remember {
        mutableFloatStateOf(1f)
    }
    // The gradient runs from transparent to a status color at 75 degrees: ACTIVE gets
    // ActivePlanColor, and any other code, null included, gets the divider color at half alpha.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .gradientBackground(
                listOf(
                    Color.Transparent,
                    if (statusCode != SavingPlanStatus.ACTIVE.get()) {
                        MaterialTheme.colorScheme.dividerColor().copy(alpha = 0.5f)
                    } else {
                        ActivePlanColor
                    }
                ),
                angle = 75f
            )
            .border(1.dp, PlanCardBorder, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        // The 130 dp circle is aligned bottom-end inside the 16 dp padding, then shifted 44 dp
        // right and down, so 44 − 16 = 28 dp of it lies past the panel's outer edges and is cut
        // off by the panel's clip.
        Box(
            modifier = Modifier
                .offset(44.dp, 44.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(
                    if (statusCode != SavingPlanStatus.ACTIVE.get()) {
                        MaterialTheme.colorScheme.dividerColor().copy(alpha = 0.4f)
                    } else {
                        ActivePlanColor.copy(alpha = 0.06f)
                    }
                )
                .size(130.dp)
                .align(Alignment.BottomEnd)
        ) {
            // The end and bottom padding makes a 70 dp block centred in the circle with the 56 dp
            // image in its top-left, shifting the image 7 dp up and left toward the visible part
            // of the circle.
            ImageLoader(
                modifier = Modifier
                    .padding(end = 14.dp, bottom = 14.dp)
                    .align(Alignment.Center)
                    .alpha(imageAlpha)
                    .size(56.dp),
                imageUrl = imageUrl,
                placeholder = null,
                contentScale = ContentScale.Fit,
                onState = { state ->
                    // Dim the decorative image once it has loaded
                    if (state is AsyncImagePainter.State.Success) {
                        // Only a Success state changes the alpha, to 0.2 in dark theme and 0.5 in
                        // light; loading or failed states leave it at 1.
                        imageAlpha = if (isDarkTheme) {
                            .2f
                        } else {
                            .5f
                        }
                    }
                }
            )
        }

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The chip appears for any code other than ACTIVE, including a null status code.
            if (statusCode != SavingPlanStatus.ACTIVE.get()) {
                SavingPlanStatusChip(Modifier, statusCode)
            }

            // weight(1f) lets the title take whatever row width the chip leaves; a null title
            // renders as empty text.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = title ?: "",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.textPrimary()
            )
        }

        AmountSection(
            modifier = Modifier.align(
                Alignment
                    .BottomStart
            ),
            amount = amount
        )

    }
}

/**
 * formatAmountParts splits the amount into two strings; the integer part uses a 28 sp headline and
 * the fraction part follows after a space in a smaller bold size.
 */
@Composable
private fun AmountSection(modifier: Modifier = Modifier, amount: Long?) {
    val (amountInt, amountFraction) = formatAmountParts(amount)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.saved_amount),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary(),
        )
        Text(
            text = buildAnnotatedString {
                append(amountInt)
                append(" ")
                // The pushed style applies only to what is appended before pop(), so just the
                // fraction gets the bodySmall size and bold weight.
                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.bodySmall.fontSize,
                        fontWeight = FontWeight.Bold,
                    )
                )
                append(amountFraction)
                pop()
            },
            style = MaterialTheme.typography.headlineLarge.copy(fontSize = 28.sp),
            color = MaterialTheme.colorScheme.textPrimary()
        )
    }

}

/**
 * Shows two title/value rows split by a divider, with their dashed lines made transparent; the
 * expiry date goes through formatDate while the description is shown as given.
 */
@Composable
private fun UsageTimeSection(modifier: Modifier = Modifier, expireDate: String?, description: String?) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
    ) {
        TitleAndValueDashedLine(
            title = stringResource(id = R.string.plan_expire_date),
            value = formatDate(expireDate),
            valueColor = MaterialTheme.colorScheme.textPrimary(),
            valueStyle = MaterialTheme.typography.bodySmall,
            titleColor = MaterialTheme.colorScheme.textSecondary(),
            titleStyle = MaterialTheme.typography.bodySmall,
            dashedLineColor = Color.Transparent
        )

        // The vertical padding is applied outside the 1 dp height, so the spacer takes 16 + 1 + 16
        // = 33 dp and the background fills only the middle 1 dp line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.dividerColor())
        )

        TitleAndValueDashedLine(
            title = stringResource(id = R.string.cooperation_benefit),
            value = description,
            valueColor = MaterialTheme.colorScheme.textPrimary(),
            valueStyle = MaterialTheme.typography.bodySmall,
            titleColor = MaterialTheme.colorScheme.textSecondary(),
            titleStyle = MaterialTheme.typography.bodySmall,
            dashedLineColor = Color.Transparent
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Light-theme preview in the SUCCESS state with an ACTIVE code, so no status chip shows and
    // the active gradient colors apply.
    WepodTheme(false) {
        MyPlanDetailWidget(
            status = CallStatus.SUCCESS,
            title = "نام طرح",
            amount = 30000000,
            expireDate = "",
            description = "",
            imageUrl = "",
            onRetry = {},
            statusCode = SavingPlanStatus.ACTIVE.get()
        )
    }
}
