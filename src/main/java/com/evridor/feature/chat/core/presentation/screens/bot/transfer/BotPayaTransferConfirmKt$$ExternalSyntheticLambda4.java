/*
 * A three-argument function object holding two booleans and a Function1. Invoke casts its
 * arguments to PaddingValues, Composer and Integer and forwards them, after the captured values,
 * to BotPayaTransferConfirmKt.ContentSection$lambda$10, returning that result.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BotPayaTransferConfirmKt$$ExternalSyntheticLambda4 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Function1 f$2;

    public /* synthetic */ BotPayaTransferConfirmKt$$ExternalSyntheticLambda4(boolean flag, boolean flag2, Function1 function1) {
        this.f$0 = flag;
        this.f$1 = flag2;
        this.f$2 = function1;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A null or non-Integer third argument fails here, before the target is called.
        return BotPayaTransferConfirmKt.ContentSection$lambda$10(this.f$0, this.f$1, this.f$2, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
