/*
 * Shows a money amount that the user can mask or reveal, with a spinner while it loads. The local
 * visibility flag and isLoading are folded into one AmountDisplayState, and AnimatedContent
 * cross-fades between the spinner, the formatted amount and a fixed mask. An eye icon beside the
 * content flips the local flag and reports the new value through onVisibilityChange. Visibility is
 * held only inside this composable, so a caller learns of changes only through that callback.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens.component

import com.evridor.wepod.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.white001
import app.fetch.DepositResources

@Composable
fun AmountWithHiddenState(
    modifier: Modifier = Modifier,
    initialVisible: Boolean = false,
    amount: Long,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onVisibilityChange: (Boolean) -> Unit = {},
) {
    // Remembered without a key, so initialVisible only seeds the first value, and a later change
    // to it does not override what the user chose.
    var visible by remember { mutableStateOf(initialVisible) }
    // Keyed on amount, so formatting reruns only when the amount changes. The result is a pair
    // whose first and second parts are drawn as two separate texts.
    val functionAmount = remember(amount) { formatCurrency(amount) }
    val state =
        when {
            // Loading takes priority over visibility. For example, isLoading=true with
            // visible=true still gives Loading, and the amount is not shown until loading ends.
            isLoading -> AmountDisplayState.Loading
            visible -> AmountDisplayState.Visible
            else -> AmountDisplayState.Hidden
        }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Animates whenever state changes, fading the old content out while the new content fades
        // in.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "AmountDisplayAnimation",
        ) { target ->
            when (target) {
                AmountDisplayState.Loading -> {
                    CircularProgressBar(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(20.dp)
                            .padding(2.dp),
                        status = CallStatus.LOADING,
                        progressColor = white001,
                        contentDescription = "amount_with_hidden_state_loading",
                        retryLabel = "amount_with_hidden_state_retry"
                    )
                }

                AmountDisplayState.Visible -> {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            text = functionAmount.first,
                            color = white001,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )
                        Spacer(Modifier.width(2.dp))
                        // The second part is drawn bold after a 2 dp gap. Bottom alignment keeps
                        // both texts on the same baseline row.
                        Text(
                            text = functionAmount.second,
                            color = white001,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                }

                // The mask is a fixed string, so its width does not vary with the amount and
                // reveals nothing about it.
                AmountDisplayState.Hidden -> {
                    Text(
                        text = "∗∗∗∗∗∗",
                        modifier = Modifier,
                        color = white001,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }

        Spacer(Modifier.width(2.dp))

        val toggleModifier = Modifier.size(20.dp).padding(2.dp).let {
            // Halves the icon's opacity only when enabled is false. Loading alone does not dim the
            // icon, though it still blocks clicks.
            val alphaModifier = it.alpha(if (enabled) 1f else 0.5f)
            alphaModifier.contentDesc("toggle_amount_visibility_button", true)
        }

        // Draws the eye-show drawable while visible and the eye-hide drawable otherwise. Taps are
        // ignored when enabled is false or while loading.
        Icon(
            painter = painterResource(
                if (visible) R.drawable.ic_eye_show
                else R.drawable.ic_eye_hide
            ),
            contentDescription = null,
            modifier = toggleModifier.clickable(enabled = enabled && !isLoading) {
                // The local flag is flipped before the callback, so the callback gets the new
                // value. For example, tapping while hidden sets visible to true and then calls
                // onVisibilityChange(true).
                visible = !visible
                onVisibilityChange(visible)
            },
            tint = white001.copy(alpha = 0.5f)
        )
    }
}
