package com.evridor.core.presentation.components.text

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.fetch.AppResources

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.RetryButton
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getSecondaryText

/**
 * A composable that displays a row with a title, an amount (optionally hidden behind an eye toggle),
 * a dashed horizontal line as a divider, and an optional refresh icon. Supports loading, failure,
 * and success states via [CallStatus].
 *
 * @param modifier The [Modifier] to be applied to the root [Row] layout.
 * @param status Called status (success, failure, loading, or idle).
 * @param isLoading If true, forces the loading state (overrides [status]).
 * @param isFailure If true, forces the failure state (overrides [status]).
 * @param isSuccess If true, forces the success state (overrides [status]).
 * @param title The title text to display.
 * @param amount The amount to format as currency.
 * @param showRefresh [Boolean] to display the optional refresh icon button.
 * @param onRefresh A callback invoked when the refresh button is clicked.
 * @param showToggle [Boolean] to show the toggle button for hiding/showing the amount.
 * @param initiallyVisible [Boolean] to set the initial state of the amount visibility (only when [showToggle] is true).
 * @param titleStyle The [TextStyle] for the title text.
 * @param titleColor The color for the title text.
 * @param amountStyle The [TextStyle] for the amount text.
 * @param amountColor The color for the amount text.
 * @param labelStyle The [TextStyle] for the currency label.
 * @param labelColor The color for the currency label.
 * @param dividerColor The color for the dashed divider line.
 * @param onRetry Callback invoked when the retry button is clicked in the failure state.
 */
@Composable
@JvmName("TitleAndAmountDashedLine_tqo1Asg")
fun TitleAndAmountDashedLine(
    modifier: Modifier = Modifier,
    status: CallStatus? = null,
    isLoading: Boolean? = null,
    isFailure: Boolean? = null,
    isSuccess: Boolean? = null,
    title: String,
    amount: Any?,
    showRefresh: Boolean = false,
    onRefresh: () -> Unit = {},
    showToggle: Boolean = false,
    initiallyVisible: Boolean = false,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = getSecondaryText(MaterialTheme.colorScheme),
    amountStyle: TextStyle = MaterialTheme.typography.titleLarge,
    amountColor: Color = getSecondaryText(MaterialTheme.colorScheme),
    labelStyle: TextStyle = MaterialTheme.typography.labelLarge,
    labelColor: Color = getSecondaryText(MaterialTheme.colorScheme),
    dividerColor: Color = getDivider2(MaterialTheme.colorScheme),
    onRetry: () -> Unit = {},
) {
    // Keyed on nothing, so initiallyVisible is read only on first composition. Later changes to it
    // are ignored, and the user's toggle choice survives recomposition.
    var isVisible by remember { mutableStateOf(initiallyVisible) }
    // Formatting runs on every recomposition, even when the amount is not shown.
    val (formattedAmount, currencyLabel) = amount.formatCurrency()

    // Precedence is isLoading, then isFailure, then isSuccess, then status. A flag that is false
    // or null is skipped, not treated as "not this state". With no flags set and no status, the
    // success state is shown.
    val finalStatus = when {
        isLoading == true -> CallStatus.LOADING
        isFailure == true -> CallStatus.FAILURE
        isSuccess == true -> CallStatus.SUCCESS
        status == null -> CallStatus.SUCCESS // Default to success if no status is provided
        else -> status
    }

    // This is the AnimatedContent target, so only visibility flips fade. Status changes swap the
    // content inside without that transition. Without the toggle, the amount is always shown and
    // isVisible has no effect.
    val displayAmount = if (showToggle) {
        isVisible
    } else {
        true
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The eye toggle appears only in the success state. The masked text below has the same
        // condition, so loading, failure and retry are never hidden behind the mask.
        if (showToggle && finalStatus == CallStatus.SUCCESS) {
            // Toggle visibility button
            Icon(
                painter = painterResource(if (isVisible) AppResources.DrawableIds.ic_eye_on else AppResources.DrawableIds.ic_eye_off),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(2.dp)
                    .contentDesc(key = "toggle_visibility", true)
                    .clickable(onClick = { isVisible = !isVisible }),
                tint = amountColor.copy(alpha = 0.5f),
            )

            // The gap exists only when the toggle is present, so the amount starts flush
            // otherwise.
            Spacer(modifier = Modifier.width(2.dp))
        }

        // Animation between masked and revealed state
        AnimatedContent(
            targetState = displayAmount,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "AmountAnimation",
        ) { visible ->

            if (showToggle && !visible && finalStatus == CallStatus.SUCCESS) {
                // The mask has a fixed length, so the hidden amount's digit count is not revealed.
                Text(
                    text = "∗∗∗∗∗∗",
                    color = amountColor,
                    maxLines = 1,
                    style = amountStyle,
                )
            } else {
                when (finalStatus) {
                    // NOTHING renders the same dots as LOADING. Unlike LOADING, it still lets the
                    // refresh icon show.
                    CallStatus.NOTHING, CallStatus.LOADING -> {
                        // Loading dots use the divider color, not amountColor.
                        ThreeDotsLoading(color = getDivider2(MaterialTheme.colorScheme))
                    }

                    CallStatus.FAILURE -> {
                        RetryButton(contentDesc = "retry_button", onClick = onRetry)
                    }

                    CallStatus.SUCCESS -> {
                        // The result is formattedAmount, a space, then currencyLabel. Only the
                        // label span takes labelColor and labelStyle's font size, with weight
                        // forced to Normal. The rest of labelStyle is not used, and the whole text
                        // otherwise follows amountStyle.
                        val annotated = buildAnnotatedString {
                            append(formattedAmount)
                            append(" ")
                            val labelSpanStyle = SpanStyle(
                                color = labelColor,
                                fontSize = labelStyle.fontSize,
                                fontWeight = FontWeight.Normal,
                            )
                            withStyle(labelSpanStyle) {
                                append(currencyLabel)
                            }
                        }
                        Text(text = annotated, color = amountColor, maxLines = 1, style = amountStyle)
                    }
                }
            }
        }

        // weight(1f) gives the dashed line all leftover width, which pushes the refresh icon and
        // title to the far end of the row.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            color = dividerColor,
            1.dp,
            8.dp,
            8.dp,
        )

        // The refresh icon is hidden while loading, and on failure, where the retry button takes
        // its place.
        if (finalStatus != CallStatus.LOADING && finalStatus != CallStatus.FAILURE && showRefresh) {
            // The size is applied before clickable, so the touch target is the full 20dp with a
            // rounded ripple from the clip. The inner 3dp padding only shrinks the drawn icon.
            Image(
                painter = painterResource(AppResources.DrawableIds.ic_refresh_sync),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(20.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .contentDesc(key = "refresh", true)
                    .clickable(onClick = remember(onRefresh) { { onRefresh() } })
                    .padding(3.dp),
                colorFilter = ColorFilter.tint(getSecondaryText(MaterialTheme.colorScheme)),
            )
        }

        Text(
            text = title,
            color = titleColor,
            style = titleStyle,
        )
    }
}
