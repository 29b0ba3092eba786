/*
 * Captures a gift code screen state, the club view model, the gift code view model and a callback.
 * On invoke it passes them, together with the incoming Function0 argument and the composer, to
 * GiftCodeBottomSheetScreen$lambda$7. The fields are final and set once in the constructor, so
 * every invocation sees the same captured values.
 */
package com.evridor.feature.weclub.core.presentation.screens.giftcode;

import androidx.compose.runtime.Composer;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.GiftCodeBottomSheetScreenViewModel;
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda1 implements Function3 {
    /**
     * Passed first to the target, ahead of the two view models, matching the constructor order.
     */
    public final GiftCodeBottomSheetScreenViewModel.ScreenState f$0;
    public final WeClubViewModel f$1;
    public final GiftCodeBottomSheetScreenViewModel f$2;
    public final Function0 f$3;

    public GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda1(GiftCodeBottomSheetScreenViewModel.ScreenState state,
            WeClubViewModel weClubViewModel, GiftCodeBottomSheetScreenViewModel viewModel, Function0 callback) {
        f$0 = state;
        f$1 = weClubViewModel;
        f$2 = viewModel;
        f$3 = callback;
    }

    @Override
    public final Object invoke(Object argument, Object composer, Object changed) {
        // The first runtime argument must be a Function0; any other type makes this cast throw
        // ClassCastException.
        Function0 function0 = (Function0) argument;
        return GIftCodeBottomSheetScreenKt.GiftCodeBottomSheetScreen$lambda$7(f$0, f$1, f$2, f$3, function0, (Composer) composer, ((Integer) changed).intValue());
    }
}
