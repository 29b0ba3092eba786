/*
 * Binds a screen state, two no-argument callbacks, a one-argument callback and an int to
 * ContentSection$lambda$4. This lets the content section be run again later as a two-argument
 * function that takes only the composer and the change flags.
 */
package com.evridor.feature.weclub.core.presentation.screens.giftcode;

import androidx.compose.runtime.Composer;

import com.evridor.feature.weclub.core.presentation.screens.viewmodel.GiftCodeBottomSheetScreenViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda13 implements Function2 {
    public final GiftCodeBottomSheetScreenViewModel.ScreenState f$0;
    public final Function0 f$1;
    public final Function1 f$2;
    public final Function0 f$3;
    /**
     * Forwarded unchanged in the slot just before the composer, so the target receives the same
     * value on every invoke.
     */
    public final int f$4;

    public GIftCodeBottomSheetScreenKt$$ExternalSyntheticLambda13(GiftCodeBottomSheetScreenViewModel.ScreenState state,
            Function0 callback, Function1 valueCallback, Function0 secondCallback, int i) {
        f$0 = state;
        f$1 = callback;
        f$2 = valueCallback;
        f$3 = secondCallback;
        f$4 = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument must be a boxed Integer; it is unboxed before the call, so null
        // would throw NullPointerException.
        return GIftCodeBottomSheetScreenKt.ContentSection$lambda$4(f$0, f$1, f$2, f$3, f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
