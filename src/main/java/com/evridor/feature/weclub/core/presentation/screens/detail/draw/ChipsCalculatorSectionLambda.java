/*
 * Captures a modifier, two long colour values, a purchase screen state, two Function1 callbacks
 * and two ints. It later calls ChipsCalculatorSection$lambda$12 with a Composer and an int. Its
 * invoke appends those two arguments after the eight stored values, keeping the constructor order.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.ui.Modifier;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChipsCalculatorSectionLambda implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final DrawClubPurchaseBottomSheetScreenViewModel.ScreenState screenState;
    public final Function1 onSelect;
    public final Function1 onAmountChange;
    public final int changed;
    public final int mask;

    /**
     * The two Function1 arguments are stored in order: function1 becomes onSelect and function12
     * becomes onAmountChange. Their types match, so a swap at a call site compiles but exchanges
     * the two behaviours.
     */
    public ChipsCalculatorSectionLambda(Modifier modifier, long j, long j2, DrawClubPurchaseBottomSheetScreenViewModel.ScreenState drawClubPurchaseBottomSheetScreenState, Function1 function1, Function1 function12, int i, int i2) {
        this.modifier = modifier;
        this.color = j;
        this.backgroundColor = j2;
        this.screenState = drawClubPurchaseBottomSheetScreenState;
        this.onSelect = function1;
        this.onAmountChange = function12;
        this.changed = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The ints changed and mask go through unchanged, so the target sees the same values on
        // every invoke. A null second argument throws NullPointerException when it is unboxed.
        return DrawClubPurchaseBottomSheetScreenKt.ChipsCalculatorSection$lambda$12(this.modifier, this.color, this.backgroundColor, this.screenState, this.onSelect, this.onAmountChange, this.changed, this.mask, (Composer) obj, ((Integer) obj2).intValue());
    }
}
