/*
 * A Function2 object holding a string, two flags, two no-argument callbacks, a one-argument
 * callback and an int. All of them are handed unchanged to ContentSection$lambda$1, together with
 * the Composer and int supplied at each call.
 */
package com.evridor.feature.referral.common.presentation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ReferralCodeSubmitBottomSheetScreenKt$$ExternalSyntheticLambda5 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ Function1 f$5;
    public final /* synthetic */ int f$6;

    public /* synthetic */ ReferralCodeSubmitBottomSheetScreenKt$$ExternalSyntheticLambda5(String str, boolean z, boolean z2, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.f$0 = str;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = function1;
        this.f$6 = i;
    }

    /**
     * The argument order must match ContentSection$lambda$1: captured fields f$0 to f$6 first,
     * then the cast Composer and the unboxed Integer. The unboxing throws if that argument is
     * null.
     */
    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ReferralCodeSubmitBottomSheetScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, ((Integer) obj2).intValue());
    }
}
