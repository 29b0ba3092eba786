/*
 * Two composables wrap the Material3 linear progress indicator: one passes no progress value and
 * uses a butt stroke cap with a zero track gap, and the other is driven by a progress lambda,
 * clips to rounded corners and provides its own layout direction. Each builds a dirty bitmask from
 * the caller's changed flags and its own per-parameter comparisons, skips its body when every slot
 * reads unchanged, and registers a restart lambda that calls the same method again.
 */
package com.evridor.core.presentation.components.progressbar;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.fetch.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class LinearProgressKt {
    /**
     * Each parameter owns a 3-bit slot in changed and dirty (modifier 6, color 48, trackColor
     * 384), where slot value 2 means unchanged and 4 means changed; bit 0 marks a forced pass, and
     * defaults bit 1 means modifier was omitted.
     */
    public static final void LinearProgress_RIQooxk(Modifier modifier, long color, long trackColor, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        Composer restartedComposer = composer.startRestartGroup(1584996819);
        // An omitted modifier is marked 6 so it is never compared; Modifier.Companion is
        // substituted only if the body runs.
        if ((defaults & 1) != 0) {
            modifier2 = modifier;
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (restartedComposer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartedComposer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartedComposer.changed(trackColor) ? 256 : 128;
        }
        // 147 keeps bit 0 and the unchanged bit of the three slots, so with all three unchanged,
        // dirty is 2|16|128 = 146 and the body may be skipped.
        if (restartedComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if ((defaults & 1) != 0) {
                modifier2 = (Modifier) Modifier.Companion;
            }
            // The modifier and color slots (14, 112, 896) are forwarded, so the indicator can
            // reuse this method's comparisons.
            ProgressIndicatorKt.LinearProgressIndicator_rIrjwxo(modifier2, color, trackColor, StrokeCap.Companion.getButt_KaPHkGw(),
                    Dp.constructor_impl(0.0F), restartedComposer, dirty & 14 | 24576 | dirty & 112 | dirty & 896, 0);
        } else {
            // Skipping keeps the previous output of this group.
            restartedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartedComposer.endRestartGroup();
        if (updateScope != null) {
            final Modifier modifier3 = modifier2;
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                // Restart with the caller's changed flags marked as unchanged
                int flags = changed | 1;
                // The masks pick each slot's 2 bit (low) and 4 bit (high); for value 4, high>>1
                // gives 2 and low<<1 & high gives 0, so 4 becomes 2, while 6 stays 6 (2|2|4) and 2
                // stays 2.
                int low = 0x12492492 & flags;
                int high = 0x24924924 & flags;
                LinearProgress_RIQooxk(modifier3, color, trackColor, composer2, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Slots run modifier 6, progress 48, color 384, trackColor 3072, strokeCap 24576, gapSize
     * 196608, layoutDirection 1572864, cornerRadius 12582912; defaults bits 16, 32, 64 and 128
     * mark an omitted strokeCap, gapSize, layoutDirection and cornerRadius.
     */
    public static final void LinearProgress_f4OaUIA(Modifier modifier, Function0<Float> progress, long color, long trackColor, int strokeCap, float gapSize, LayoutDirection layoutDirection, float cornerRadius, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(progress, "");
        Composer restartedComposer = composer.startRestartGroup(578613890);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartedComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The progress lambda is compared by instance, so a new lambda each call counts as
            // changed.
            dirty |= restartedComposer.changedInstance(progress) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartedComposer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changed(trackColor) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // An omitted strokeCap is recorded as unchanged rather than compared, because the
            // default is substituted later.
            dirty |= ((defaults & 16) == 0 && restartedComposer.changed(strokeCap)) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartedComposer.changed(gapSize) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & changed) == 0) {
            // The direction is compared by ordinal, with null mapped to -1.
            dirty |= restartedComposer.changed(layoutDirection != null ? layoutDirection.ordinal() : -1) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartedComposer.changed(cornerRadius) ? 8388608 : 4194304;
        }
        Modifier modifier2;
        LayoutDirection layoutDirection2;
        // 4793491 is bit 0 plus the unchanged bit of all eight slots; the eight unchanged values
        // sum to 4793490, so the body is skipped only when every slot is unchanged.
        if (restartedComposer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            restartedComposer.startDefaults();
            // On a forced restart with valid defaults, the values passed in are already resolved,
            // so default resolution is skipped.
            if ((changed & 1) != 0 && !restartedComposer.getDefaultsInvalid()) {
                restartedComposer.skipToGroupEnd();
                modifier2 = modifier;
                layoutDirection2 = layoutDirection;
            } else {
                if ((defaults & 1) != 0) {
                    modifier2 = (Modifier) Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                // Omitted values resolve to a butt cap, a gap of 0, left-to-right direction and a
                // corner radius of 50.
                strokeCap = (defaults & 16) != 0 ? StrokeCap.Companion.getButt_KaPHkGw() : strokeCap;
                gapSize = (defaults & 32) != 0 ? Dp.constructor_impl(0.0F) : gapSize;
                layoutDirection2 = (defaults & 64) != 0 ? LayoutDirection.Ltr : layoutDirection;
                if ((defaults & 128) != 0) {
                    cornerRadius = Dp.constructor_impl(50.0F);
                }
            }
            restartedComposer.endDefaults();
            final float radius = cornerRadius;
            final int cap = strokeCap;
            final float gap = gapSize;
            final Modifier clipTarget = modifier2;
            // Providing layoutDirection2 makes the indicator lay out in that direction whatever
            // the surrounding direction is.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(layoutDirection2),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(755664322, (Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                        if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                            // The clip rounds the whole indicator, track included, with the
                            // resolved radius.
                            Modifier modifierCornerShape = ClipKt.clip(clipTarget, (Shape) RoundedCornerShapeKt.RoundedCornerShape(radius));
                            // The empty draw lambda is remembered, so the same instance is passed
                            // on every recomposition.
                            Object drawBlock = composer2.rememberedValue();
                            if (drawBlock == Composer.Companion.getEmpty()) {
                                // Remembered draw block that draws nothing
                                drawBlock = (Function1<DrawScope, Unit>) drawScope -> {
                                    Intrinsics.checkNotNullParameter(drawScope, "");
                                    return Unit.INSTANCE;
                                };
                                composer2.updateRememberedValue(drawBlock);
                            }
                            ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U(progress, modifierCornerShape, color, trackColor, cap, gap, (Function1) drawBlock, composer2, 1572864, 0);
                        } else {
                            composer2.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }, restartedComposer), restartedComposer, 56);
        } else {
            restartedComposer.skipToGroupEnd();
            layoutDirection2 = layoutDirection;
            modifier2 = modifier;
        }
        ScopeUpdateScope updateScope = restartedComposer.endRestartGroup();
        if (updateScope != null) {
            final int strokeCap2 = strokeCap;
            final float gapSize2 = gapSize;
            final float cornerRadius2 = cornerRadius;
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                // Restart with the caller's changed flags marked as unchanged
                int flags = changed | 1;
                int low = 0x12492492 & flags;
                int high = 0x24924924 & flags;
                LinearProgress_f4OaUIA(modifier2, progress, color, trackColor, strokeCap2, gapSize2, layoutDirection2, cornerRadius2, composer2,
                        flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
