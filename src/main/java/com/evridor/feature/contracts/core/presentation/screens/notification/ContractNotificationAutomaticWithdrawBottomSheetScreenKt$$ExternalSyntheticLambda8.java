/*
 * Captures eleven values: two booleans, a callback, a string, a nullable Integer, four more
 * strings and two ints. When invoked with a Composer and a boxed int, it hands all of them, plus
 * the two arguments, to ContentSection$lambda$6 and returns that call's result.
 */
package com.evridor.feature.contracts.core.presentation.screens.notification;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ContractNotificationAutomaticWithdrawBottomSheetScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Integer f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ String f$7;
    public final /* synthetic */ String f$8;
    public final /* synthetic */ int f$9;
    public final /* synthetic */ int f$10;

    /**
     * The constructor's argument order matches fields f$0 to f$10 and the order passed to
     * ContentSection$lambda$6. Adding or reordering a captured value means changing all three
     * consistently.
     */
    public ContractNotificationAutomaticWithdrawBottomSheetScreenKt$$ExternalSyntheticLambda8(boolean z, boolean z2, Function0 function0, String str, Integer num, String str2, String str3, String str4, String str5, int i, int i2) {
        this.f$0 = z;
        this.f$1 = z2;
        this.f$2 = function0;
        this.f$3 = str;
        this.f$4 = num;
        this.f$5 = str2;
        this.f$6 = str3;
        this.f$7 = str4;
        this.f$8 = str5;
        this.f$9 = i;
        this.f$10 = i2;
    }

    @Override // app.fetch.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and the Integer unboxing run before the call, so a wrong type or a
        // null second argument throws here.
        return ContractNotificationAutomaticWithdrawBottomSheetScreenKt.ContentSection$lambda$6(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, (Composer) obj, ((Integer) obj2).intValue());
    }
}
