/*
 * Renders fixed, localized "is typing" text in pink with the theme's small body style, start
 * aligned and cut with an ellipsis, in a 22 dp high box. The component takes only a modifier, so
 * the dirty check, the skip and the restart through
 * ThreadIsTypingComponentKt$$ExternalSyntheticLambda1 all depend on that one argument.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.TextOverflow;
import app.fetch.Dp;

import com.evridor.core.presentation.theme.ColorKt;

import app.fetch.AppResources4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class ThreadIsTypingComponentKt {

    /**
     * Function to indicates that a user(s) is typing in a thread
     *
     * @param modifier    Modifier used to adjust the layout or behavior of the UI widgets
     */
    public static final void ThreadIsTypingComponent(Modifier modifier, Composer composer, final int changed, final int defaultsChanged) {
        Composer $composer = composer.startRestartGroup(2080345852);
        int $dirty = changed;
        if ((defaultsChanged & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        // With one parameter the mask is 3 (bits 0 and 1). The body may be skipped when the slot
        // reads 2 (unchanged) or 6 (defaulted) and bit 0 is clear. $dirty 4 masks to 0 and runs
        // the body.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if ((defaultsChanged & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            // The 22 dp height is appended after the caller's modifier.
            Modifier modifier2 = SizeKt.height(modifier, Dp.constructor_impl(22));
            // The text comes from string resources, so it follows the app's locale. It names no
            // typing user.
            String stringResource = StringResources_androidKt.stringResource(AppResources4.String.is_typing_message, $composer, 0);
            long pink000 = ColorKt.getPink000();
            int start_e0LSkKk = TextAlign.Companion.getStart_e0LSkKk();
            int ellipsis_gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodySmall();
            // Nothing here depends on thread state, so the caller decides when to show this text.
            TextKt.Text_Nvy7gAk(stringResource, modifier2, pink000, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start_e0LSkKk), 0L, ellipsis_gIe3tQ8, false, 1, 0, null, bodySmall, $composer, 0, 24960, 109560);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier after defaulting, together with the
            // original flags.
            scope.updateScope(new ThreadIsTypingComponentKt$$ExternalSyntheticLambda1(modifier, changed, defaultsChanged));
        }
    }

    /**
     * Re-enters ThreadIsTypingComponent with flags rebuilt as in the other components: bit 0 set,
     * a lone bit 2 moved to bit 1.
     */
    static final Unit ThreadIsTypingComponent$lambda$0(Modifier modifier, int changed, int defaultsChanged, Composer composer, int changed1) {
        // Recompute the changed flags for the restarted call
        int changedFlags = changed | 1;
        int lowBits = 0x12492492 & changedFlags;
        int highBits = 0x24924924 & changedFlags;
        ThreadIsTypingComponent(modifier, composer, changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultsChanged);
        return Unit.INSTANCE;
    }
}
