/*
 * Holds six values for the column body of ContentSection. When that body runs, invoke receives the
 * ColumnScope, the Composer and an Integer of change flags. It passes the six stored values and
 * those three, in capture order, to ContentSection$lambda$0.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TotpEnterNewCodeScreenKt$$ExternalSyntheticLambda5 implements Function3 {
    public final boolean f$0;
    public final String f$1;
    public final boolean f$2;
    public final String f$3;
    public final Function1 f$4;
    public final boolean f$5;

    public TotpEnterNewCodeScreenKt$$ExternalSyntheticLambda5(boolean firstFlag, String firstText, boolean secondFlag, String secondText, Function1 onValueChange, boolean thirdFlag) {
        this.f$0 = firstFlag;
        this.f$1 = firstText;
        this.f$2 = secondFlag;
        this.f$3 = secondText;
        this.f$4 = onValueChange;
        this.f$5 = thirdFlag;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        return TotpEnterNewCodeScreenKt.ContentSection$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (ColumnScope) scope, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
