package com.evridor.feature.digitalaccount.common.presentation.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that stores a Modifier, a ScreenState and an int. Each invoke forwards them to
 * ListSection$lambda$1, followed by the Composer and the Integer argument unboxed to int. Only the
 * two invoke arguments differ between calls.
 */
public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final Modifier f$0;
    public final DeliveryOptionsViewModel.ScreenState f$1;
    public final int f$2;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda6(Modifier modifier, DeliveryOptionsViewModel.ScreenState screenState, int i) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GeneralDeliveryOptionsBottomSheetScreenKt.ListSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
