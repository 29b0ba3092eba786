/*
 * Shows the screen state's timer text in the headlineLarge style. It uses the theme's primary text
 * color while recording or after recording has finished, and the color from
 * ColorKt.getTransparent000 otherwise. It follows the same Compose convention as the hint, with
 * two three-bit parameter slots (modifier, then screenState) after the force bit. It registers a
 * restart lambda that reruns the call with updated change flags.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder.components;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AuthVideoRecorderTimerKt {
    // Branch counters updated on each pass; they pick between equivalent code paths below.
    private static int opaqueIndex;
    private static long longSeed = 8358145246633059456L;
    private static int opaqueCounter = 1;

    /**
     * modifier may be omitted (defaults bit 0) and screenState must be non-null. The incoming
     * changed mask is also kept for the restart lambda.
     */
    public static final void AuthVideoRecorderTimer(Modifier modifier, VideoRecorderViewModel.ScreenState screenState,
            Composer composer, int changed, int defaults) {
        int remainder = 2 % 2;
        int next = opaqueIndex + 31;
        opaqueCounter = next % 128;
        Composer current;
        int useDefaultModifier;
        int dirty;
        Modifier actualModifier;
        // Both branches do the same work: a null check on screenState, then opening the restart
        // group, then checking the default bit. They differ only in the MeasureSpec argument, and
        // they leave the block early when the modifier was omitted.
        resolveDefaults: {
            if (next % 2 == 0) {
                Intrinsics.checkNotNullParameter(screenState, "");
                current = composer.startRestartGroup(-324989646);
                View.MeasureSpec.getMode(1);
                useDefaultModifier = defaults & 1;
                if (useDefaultModifier != 0) {
                    dirty = changed | 6;
                    actualModifier = modifier;
                    break resolveDefaults;
                }
            } else {
                Intrinsics.checkNotNullParameter(screenState, "");
                current = composer.startRestartGroup(-324989646);
                View.MeasureSpec.getMode(0);
                useDefaultModifier = defaults & 1;
                if (useDefaultModifier != 0) {
                    dirty = changed | 6;
                    actualModifier = modifier;
                    break resolveDefaults;
                }
            }
            // The caller gave no change info for the modifier, so the composer compares it: 4
            // means different, 2 means the same.
            if ((changed & 6) == 0) {
                int step = opaqueIndex + 1;
                opaqueCounter = step % 128;
                int parity = step % 2;
                actualModifier = modifier;
                dirty = (!current.changed(modifier) ? 2 : 4) | changed;
                int nextStep = opaqueIndex + 67;
                opaqueCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                actualModifier = modifier;
                dirty = changed;
            }
        }
        // The screenState slot is bits 4-6, compared by instance: 32 means different, 16 means the
        // same.
        if ((changed & 0x30) == 0) {
            dirty |= current.changedInstance(screenState) ? 32 : 16;
        }
        // 18 is 2 + 16: both slots report "same" and the force bit is clear. Only then may the
        // body be skipped. For example, dirty 0x12 skips, while 0x14 runs.
        if (!current.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            current.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                actualModifier = Modifier.Companion;
                int step = opaqueIndex + 37;
                opaqueCounter = step % 128;
                int parity = step % 2;
            }
            String timerText = screenState.getTimerText();
            TextStyle headlineLarge = MaterialTheme.INSTANCE.getTypography(current, MaterialTheme.$stable)
                    .getHeadlineLarge();
            long textColor;
            // The idle branch opens an empty replace group so its group structure mirrors the
            // recording branch, which reads the color scheme.
            if (!screenState.isRecording() && !screenState.isRecordingFinished()) {
                current.startReplaceGroup(1217573536);
                current.endReplaceGroup();
                textColor = ColorKt.getTransparent000();
            } else {
                current.startReplaceGroup(1217572989);
                ViewConfiguration.getPressedStateDuration();
                textColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(current,
                        MaterialTheme.$stable), current, 0);
                current.endReplaceGroup();
                int step = opaqueCounter + 71;
                opaqueIndex = step % 128;
                int parity = step % 2;
            }
            // dirty << 3 & 0x70 moves the modifier slot from bits 1-3 into bits 4-6, which is
            // Text's slot for its modifier argument. For example, dirty 4 becomes 32. The last
            // mask marks the placeholder arguments as omitted.
            TextKt.Text_Nvy7gAk(timerText, actualModifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, headlineLarge, current, dirty << 3 & 0x70, 0, 131064);
        }
        // endRestartGroup returns a non-null scope only when the runtime may need to rerun this
        // call on its own.
        ScopeUpdateScope scopeUpdate = current.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = actualModifier;
            // The lambda captures the resolved modifier together with the original masks.
            scopeUpdate.updateScope((nextComposer, nextChanged) -> AuthVideoRecorderTimer$lambda$0(restartModifier, screenState,
                    changed, defaults, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    static final Unit AuthVideoRecorderTimer$lambda$0(Modifier modifier, VideoRecorderViewModel.ScreenState screenState,
            int changed, int defaults, Composer composer, int force) {
        int remainder = 2 % 2;
        int step = opaqueIndex + 69;
        opaqueCounter = step % 128;
        int parity = step % 2;
        // Re-derives the changed flags for the restarted call.
        int flags = changed | 1;
        // Maps each slot so "different" (bit 2) becomes "same" (bit 1) and "static" (both bits)
        // stays. For example, a screenState slot of 32 gives highBits 32, and 32 >> 1 = 16 (same).
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        AuthVideoRecorderTimer(modifier, screenState, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
        // Returns Unit, as the Function2 passed to updateScope requires.
        Unit result = Unit.INSTANCE;
        int nextStep = opaqueIndex + 85;
        opaqueCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 29 / 0;
        }
        return result;
    }
}
