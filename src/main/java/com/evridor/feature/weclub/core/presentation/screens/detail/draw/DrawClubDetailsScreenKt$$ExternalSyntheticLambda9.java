/*
 * The largest holder here: it captures two booleans, two screen states, three Function0 and two
 * Function1 callbacks, three view models and three ints. When invoked with a Composer and a boxed
 * Integer, it passes all fifteen values to DrawClubDetailsScreenKt.ContentSection$lambda$7 and
 * returns that method's result.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda9 implements Function2 {
    public final boolean f$0;
    public final WeClubViewModel.ScreenState f$1;
    public final DrawClubDetailsScreenViewModel.ScreenState f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    public final Function1 f$5;
    public final Function1 f$6;
    public final boolean f$7;
    public final Function0 f$8;
    public final WeClubViewModel f$9;
    public final DrawClubDetailsScreenViewModel f$10;
    public final DrawClubPurchaseBottomSheetScreenViewModel f$11;
    public final int f$12;
    public final int f$13;
    public final int f$14;

    /**
     * Parameters of the same type are distinguished only by position: the two booleans, the three
     * Function0 callbacks, the two Function1 callbacks and the three trailing ints. A reordering
     * at the construction site would compile but feed the wrong value to each slot.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda9(boolean z, WeClubViewModel.ScreenState screenState, DrawClubDetailsScreenViewModel.ScreenState screenState2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, boolean z2, Function0 function03, WeClubViewModel weClubViewModel, DrawClubDetailsScreenViewModel drawClubDetailsScreenViewModel, DrawClubPurchaseBottomSheetScreenViewModel drawClubPurchaseBottomSheetScreenViewModel, int i, int i2, int i3) {
        this.f$0 = z;
        this.f$1 = screenState;
        this.f$2 = screenState2;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = function1;
        this.f$6 = function12;
        this.f$7 = z2;
        this.f$8 = function03;
        this.f$9 = weClubViewModel;
        this.f$10 = drawClubDetailsScreenViewModel;
        this.f$11 = drawClubPurchaseBottomSheetScreenViewModel;
        this.f$12 = i;
        this.f$13 = i2;
        this.f$14 = i3;
    }

    /**
     * All fifteen captured values go first, in constructor order, followed by the Composer cast
     * from the first argument and the int unboxed from the second. A mismatch in either argument
     * throws before the target method is entered.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.ContentSection$lambda$7(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, (Composer) obj, ((Integer) obj2).intValue());
    }
}
