/*
 * Keeps a text, an amount, two screen states, two Function0 and two Function1 callbacks, and an
 * int. It then calls ContentSection$lambda$1 with them plus a Composer and an int supplied to
 * invoke. The order of the arguments passed on matches the order of the constructor parameters.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionLambda implements Function2 {
    public final String text;
    public final long amount;
    public final WeClubViewModel.ScreenState weClubState;
    public final Function0 onCancel;
    public final DrawClubPurchaseBottomSheetScreenViewModel.ScreenState screenState;
    public final Function1 onAmountChange;
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * The two Function0 parameters land in onCancel (function0) and onDismiss (function02). The
     * two Function1 parameters land in onAmountChange (function1) and onSubmit (function12).
     * Same-typed pairs like these compile in either order, so callers must keep the positions
     * right.
     */
    public ContentSectionLambda(String str, long j, WeClubViewModel.ScreenState screenState, Function0 function0, DrawClubPurchaseBottomSheetScreenViewModel.ScreenState drawClubPurchaseBottomSheetScreenState, Function1 function1, Function1 function12, Function0 function02, int i) {
        this.text = str;
        this.amount = j;
        this.weClubState = screenState;
        this.onCancel = function0;
        this.screenState = drawClubPurchaseBottomSheetScreenState;
        this.onAmountChange = function1;
        this.onSubmit = function12;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument and the int from the unboxed second one.
        // Wrong types throw ClassCastException and a null int throws NullPointerException.
        return DrawClubPurchaseBottomSheetScreenKt.ContentSection$lambda$1(this.text, this.amount, this.weClubState, this.onCancel, this.screenState, this.onAmountChange, this.onSubmit, this.onDismiss, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
