/*
 * Holds the seven arguments of one BankIconKt call. Each invoke passes them, together with the
 * supplied Composer and int, to BankIconKt.BanKIcon$lambda$0.
 */
package com.evridor.core.presentation.components.image;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BankIconKt$$ExternalSyntheticLambda1 implements Function2 {
    public final /* synthetic */ Modifier f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ Painter f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ BankIconKt$$ExternalSyntheticLambda1(Modifier modifier, String text, Painter painter, boolean firstFlag, boolean secondFlag, int changed, int defaultMask) {
        this.f$0 = modifier;
        this.f$1 = text;
        this.f$2 = painter;
        this.f$3 = firstFlag;
        this.f$4 = secondFlag;
        this.f$5 = changed;
        this.f$6 = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second unboxed from Integer, so a wrong
        // type throws ClassCastException and a null second argument throws NullPointerException.
        return BankIconKt.BanKIcon$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
