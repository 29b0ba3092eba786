/*
 * Captures a string and a boolean so that ContentSection$lambda$5 can be called later as a
 * two-argument composable function.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda5(String text, boolean flag) {
        this.f$0 = text;
        this.f$1 = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Integer argument is unboxed and passed on as the changed flags, along with the two
        // captured values.
        return ChangeMobileNumberDuplicatedInvoiceScreenKt.ContentSection$lambda$5(this.f$0, this.f$1, (Composer) composer, ((Integer) changed).intValue());
    }
}
