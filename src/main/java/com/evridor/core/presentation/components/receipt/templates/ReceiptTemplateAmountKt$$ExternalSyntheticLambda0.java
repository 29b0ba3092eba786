/*
 * Captures the arguments, changed flags and defaults mask of one ReceiptTemplateAmount call so the
 * composer can replay it as a restart action; invoke casts the composer, unboxes the int and
 * forwards everything to ReceiptTemplateAmount$lambda$0.
 */
package com.evridor.core.presentation.components.receipt.templates;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.evridor.core.data.model.TitleLongModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ReceiptTemplateAmountKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final TitleLongModel f$2;
    public final boolean f$3;
    /**
     * Holds the painter after defaults were applied, or the caller's argument when the body was
     * skipped. f$6 keeps the original defaults mask, so defaults are applied again on replay.
     */
    public final Painter f$4;
    public final int f$5;
    public final int f$6;

    public ReceiptTemplateAmountKt$$ExternalSyntheticLambda0(Modifier modifier, boolean templateFlag, TitleLongModel titleLongModel, boolean showFreeForZero, Painter painter, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = templateFlag;
        this.f$2 = titleLongModel;
        this.f$3 = showFreeForZero;
        this.f$4 = painter;
        this.f$5 = changed;
        this.f$6 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReceiptTemplateAmountKt.ReceiptTemplateAmount$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
