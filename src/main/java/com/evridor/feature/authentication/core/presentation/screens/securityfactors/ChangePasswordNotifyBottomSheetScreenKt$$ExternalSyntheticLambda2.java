/*
 * Holds seven values captured at construction and, when invoked with a Composer and a boxed
 * Integer, passes them on to ChangePasswordNotifyBottomSheetScreenKt.ContentSection$lambda$6 and
 * returns whatever that call returns.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ChangePasswordNotifyBottomSheetScreenKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Function1 f$4;
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ ChangePasswordNotifyBottomSheetScreenKt$$ExternalSyntheticLambda2(boolean firstFlag, boolean secondFlag, String firstText, String secondText, Function1 callback, int changed, int defaults) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = firstText;
        this.f$3 = secondText;
        this.f$4 = callback;
        this.f$5 = changed;
        this.f$6 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured fields go first, in order f$0 through f$6, followed by the composer and the
        // unboxed int. A second argument that is not an Integer throws ClassCastException, and a
        // null one throws NullPointerException on unboxing.
        return ChangePasswordNotifyBottomSheetScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) composer, ((Integer) changed).intValue());
    }
}
