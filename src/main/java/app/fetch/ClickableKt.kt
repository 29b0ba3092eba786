// A Java-callable bridge to Compose's androidx.compose.foundation.ClickableKt for the decompiled callers, whose
// real functions have mangled names (clickable-XHw0xAI, clickable-O2vRcR0: the Role parameter is a value class).
// The callers pass the real function's `$default` mask with the role slot left out; a set bit means that argument
// takes Compose's default (enabled = true, no click label). No caller passes a role.
package app.fetch

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ClickableKt {
    // (modifier, enabled, onClick, mask): clickable-XHw0xAI$default; mask bit 0 = enabled.
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClick = onClick)

    // (modifier, interactionSource, indication, enabled, label, onClick, mask): clickable-O2vRcR0$default;
    // mask bit 2 = enabled, bit 3 = label.
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        label: String?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource, indication = indication, enabled = mask and 4 != 0 || enabled,
        onClickLabel = if (mask and 8 != 0) null else label, onClick = onClick,
    )

    // (modifier, enabled, label, hapticFeedbackEnabled, onClick, mask): combinedClickable-f5TDLPQ$default with the
    // role, long-click and double-click slots left out; the callers pass mask 127 (every argument but onClick takes
    // its default). Their readable twins call `.clickable { }` and `.combinedClickable(onClick = ...)`.
    @JvmStatic fun clickable(
        modifier: Modifier, enabled: Boolean, label: String?, hapticFeedbackEnabled: Boolean, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.combinedClickable(
        enabled = mask and 1 != 0 || enabled, onClickLabel = if (mask and 2 != 0) null else label,
        hapticFeedbackEnabled = mask and 64 != 0 || hapticFeedbackEnabled, onClick = onClick,
    )
}
