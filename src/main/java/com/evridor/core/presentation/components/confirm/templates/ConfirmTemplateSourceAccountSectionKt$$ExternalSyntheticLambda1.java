/*
 * Stores the ten arguments of one ConfirmTemplateSourceAccountSection_EVJuX4I call so that the
 * composition can run that call again. The constructor copies them into f$0 to f$9. invoke hands
 * them back, together with the given Composer and the unboxed Integer, to
 * ConfirmTemplateSourceAccountSection_EVJuX4I$lambda$2.
 */
package com.evridor.core.presentation.components.confirm.templates;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmTemplateSourceAccountSectionKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final String f$2;
    public final Painter f$3;
    public final String f$4;
    /**
     * f$5 and f$6 are colours packed into longs. They hold the values the call resolved, so a
     * defaulted colour arrives here already taken from the theme.
     */
    public final long f$5;
    public final long f$6;
    public final Function0 f$7;
    public final int f$8;
    public final int f$9;

    public ConfirmTemplateSourceAccountSectionKt$$ExternalSyntheticLambda1(Modifier modifier, String prefixText,
            String title, Painter painter, String imageUrl, long iconBackgroundColor, long titleColor, Function0 onClick,
            int changedFlags, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = prefixText;
        this.f$2 = title;
        this.f$3 = painter;
        this.f$4 = imageUrl;
        this.f$5 = iconBackgroundColor;
        this.f$6 = titleColor;
        this.f$7 = onClick;
        // f$8 keeps the caller's original change bits, not the dirty bits computed inside the
        // call. lambda$2 rewrites these bits before it enters the composable again.
        this.f$8 = changedFlags;
        this.f$9 = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The Integer argument is unboxed, so it must not be null.
        return ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountSection_EVJuX4I$lambda$2(this.f$0,
                this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9,
                (Composer) composer, ((Integer) flags).intValue());
    }
}
