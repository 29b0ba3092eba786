package com.evridor.core.presentation.components.text

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.fetch.AppResources
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.RetryButton
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getSecondaryText

/**
 * Composable that renders a label-value pair with a dashed separator line between them.
 *
 * This widget displays:
 * - A title label
 * - A value (with optional eye icon to toggle visibility)
 * - A dashed horizontal divider between them
 * - Three-dot loading animation or retry button if data is loading or failed
 *
 * ### Features:
 * - Supports both static or toggleable visibility (eye icon)
 * - Supports dynamic loading and error state handling using [CallStatus]
 * - Animated transition for visibility changes
 *
 * @param modifier Layout modifier for the entire row
 * @param isLoading If not null, displays [ThreeDotsLoading] when true
 * @param showValue If true, the visibility toggle is available even when [status] is not SUCCESS;
 * if not null, disables automatic [status] handling
 * @param isError If not null, shows [RetryButton] if true
 * @param status [CallStatus] used for automatic handling (loading, error, success) when
 * [isLoading], [showValue] and [isError] are all null
 * @param title The label text shown at the end of the row
 * @param value The main data shown at the start of the row (hidden initially when [hasToggle] is true and [initialVisible] is false)
 * @param titleStyle Text style for the title label
 * @param titleColor Text color for the title label
 * @param valueStyle Text style for the value
 * @param valueColor Text color for the value
 * @param dividerColor Color of the dashed line between value and title
 * @param maxLines Max number of lines for the value text
 * @param hasToggle Whether to show the eye icon for toggling visibility
 * @param initialVisible Initial visibility state of the value
 * @param onVisibilityToggle Callback triggered when the toggle reveals the value
 * @param onRetry Callback triggered when retry button is clicked on error
 */
@Composable
@JvmName("TitleAndValueDashedLine_M4O6pxg")
fun TitleAndValueDashedLine(
    modifier: Modifier = Modifier,
    isLoading: Boolean? = null,
    showValue: Boolean? = null,
    isError: Boolean? = null,
    status: CallStatus = CallStatus.SUCCESS,
    title: String,
    value: String?,
    titleStyle: TextStyle = MaterialTheme.typography.bodySmall,
    titleColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    valueStyle: TextStyle = MaterialTheme.typography.bodySmall,
    valueColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    dividerColor: Color = MaterialTheme.colorScheme.getDivider2(),
    maxLines: Int = 1,
    hasToggle: Boolean = false,
    initialVisible: Boolean = false,
    onVisibilityToggle: (() -> Unit)? = null,
    onRetry: () -> Unit = {}
) {
    // State to manage visibility of the value
    val visible = remember { mutableStateOf(initialVisible) }
    // With the default SUCCESS status the toggle is offered even in manual mode, unless showValue
    // is false and status is set to something other than SUCCESS. Without the toggle, the hidden
    // placeholder is also skipped, so the loading, retry or value branches render even while
    // visible is false.
    val showToggle = showValue == true || status == CallStatus.SUCCESS
    // Without a toggle the target is always true, so AnimatedContent never changes state and never
    // fades. The visible state keeps its value from the first composition, so later changes to
    // initialVisible are ignored.
    val targetVisible = if (hasToggle) visible.value else true

    // The value sits at the start and the title at the end. The weighted dashed line takes all
    // remaining width, so a longer value shortens the line.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Toggle eye icon if enabled
        if (hasToggle && showToggle) {
            Icon(
                painter = painterResource(
                    if (visible.value) AppResources.DrawableIds.ic_card_eye_on
                    else AppResources.DrawableIds.ic_card_eye_off
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(2.dp)
                    .contentDesc("dashed_line_toggle_visibility_button", true)
                    .clickable {
                        // Notify when the value is being revealed
                        if (!visible.value && onVisibilityToggle != null) {
                            // The callback fires only on the hidden-to-shown click, never when
                            // hiding again.
                            onVisibilityToggle.invoke()
                        }
                        // The flip comes after the check so the check above reads the state from
                        // before the click.
                        visible.value = !visible.value
                    },
                tint = valueColor.copy(alpha = 0.5f)
            )
            // This keeps a 2dp gap between the icon and the value. It is added only when the icon
            // is shown.
            Spacer(modifier = Modifier.width(2.dp))
        }

        // Animated content based on visibility state
        AnimatedContent(
            targetState = targetVisible,
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "ValueAnimation"
        ) { isVisible ->
            if (hasToggle && !isVisible && showToggle) {
                // Show placeholder asterisks when value is hidden
                Text(
                    text = "∗∗∗∗∗∗",
                    modifier = Modifier.widthIn(min = 0.dp, max = 250.dp),
                    color = valueColor,
                    maxLines = 1,
                    style = valueStyle
                )
            } else if (isLoading == null && showValue == null && isError == null) {
                // Automatic status handling based on CallStatus
                when (status) {
                    // NOTHING is treated as loading, so dots show before any call has started.
                    CallStatus.NOTHING, CallStatus.LOADING -> {
                        ThreeDotsLoading(
                            color = MaterialTheme.colorScheme.getDivider2()
                        )
                    }

                    CallStatus.FAILURE -> {
                        RetryButton(
                            onClick = onRetry
                        )
                    }

                    // A null value renders as "---", capped at 250dp wide and ellipsized after
                    // maxLines.
                    CallStatus.SUCCESS -> {
                        Text(
                            text = value ?: "---",
                            modifier = Modifier.widthIn(min = 0.dp, max = 250.dp),
                            color = valueColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxLines,
                            style = valueStyle
                        )
                    }
                }
            } else {
                // Manual control of loading and error state
                if (isLoading == true) {
                    // Manual mode applies as soon as any of isLoading, showValue or isError is
                    // non-null. In that mode, loading takes precedence over error when both are
                    // true.
                    ThreeDotsLoading(
                        color = MaterialTheme.colorScheme.getDivider2()
                    )
                } else if (isError == true) {
                    RetryButton(
                        onClick = onRetry
                    )
                } else {
                    // This branch is reached when neither flag is true, including when both are
                    // null. For example, showValue = false alone lands here and shows the value or
                    // "---".
                    Text(
                        text = value ?: "---",
                        modifier = Modifier.widthIn(min = 0.dp, max = 250.dp),
                        color = valueColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLines,
                        style = valueStyle
                    )
                }
            }
        }

        // Dashed horizontal line
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp),
            color = dividerColor,
            thickness = 1.dp,
            dashLength = 8.dp,
            gapLength = 8.dp
        )

        // Title label
        Text(
            text = title,
            color = titleColor,
            style = titleStyle
        )
    }
}
