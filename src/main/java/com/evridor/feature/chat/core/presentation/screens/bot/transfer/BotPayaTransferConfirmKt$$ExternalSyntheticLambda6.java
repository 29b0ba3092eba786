/*
 * A three-argument function object capturing one boolean and three strings. Invoke forwards them
 * in order f$0 to f$3 to BotPayaTransferConfirmKt.ContentSection$lambda$12, followed by the
 * ColumnScope, Composer and unboxed int it receives.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BotPayaTransferConfirmKt$$ExternalSyntheticLambda6 implements Function3 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;

    /**
     * The three string parameters map to f$1, f$2 and f$3 in the order given, so swapping
     * arguments where this object is built swaps them in the target.
     */
    public /* synthetic */ BotPayaTransferConfirmKt$$ExternalSyntheticLambda6(boolean flag, String str, String str2, String str3) {
        this.f$0 = flag;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$3 = str3;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return BotPayaTransferConfirmKt.ContentSection$lambda$12(this.f$0, this.f$1, this.f$2, this.f$3, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
