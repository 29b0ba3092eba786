/*
 * A three-argument function object that captures one UserProfileModel. When invoked, it passes the
 * profile first to BotPayaTransferConfirmKt.ContentSection$lambda$11, then the ColumnScope,
 * Composer and unboxed int from its arguments.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.transfer;

import com.evridor.core.data.model.UserProfileModel;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class BotPayaTransferConfirmKt$$ExternalSyntheticLambda5 implements Function3 {
    public final /* synthetic */ UserProfileModel f$0;

    public /* synthetic */ BotPayaTransferConfirmKt$$ExternalSyntheticLambda5(UserProfileModel userProfileModel) {
        this.f$0 = userProfileModel;
    }

    @Override // x.uvy
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return BotPayaTransferConfirmKt.ContentSection$lambda$11(this.f$0, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
