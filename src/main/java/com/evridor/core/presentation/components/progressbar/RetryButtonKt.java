/*
 * Shows a 22-unit retry icon that calls onClick when tapped, with a content description set
 * through a modifier, a remembered interaction source and a remembered click wrapper. Tint falls
 * back to the theme's progress-bar color and the description to a fixed string, and the same
 * skip-and-restart protocol as the other progress components applies.
 */
package com.evridor.core.presentation.components.progressbar;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.AppResources;
import app.fetch.ClickableKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.Unit;

public final class RetryButtonKt {
    /**
     * Slots are modifier 6, tint 48, contentDesc 384 and onClick 3072; defaults bits 1, 2 and 4
     * mark an omitted modifier, tint and contentDesc.
     */
    public static final void RetryButton_sW7UJKQ(Modifier modifier, long tint, String contentDesc, final Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        Modifier modifier2;
        String contentDesc2;
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "");
        Composer restartedComposer = composer.startRestartGroup(1033080769);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (restartedComposer.changed(modifier) ? 4 : 2);
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // An omitted tint is not compared, since its value comes from the theme later.
            dirty |= (defaults & 2) == 0 && restartedComposer.changed(tint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            contentDesc2 = contentDesc;
        } else if ((changed & 384) == 0) {
            contentDesc2 = contentDesc;
            dirty |= restartedComposer.changed(contentDesc) ? 256 : 128;
        } else {
            contentDesc2 = contentDesc;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the unchanged bits 2+16+128+1024, so skipping needs all four slots
        // unchanged.
        if (restartedComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            restartedComposer.startDefaults();
            if ((changed & 1) != 0 && !restartedComposer.getDefaultsInvalid()) {
                restartedComposer.skipToGroupEnd();
                // -113 clears the tint slot (bits 4-6, value 112), because a theme-derived tint
                // carries no known state from the caller.
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else {
                if ((defaults & 1) != 0) {
                    modifier2 = (Modifier) Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    tint = ThemedColorKt.getProgressBar(MaterialTheme.INSTANCE.getColorScheme(restartedComposer, MaterialTheme.$stable), restartedComposer, 0);
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    contentDesc2 = "retry_button";
                }
            }
            restartedComposer.endDefaults();
            // Size is applied first, then the description, and clickable wraps both.
            Modifier modifierDesc = ContentDescModifierKt.contentDesc(SizeKt.size(modifier2, Dp.constructor_impl(22.0F)), contentDesc2, true);
            // The interaction source is remembered, so press state survives recomposition.
            Object rememberedSource = restartedComposer.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                restartedComposer.updateRememberedValue(rememberedSource);
            }
            final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedSource;
            // Only a slot reading changed (4 shifted to 2048) rebuilds the wrapper; unchanged or
            // static reuse the remembered one.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object clickHandler = restartedComposer.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                };
                restartedComposer.updateRememberedValue(clickHandler);
            }
            Modifier modifierClickable = ClickableKt.clickable(modifierDesc, mutableInteractionSource, null, false, null, (Function0) clickHandler, 28);
            // Shifting dirty left by 6 moves the tint slot (bits 4-6) into the Icon's tint slot
            // (bits 10-12): a changed tint, 32, becomes 2048.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_retry, restartedComposer, 0), null, modifierClickable, tint, restartedComposer, Painter.$stable | 48 | ((dirty << 6) & 7168), 0);
        } else {
            restartedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartedComposer.endRestartGroup();
        if (updateScope != null) {
            // The restart captures the resolved tint and description, which the bit-0 restart path
            // keeps.
            final Modifier modifier3 = modifier2;
            final long tint2 = tint;
            final String contentDesc3 = contentDesc2;
            updateScope.updateScope((Function2<Composer, Integer, Unit>) (composer2, changed2) -> {
                // Restart with the caller's changed flags marked as unchanged
                int flags = changed | 1;
                // Same slot conversion as the other progress components: a changed slot value 4
                // becomes 2, while 2 and 6 keep their values.
                int low = 0x12492492 & flags;
                int high = 0x24924924 & flags;
                RetryButton_sW7UJKQ(modifier3, tint2, contentDesc3, onClick, composer2, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
