package com.evridor.feature.digitalaccount.common.presentation.components;

import com.evridor.core.data.model.Address;
import com.evridor.feature.digitalaccount.common.presentation.DeliveryOptionsViewModel;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that stores ten values for CardDeliveryOptionsBottomSheetScreen$lambda$1. They are a
 * boolean, a long, an Address, a boolean, a Function0, a String, a Function1, a ScreenState and
 * two ints. Each invoke forwards them in that fixed order, then the Composer and the int from the
 * second argument.
 */
public final class GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda13 implements Function2 {
    public final boolean f$0;
    public final long f$1;
    public final Address f$2;
    public final boolean f$3;
    public final Function0 f$4;
    public final String f$5;
    public final Function1 f$6;
    public final DeliveryOptionsViewModel.ScreenState f$7;
    public final int f$8;
    public final int f$9;

    public GeneralDeliveryOptionsBottomSheetScreenKt$$ExternalSyntheticLambda13(boolean z, long j, Address address, boolean z2, Function0 function0, String str, Function1 function1, DeliveryOptionsViewModel.ScreenState screenState, int i, int i2) {
        this.f$0 = z;
        this.f$1 = j;
        this.f$2 = address;
        this.f$3 = z2;
        this.f$4 = function0;
        this.f$5 = str;
        this.f$6 = function1;
        this.f$7 = screenState;
        this.f$8 = i;
        this.f$9 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to Composer throws ClassCastException for any other type.
        // Unboxing a null second argument throws NullPointerException. The two booleans sit at
        // positions f$0 and f$3, so swapping them compiles but changes the result.
        return GeneralDeliveryOptionsBottomSheetScreenKt.CardDeliveryOptionsBottomSheetScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) obj, ((Integer) obj2).intValue());
    }
}
