/*
 * Draws an optional caption above a filter field. When the text is non-null and non-empty it is
 * shown full width and start-aligned, in the theme's secondary text color and medium label style,
 * with 8dp below it; otherwise nothing is emitted. Change bits let the runtime skip unchanged
 * calls, and a FilterCaptionUpdateScope stored at the end lets FilterCaption$lambda$0 re-run it
 * alone.
 */
package com.evridor.core.presentation.components.filter;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class FilterCaptionKt {

    public static final void FilterCaption(Modifier modifier, String caption, Composer $composer, int $changed, int defaultsValue) {
        Composer $composer2 = $composer.startRestartGroup(1577987720);
        // Bit 1 of defaultsValue marks an omitted modifier and bit 2 an omitted caption. Each gets
        // both low bits in its $dirty slot, or 4 or 2 from the composer when the caller left the
        // slot at 0.
        int modifierDefault = defaultsValue & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        int captionDefault = defaultsValue & 2;
        String caption2;
        if (captionDefault != 0) {
            $dirty |= 0x30;
            caption2 = caption;
        } else if (($changed & 0x30) == 0) {
            caption2 = caption;
            $dirty |= $composer2.changed(caption) ? 32 : 16;
        } else {
            caption2 = caption;
        }
        // 0x13 picks bit 0 and the lower bit of both slots; 18 (0x12) means both parameters
        // reported "same" and nothing forced the run, the only case that skips the body.
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            if (captionDefault != 0) {
                caption2 = null;
            }
            CharSequence captionText = (CharSequence) caption2;
            if (captionText != null && captionText.length() != 0) {
                $composer2.startReplaceGroup(1415238809);
                Modifier modifierL = PaddingKt.padding(SizeKt.fillMaxWidth(modifier2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(8.0F), 7);
                TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable)
                        .getLabelMedium();
                // ($dirty >> 3) & 0xe moves caption's change bits from its slot at bit 4 to Text's
                // first slot.
                TextKt.Text_Nvy7gAk(caption2, modifierL,
                        ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme($composer2,
                        MaterialTheme.$stable), $composer2, 0), null, 0L, null, null, null, 0L, null,
                        TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, 0, false, 0, 0, null,
                        labelMedium, $composer2, $dirty >> 3 & 0xe, 0, 130040);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1415489754);
                $composer2.endReplaceGroup();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new FilterCaptionUpdateScope(modifier2, caption2, $changed, defaultsValue));
        }
    }

    /**
     * Same forced re-run as for FilterAmount: bit 0 is set, and each slot's 4 (differed) becomes 2
     * (same) before FilterCaption is called again.
     */
    static final Unit FilterCaption$lambda$0(Modifier modifier, String caption, int $changed, int defaultsValue, Composer composer, int $force) {
        int changed = $changed | 1;
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        FilterCaption(modifier, caption, composer, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultsValue);
        return Unit.INSTANCE;
    }
}
