/*
 * Draws an 8 dp left-arrow icon from a drawable resource, tinted by default with the theme's
 * secondary text color. ArrowLeft_iJQMabo works out from the flag ints whether its inputs changed,
 * applies defaults and emits the icon. On exit it registers a restart lambda that calls
 * arrowLeftContent, which sets the force bit and rewrites the flag groups before calling
 * ArrowLeft_iJQMabo again.
 */
package com.evridor.core.presentation.components.util;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Composer;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ArrowLeftKt {
    // Restart entry point: normalizes the changed flags before recomposing the icon.
    static Unit arrowLeftContent(Modifier modifier, long tint, int changed, int defaults, Composer composer, int force) {
        // Setting bit 0 makes the rerun execute rather than skip. Each parameter owns three bits
        // starting at bit 1, and a group holding only its upper bit becomes only its lower bit.
        // Example: changed 4 gives flags 5, highBits 4 and lowBits 0, so the result is 1 | 2 = 3.
        int flags = changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ArrowLeft_iJQMabo(modifier, tint, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        return Unit.INSTANCE;
    }

    public static final void ArrowLeft_iJQMabo(Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        int dirty;
        int arrowIcon;
        Composer startRestartGroup = composer.startRestartGroup(1733770810);
        // Bit 0 of defaults means the modifier was omitted, so its slot is marked 6 without a
        // comparison. Otherwise 4 records a changed modifier and 2 an unchanged one.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && startRestartGroup.changed(tint)) ? 32 : 16;
        }
        // The value 18 in bits 0, 1 and 4 means both inputs are unchanged and no force bit is set,
        // which is the only case that allows skipping.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            startRestartGroup.startDefaults();
            if ((changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    int themeStable = MaterialTheme.$stable;
                    tint = ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, themeStable), startRestartGroup, 0);
                    // Clears bits 4 to 6 because tint now holds a freshly read theme color whose
                    // state is unknown.
                    dirty &= -113;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            startRestartGroup.endDefaults();
            Modifier sizedModifier = SizeKt.size(modifier, Dp.constructor_impl(8.0F));
            arrowIcon = R.drawable.ic_arrow_back_general;
            int painterStable = Painter.$stable;
            // Shifting dirty left by six and masking with 7168 moves tint's state from bits 4-6
            // into bits 10-12 of Icon's flags. The 48 marks the null description as static.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(arrowIcon, startRestartGroup, 0), null, sizedModifier, tint, startRestartGroup, painterStable | 48 | ((dirty << 6) & 7168), 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured modifier and tint are the resolved values, while changed and defaults
            // are passed unchanged.
            endRestartGroup.updateScope(new ArrowLeftKt$$ExternalSyntheticLambda0(modifier, tint, changed, defaults));
        }
    }
}
