/*
 * Captures the arguments, changed flags and defaults mask of one ReceiptTemplateDate call as a
 * restart action; invoke casts the composer, unboxes the int and forwards everything to
 * ReceiptTemplateDate$lambda$0.
 */
package com.evridor.core.presentation.components.receipt.templates;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.evridor.core.data.model.TitleStringModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ReceiptTemplateDatetKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final boolean f$1;
    public final TitleStringModel f$2;
    /**
     * Holds the painter as resolved when the body ran, or as given when it was skipped. f$5 keeps
     * the defaults mask so defaults are applied again on replay.
     */
    public final Painter f$3;
    public final int f$4;
    public final int f$5;

    public ReceiptTemplateDatetKt$$ExternalSyntheticLambda0(Modifier modifier, boolean templateFlag, TitleStringModel titleStringModel, Painter painter, int changed, int defaults) {
        this.f$0 = modifier;
        this.f$1 = templateFlag;
        this.f$2 = titleStringModel;
        this.f$3 = painter;
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ReceiptTemplateDatetKt.ReceiptTemplateDate$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
    }
}
