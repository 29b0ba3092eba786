/*
 * Captures a boolean and two Strings and exposes them as a three-argument function whose first
 * argument is a ColumnScope. The content therefore runs inside a column's receiver scope.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class SayyahAccountCreationScreenKt$$ExternalSyntheticLambda5 implements Function3 {
    public final boolean f$0;
    public final String f$1;
    public final String f$2;

    public SayyahAccountCreationScreenKt$$ExternalSyntheticLambda5(boolean z, String str, String str2) {
        this.f$0 = z;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The ColumnScope, the Composer and the unboxed Integer follow the three captured values,
        // in that order.
        return SayyahAccountCreationScreenKt.ContentSection$lambda$2(this.f$0, this.f$1, this.f$2, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
