/*
 * Keeps a boolean, three view models and a long, plus a Function1 callback and two ints. Each time
 * it is invoked as a two-argument function with a Composer and a boxed Integer, it passes these
 * values to DrawClubDetailsScreenKt.DrawClubDetailsScreen$lambda$8. The view model references are
 * shared with whoever created this object, so the target sees their current state on each call,
 * not a snapshot.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawClubDetailsScreenKt$$ExternalSyntheticLambda19 implements Function2 {
    public final boolean f$0;
    public final DrawClubDetailsScreenViewModel f$1;
    public final WeClubViewModel f$2;
    public final DrawClubPurchaseBottomSheetScreenViewModel f$3;
    public final long f$4;
    public final Function1 f$5;
    public final int f$6;
    public final int f$7;

    /**
     * The long is stored as a primitive, so it is never boxed between construction and invocation.
     */
    public DrawClubDetailsScreenKt$$ExternalSyntheticLambda19(boolean z, DrawClubDetailsScreenViewModel drawClubDetailsScreenViewModel, WeClubViewModel weClubViewModel, DrawClubPurchaseBottomSheetScreenViewModel drawClubPurchaseBottomSheetScreenViewModel, long j, Function1 function1, int i, int i2) {
        this.f$0 = z;
        this.f$1 = drawClubDetailsScreenViewModel;
        this.f$2 = weClubViewModel;
        this.f$3 = drawClubPurchaseBottomSheetScreenViewModel;
        this.f$4 = j;
        this.f$5 = function1;
        this.f$6 = i;
        this.f$7 = i2;
    }

    /**
     * The captured values come first, in the order the constructor received them: the boolean, the
     * three view models, the long, the callback, then both ints. The Composer and the unboxed int
     * come last. The result is whatever the target returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DrawClubDetailsScreenKt.DrawClubDetailsScreen$lambda$8(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) obj, ((Integer) obj2).intValue());
    }
}
