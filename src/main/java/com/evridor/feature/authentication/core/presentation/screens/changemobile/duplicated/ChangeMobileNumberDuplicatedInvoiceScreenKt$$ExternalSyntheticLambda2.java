/*
 * Binds an action, a content function and a changed-flags value so that Compose can later rerun
 * ChangeMobileNumberDuplicatedInvoiceScreen$lambda$2 with the same captured arguments.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ Function3 f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ ChangeMobileNumberDuplicatedInvoiceScreenKt$$ExternalSyntheticLambda2(Function0 action, Function3 content, int changedFlags) {
        this.f$0 = action;
        this.f$1 = content;
        this.f$2 = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Integer second argument is unboxed to the int changed value, so passing anything
        // else fails with ClassCastException before the screen is reached.
        return ChangeMobileNumberDuplicatedInvoiceScreenKt.ChangeMobileNumberDuplicatedInvoiceScreen$lambda$2(this.f$0, this.f$1, this.f$2, (Composer) composer, ((Integer) changed).intValue());
    }
}
