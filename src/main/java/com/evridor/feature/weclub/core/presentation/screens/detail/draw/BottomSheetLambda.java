/*
 * Stores three view models, an amount, a text, a limit, a sheet state, two callbacks and an int so
 * a call to DrawClubPurchaseBottomSheetScreen$lambda$3 can be repeated later as a two-argument
 * function. The constructor sets each field once and nothing reassigns them, so every invoke
 * passes the same ten values. Only the Composer and the int given to invoke differ from one call
 * to the next.
 */
package com.evridor.feature.weclub.core.presentation.screens.detail.draw;

import androidx.compose.material3.SheetState;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubDetailsScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.DrawClubPurchaseBottomSheetScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2 {
    public final DrawClubDetailsScreenViewModel detailsViewModel;
    public final WeClubViewModel weClubViewModel;
    public final DrawClubPurchaseBottomSheetScreenViewModel viewModel;
    public final long amount;
    public final String text;
    public final long limit;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final Function1 onConfirm;
    public final int changed;

    /**
     * The two longs are easy to mix up: j becomes amount and j2 becomes limit. Swapping them at a
     * call site swaps the values the target receives, and nothing reports an error.
     */
    public BottomSheetLambda(DrawClubDetailsScreenViewModel drawClubDetailsScreenViewModel, WeClubViewModel weClubViewModel, DrawClubPurchaseBottomSheetScreenViewModel viewModel2, long j, String str, long j2, SheetState sheetState, Function0 function0, Function1 function1, int i) {
        this.detailsViewModel = drawClubDetailsScreenViewModel;
        this.weClubViewModel = weClubViewModel;
        this.viewModel = viewModel2;
        this.amount = j;
        this.text = str;
        this.limit = j2;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.onConfirm = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored values go first and the Composer and the unboxed int go last. The result of
        // the target is returned unchanged. A non-Composer first argument or a non-Integer second
        // argument throws ClassCastException, and a null second argument throws
        // NullPointerException when it is unboxed.
        return DrawClubPurchaseBottomSheetScreenKt.DrawClubPurchaseBottomSheetScreen$lambda$3(this.detailsViewModel, this.weClubViewModel, this.viewModel, this.amount, this.text, this.limit, this.sheetState, this.onDismiss, this.onConfirm, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
