/*
 * Holds the eleven arguments of one ConfirmTemplateSourceAccountVerticalSection_v_nKSRU call so
 * that the composition can run it again. The constructor copies them into f$0 to f$10, and invoke
 * passes them with the Composer and the unboxed Integer to
 * ConfirmTemplateSourceAccountVerticalSection_v_nKSRU$lambda$2.
 */
package com.evridor.core.presentation.components.confirm.templates;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmTemplateSourceAccountSectionKt$$ExternalSyntheticLambda7 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final String f$2;
    public final Painter f$3;
    public final String f$4;
    public final long f$5;
    public final long f$6;
    /**
     * f$5 to f$7 are the border, icon background and title colours as packed longs, already
     * resolved from the theme when they were defaulted.
     */
    public final long f$7;
    public final Function0 f$8;
    public final int f$9;
    public final int f$10;

    public ConfirmTemplateSourceAccountSectionKt$$ExternalSyntheticLambda7(Modifier modifier, String prefixText,
            String title, Painter painter, String imageUrl, long borderColor, long iconBackgroundColor, long titleColor,
            Function0 onClick, int changedFlags, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = prefixText;
        this.f$2 = title;
        this.f$3 = painter;
        this.f$4 = imageUrl;
        this.f$5 = borderColor;
        this.f$6 = iconBackgroundColor;
        this.f$7 = titleColor;
        this.f$8 = onClick;
        this.f$9 = changedFlags;
        // f$10 is the original defaultMask. A re-run can therefore still tell which arguments were
        // defaulted, even though the stored values are already resolved.
        this.f$10 = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        return ConfirmTemplateSourceAccountSectionKt.ConfirmTemplateSourceAccountVerticalSection_v_nKSRU$lambda$2(
                this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9,
                this.f$10, (Composer) composer, ((Integer) flags).intValue());
    }
}
