package com.evridor.feature.digitalaccount.common.presentation.components;

import com.evridor.core.data.model.Address;
import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that stores ten values for ContentSection$lambda$1. They are a boolean, a String, a
 * ScreenState, an Address, a boolean, a String, two Function0 callbacks and two ints. Each invoke
 * forwards them in that order, followed by the Composer and unboxed int.
 */
public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final boolean f$0;
    public final String f$1;
    public final DeliveryOptionsViewModel.ScreenState f$2;
    public final Address f$3;
    public final boolean f$4;
    public final String f$5;
    public final Function0 f$6;
    public final Function0 f$7;
    public final int f$8;
    public final int f$9;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda7(boolean z, String str, DeliveryOptionsViewModel.ScreenState screenState, Address address, boolean z2, String str2, Function0 function0, Function0 function02, int i, int i2) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = screenState;
        this.f$3 = address;
        this.f$4 = z2;
        this.f$5 = str2;
        this.f$6 = function0;
        this.f$7 = function02;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Three pairs share a type: booleans f$0/f$4, Strings f$1/f$5 and callbacks f$6/f$7.
        // Swapping either member of a pair compiles silently, so argument order must match the
        // target exactly.
        return GeneralDeliveryOptionsBottomSheetScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) obj, ((Integer) obj2).intValue());
    }
}
