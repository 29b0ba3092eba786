/*
 * Captures a long, a Function2 content lambda and an int and, when Compose invokes it with a
 * Composer and change flags, passes all five values to
 * ChangeMobileNumberScreenKt.ChangeMobileNumberScreen$lambda$4.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.normal;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ChangeMobileNumberScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final long f$0;
    public final Function2 f$1;
    public final int f$2;

    public ChangeMobileNumberScreenKt$$ExternalSyntheticLambda5(long j, Function2 content, int i) {
        this.f$0 = j;
        this.f$1 = content;
        this.f$2 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed from Integer, so a null value fails before the target
        // runs.
        return ChangeMobileNumberScreenKt.ChangeMobileNumberScreen$lambda$4(this.f$0, this.f$1, this.f$2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
