/*
 * Captures the seventeen arguments of one TransferDestinationItem call so that the call can be run
 * again with a fresh Composer. When invoked with a Composer and a boxed Integer, it forwards every
 * field, in captured order, to TransferDestinationItem_Vmz_XBI$lambda$9.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.destination;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.evridor.wepod.data.model.LinkedUser;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferDestinationItemKt$$ExternalSyntheticLambda5 implements Function2 {
    public final boolean f$0;
    public final Modifier f$1;
    public final Integer f$2;
    public final String f$3;
    public final String f$4;
    public final LinkedUser f$5;
    public final Painter f$6;
    public final long f$7;
    public final float f$8;
    public final String f$9;
    public final Function0 f$10;
    public final boolean f$11;
    public final String f$12;
    public final Function0 f$13;
    public final int f$14;
    public final int f$15;
    public final int f$16;

    /**
     * Field order must match that method's parameter order exactly, because invoke passes the
     * fields by position. Swapping same-typed fields, such as the four Strings, the two Function0
     * values or the three trailing ints, would still compile but would pass the wrong values.
     */
    public TransferDestinationItemKt$$ExternalSyntheticLambda5(boolean z, Modifier modifier, Integer num, String str,
            String str2, LinkedUser linkedUser, Painter painter, long j, float f, String str3, Function0 function,
            boolean z2, String str4, Function0 function2, int i, int i2, int i3) {
        this.f$0 = z;
        this.f$1 = modifier;
        this.f$2 = num;
        this.f$3 = str;
        this.f$4 = str2;
        this.f$5 = linkedUser;
        this.f$6 = painter;
        this.f$7 = j;
        this.f$8 = f;
        this.f$9 = str3;
        this.f$10 = function;
        this.f$11 = z2;
        this.f$12 = str4;
        this.f$13 = function2;
        this.f$14 = i;
        this.f$15 = i2;
        this.f$16 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and unboxed here, so a null in that position
        // throws before the item is drawn.
        return TransferDestinationItemKt.TransferDestinationItem_Vmz_XBI$lambda$9(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, (Composer) obj, ((Integer) obj2).intValue());
    }
}
