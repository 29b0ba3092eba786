/*
 * Holds the fourteen arguments of one SmartTransferSourceCardItem call, from first through
 * defaults. On invoke it passes them unchanged and in order to
 * SmartTransferSourceCardItem$lambda$2, followed by the Composer and the unboxed integer flags.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SmartTransferSourceCardItemKt$$ExternalSyntheticLambda4 implements Function2 {
    public final boolean f$0;
    public final Modifier f$1;
    public final Integer f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final int f$6;
    public final String f$7;
    public final String f$8;
    public final Function0 f$9;
    public final Function0 f$10;
    public final int f$11;
    public final int f$12;
    public final int f$13;

    public SmartTransferSourceCardItemKt$$ExternalSyntheticLambda4(boolean first, Modifier modifier, Integer number, boolean second, boolean third, boolean fourth, int value, String text, String text1, Function0 action, Function0 action1, int changed, int changed1, int defaults) {
        f$0 = first;
        f$1 = modifier;
        f$2 = number;
        f$3 = second;
        f$4 = third;
        f$5 = fourth;
        f$6 = value;
        f$7 = text;
        f$8 = text1;
        f$9 = action;
        f$10 = action1;
        f$11 = changed;
        f$12 = changed1;
        f$13 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // composer must be a Composer and flags an Integer, or the casts throw ClassCastException.
        // number is kept as a nullable Integer and passed on without unboxing, so a null value
        // reaches the called method as null.
        return SmartTransferSourceCardItemKt.SmartTransferSourceCardItem$lambda$2(f$0, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9, f$10, f$11, f$12, f$13, (Composer) composer, ((Integer) flags).intValue());
    }
}
