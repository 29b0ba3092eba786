/*
 * A three-argument function object that holds one captured long. On invoke it casts its arguments
 * to ColumnScope, Composer and Integer, then passes the long followed by them to
 * BotPayaTransferConfirmKt.ContentSection$lambda$13.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BotPayaTransferConfirmKt$$ExternalSyntheticLambda27 implements Function3 {
    public final /* synthetic */ long f$0;

    public /* synthetic */ BotPayaTransferConfirmKt$$ExternalSyntheticLambda27(long value) {
        this.f$0 = value;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return BotPayaTransferConfirmKt.ContentSection$lambda$13(this.f$0, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
