/*
 * Captures the modifier, text, painter, icon tint, text style, text colour and the two flag words
 * of a caption-widget call. TransferDestinationListCaptionWidget_3XDdZGQ registers it with its
 * restart scope. Invoking it with a Composer and a boxed Integer replays the call through
 * TransferDestinationListCaptionWidget_3XDdZGQ$lambda$1.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class TransferDestinationListCaptionWidgetKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final Painter f$2;
    public final long f$3;
    public final TextStyle f$4;
    public final long f$5;
    public final int f$6;
    public final int f$7;

    /**
     * The first long is the icon tint and the second the text colour; swapping them would compile
     * but recolour the widget.
     */
    public TransferDestinationListCaptionWidgetKt$$ExternalSyntheticLambda0(Modifier modifier, String str, Painter painter, long j, TextStyle textStyle, long j2, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = painter;
        this.f$3 = j;
        this.f$4 = textStyle;
        this.f$5 = j2;
        this.f$6 = i;
        this.f$7 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TransferDestinationListCaptionWidgetKt.TransferDestinationListCaptionWidget_3XDdZGQ$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
