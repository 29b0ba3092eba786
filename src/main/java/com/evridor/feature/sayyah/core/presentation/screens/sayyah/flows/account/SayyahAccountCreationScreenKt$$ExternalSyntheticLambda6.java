/*
 * Captures every ContentSection argument: three Strings, two booleans, a Function0, a Function1
 * and two ints. The section can then be invoked again later with only a Composer and an Integer.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SayyahAccountCreationScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final String f$0;
    public final String f$1;
    public final String f$2;
    public final boolean f$3;
    public final boolean f$4;
    public final Function0 f$5;
    public final Function1 f$6;
    /**
     * The two trailing ints are forwarded unchanged, ahead of the Composer, and are fixed once the
     * object is built.
     */
    public final int f$7;
    public final int f$8;

    public SayyahAccountCreationScreenKt$$ExternalSyntheticLambda6(String str, String str2, String str3, boolean z, boolean z2, Function0 function0, Function1 function1, int i, int i2) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = z;
        this.f$4 = z2;
        this.f$5 = function0;
        this.f$6 = function1;
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SayyahAccountCreationScreenKt.ContentSection$lambda$3(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (Composer) obj, ((Integer) obj2).intValue());
    }
}
