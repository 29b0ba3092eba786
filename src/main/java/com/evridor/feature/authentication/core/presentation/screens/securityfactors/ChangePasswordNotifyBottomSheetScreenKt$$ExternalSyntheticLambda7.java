/*
 * Holds a flag, two actions and two ints captured at construction, and forwards them with a
 * Composer and an unboxed int to
 * ChangePasswordNotifyBottomSheetScreenKt.ChangePasswordNotifyBottomSheetScreen$lambda$2.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChangePasswordNotifyBottomSheetScreenKt$$ExternalSyntheticLambda7 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Function0 f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ ChangePasswordNotifyBottomSheetScreenKt$$ExternalSyntheticLambda7(boolean flag, Function0 firstAction, Function0 secondAction, int changed, int defaults) {
        this.f$0 = flag;
        this.f$1 = firstAction;
        this.f$2 = secondAction;
        this.f$3 = changed;
        this.f$4 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer and int argument come after the five captured fields. A null or non-Integer
        // second argument makes the unboxing or the cast throw before the target method is
        // reached.
        return ChangePasswordNotifyBottomSheetScreenKt.ChangePasswordNotifyBottomSheetScreen$lambda$2(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Composer) composer, ((Integer) changed).intValue());
    }
}
