package com.evridor.feature.digitalaccount.common.presentation.components;

import androidx.compose.ui.Modifier;

import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that stores a Modifier, a ScreenState, a String, two Function0 callbacks, a boolean
 * and one int. It forwards them to ButtonSection$lambda$1 along with the Composer and int passed
 * to invoke.
 */
public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final Modifier f$0;
    public final DeliveryOptionsViewModel.ScreenState f$1;
    public final String f$2;
    public final Function0 f$3;
    public final Function0 f$4;
    public final boolean f$5;
    public final int f$6;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda5(Modifier modifier, DeliveryOptionsViewModel.ScreenState screenState, String str, Function0 function0, Function0 function02, boolean z, int i) {
        this.f$0 = modifier;
        this.f$1 = screenState;
        this.f$2 = str;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = z;
        this.f$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two Function0 fields f$3 and f$4 have the same type. Reordering them compiles but
        // wires each callback to the other's slot.
        return GeneralDeliveryOptionsBottomSheetScreenKt.ButtonSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
