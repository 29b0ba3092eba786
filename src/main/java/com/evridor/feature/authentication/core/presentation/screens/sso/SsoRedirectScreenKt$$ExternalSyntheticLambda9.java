/*
 * Adapts a three-argument call into SsoRedirectScreenKt.ContentSection$lambda$1: six flags, a
 * callback, a string and a list are captured at construction. On invoke they are passed in that
 * fixed order, together with the column scope, the composer and the changed bits.
 */
package com.evridor.feature.authentication.core.presentation.screens.sso;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SsoRedirectScreenKt$$ExternalSyntheticLambda9 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Function1 f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ String f$7;
    public final /* synthetic */ List f$8;

    public SsoRedirectScreenKt$$ExternalSyntheticLambda9(boolean firstFlag, boolean secondFlag, Function1 callback,
            boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, String text, List items) {
        this.f$0 = firstFlag;
        this.f$1 = secondFlag;
        this.f$2 = callback;
        this.f$3 = thirdFlag;
        this.f$4 = fourthFlag;
        this.f$5 = fifthFlag;
        this.f$6 = sixthFlag;
        this.f$7 = text;
        this.f$8 = items;
    }

    /**
     * Each argument is cast to the type the target needs; a changed value that isn't an Integer
     * throws ClassCastException, and a null one throws NullPointerException on unboxing.
     */
    @Override // app.fetch.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        return SsoRedirectScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
