/*
 * Shows a thread's time as secondary-colored, ellipsized text formatted by TimeUtilKt from a long
 * value and the current Android Resources. It uses the same skip-and-restart scheme as the sibling
 * components, with only the modifier and time slots to check.
 */
package com.evridor.feature.chat.core.presentation.screens.components;

import android.content.res.Resources;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.TextOverflow;

import com.evridor.core.common.util.TimeUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ThreadTimeComponentKt {
    /**
     * Slots: modifier in bits 1-3, time in 4-6; bit 1 of defaultFlags means the modifier was
     * omitted.
     */
    public static final void ThreadTimeComponent(Modifier modifier, final long time, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty;
        Composer composer2 = composer.startRestartGroup(-704988766);
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer2.changed(modifier) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer2.changed(time) ? 32 : 16;
        }
        // 0x13 reads bit 0 and the low bit of both slots; 18 means both slots are 2 or 6 and bit 0
        // is clear, the only case that may skip.
        if (!composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            if ((defaultFlags & 1) != 0) {
                modifier = (Modifier) Modifier.Companion;
            }
            // The Resources passed to the formatter are read from the composition local during
            // this run.
            String threadTime = TimeUtilKt.getThreadTime((Resources) composer2.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalResources()), time);
            int start = TextAlign.Companion.getStart_e0LSkKk();
            int ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextStyle labelLarge = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getLabelLarge();
            // (dirty << 3) & 112 moves the modifier slot to bits 4-6, its position as the text
            // call's second argument.
            TextKt.Text_Nvy7gAk(threadTime, modifier, ThemedColorKt.getSecondaryText(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable), composer2, 0), null, 0L, null, null, null, 0L, null, TextAlign.box_impl(start), 0L, ellipsis, false, 1, 0, null, labelLarge, composer2, (dirty << 3) & 112, 24960, 109560);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final Modifier modifier2 = modifier;
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ThreadTimeComponentKt.ThreadTimeComponentUpdate(modifier2, time, changedFlags, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    static final Unit ThreadTimeComponentUpdate(Modifier modifier, long time, int changedFlags, int defaultFlags, Composer composer, int changed) {
        // Rebuilds the changed flags for a forced recomposition
        int flags = changedFlags | 1;
        // Forces bit 0, then maps each slot value of 4 to 2 and keeps 0, 2 and 6; for example, a
        // time slot of 32 becomes 16.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ThreadTimeComponent(modifier, time, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
        return Unit.INSTANCE;
    }
}
