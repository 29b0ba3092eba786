/*
 * Stores the eight arguments of a ContentSection call so it can be called again with the same
 * values. invoke takes the Composer and the boxed change flags and hands all ten values to
 * ContentSection$lambda$1 in the order they were captured.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TotpEnterNewCodeScreenKt$$ExternalSyntheticLambda6 implements Function2 {
    public final boolean f$0;
    public final boolean f$1;
    public final String f$2;
    public final boolean f$3;
    public final String f$4;
    public final Function1 f$5;
    public final int f$6;
    public final int f$7;

    /**
     * Argument order must match ContentSection$lambda$1 exactly. Here the two leading flags come
     * before the first text, unlike the column-body holder, and the two trailing ints are passed
     * back unchanged.
     */
    public TotpEnterNewCodeScreenKt$$ExternalSyntheticLambda6(boolean firstFlag, boolean secondFlag, String firstText, boolean thirdFlag, String secondText, Function1 onValueChange, int changed, int defaults) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = firstText;
        this.f$3 = thirdFlag;
        this.f$4 = secondText;
        this.f$5 = onValueChange;
        this.f$6 = changed;
        this.f$7 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return TotpEnterNewCodeScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
