/*
 * Captures a string, a Function1 and an int and, as a two-argument Compose lambda, forwards them
 * with the Composer and the unboxed int to ChangeMobileNumberScreenKt.ContentSection$lambda$1.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeMobileNumberScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final String f$0;
    public final Function1 f$1;
    public final int f$2;

    public ChangeMobileNumberScreenKt$$ExternalSyntheticLambda2(String str, Function1 handler, int i) {
        this.f$0 = str;
        this.f$1 = handler;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; a null obj2 fails the unboxing.
        return ChangeMobileNumberScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
