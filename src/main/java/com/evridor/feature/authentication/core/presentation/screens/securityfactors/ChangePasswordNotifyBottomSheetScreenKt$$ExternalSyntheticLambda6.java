/*
 * Holds a flag, two strings and two actions captured at construction. When invoked with a third
 * action, a Composer and a boxed Integer, it forwards all of them to
 * ChangePasswordNotifyBottomSheetScreenKt.ChangePasswordNotifyBottomSheetScreen$lambda$1.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ChangePasswordNotifyBottomSheetScreenKt$$ExternalSyntheticLambda6 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;

    public /* synthetic */ ChangePasswordNotifyBottomSheetScreenKt$$ExternalSyntheticLambda6(boolean flag, String firstText, String secondText, Function0 firstAction, Function0 secondAction) {
        this.f$0 = flag;
        this.f$1 = firstText;
        this.f$2 = secondText;
        this.f$3 = firstAction;
        this.f$4 = secondAction;
    }

    @Override
    public final Object invoke(Object action, Object composer, Object changed) {
        // The runtime action is cast to Function0 and placed after the two captured actions. The
        // Integer is unboxed, so a null there throws NullPointerException.
        return ChangePasswordNotifyBottomSheetScreenKt.ChangePasswordNotifyBottomSheetScreen$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (Function0) action, (Composer) composer, ((Integer) changed).intValue());
    }
}
