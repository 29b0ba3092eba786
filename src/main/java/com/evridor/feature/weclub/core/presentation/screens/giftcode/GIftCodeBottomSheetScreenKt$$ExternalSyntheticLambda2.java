/*
 * Keeps the gift code view model, the club view model, a callback and two int values, so
 * GiftCodeBottomSheetScreen$lambda$8 can be called again with a new composer. On invoke, the
 * composer and the unboxed change flags are appended after the captured values, in constructor
 * order.
 */
package com.evridor.feature.weclub.core.presentation.screens.giftcode;

import androidx.compose.runtime.Composer;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.GiftCodeBottomSheetScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final GiftCodeBottomSheetScreenViewModel f$0;
    public final WeClubViewModel f$1;
    public final Function0 f$2;
    /**
     * The two ints are forwarded in the order they were captured, ahead of the runtime change
     * flags, so swapping them in the constructor call changes what the target receives.
     */
    public final int f$3;
    public final int f$4;

    public GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda2(GiftCodeBottomSheetScreenViewModel viewModel,
            WeClubViewModel weClubViewModel, Function0 callback, int i, int i1) {
        f$0 = viewModel;
        f$1 = weClubViewModel;
        f$2 = callback;
        f$3 = i;
        f$4 = i1;
    }

    /**
     * Returns whatever GiftCodeBottomSheetScreen$lambda$8 returns, typed as Object to satisfy
     * Function2.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return GIftCodeBottomSheetScreenKt.GiftCodeBottomSheetScreen$lambda$8(f$0, f$1, f$2, f$3, f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
