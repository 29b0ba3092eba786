/*
 * A three-argument function object capturing three booleans, four strings and a Function1. Invoke
 * hands these to BotPayaTransferConfirmKt.ContentSection$lambda$14 in field order f$0 to f$7,
 * together with the ColumnScope, Composer and unboxed int it receives.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BotPayaTransferConfirmKt$$ExternalSyntheticLambda28 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ String f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ Function1 f$7;

    public /* synthetic */ BotPayaTransferConfirmKt$$ExternalSyntheticLambda28(boolean flag, boolean flag2, boolean flag3, String str, String str2, String str3, String str4, Function1 function1) {
        this.f$0 = flag;
        this.f$1 = flag2;
        this.f$2 = flag3;
        this.f$3 = str;
        this.f$4 = str2;
        this.f$5 = str3;
        this.f$6 = str4;
        this.f$7 = function1;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casting throws ClassCastException unless the arguments are a ColumnScope, a Composer and
        // an Integer in that order. A null third argument fails on unboxing before the target
        // runs.
        return BotPayaTransferConfirmKt.ContentSection$lambda$14(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
