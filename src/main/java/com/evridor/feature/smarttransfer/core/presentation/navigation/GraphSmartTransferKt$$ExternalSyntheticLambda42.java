/*
 * Binds six values, among them a ChatViewModel and a SmsHandlerViewModel, to
 * GraphSmartTransferKt.smartTransferContactTransfer$lambda$0 and exposes that binding as a
 * four-argument function. Each invoke supplies the scope, back-stack entry, composer and int,
 * which follow the six captured values in the call.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.chat.common.presentation.ChatViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class GraphSmartTransferKt$$ExternalSyntheticLambda42 implements Function4 {
    public final ClientConfigurationViewModel f$0;
    public final ChatViewModel f$1;
    public final DestinationModelSharedViewModel f$2;
    public final AppViewModel f$3;
    public final SmsHandlerViewModel f$4;
    public final NavController f$5;

    /**
     * Every captured reference is stored without checks. The same instances are reused for each
     * invoke, so any state these view models hold carries over between calls.
     */
    public GraphSmartTransferKt$$ExternalSyntheticLambda42(ClientConfigurationViewModel clientConfigurationViewModel, ChatViewModel chatViewModel, DestinationModelSharedViewModel destinationModelSharedViewModel, AppViewModel appViewModel, SmsHandlerViewModel smsHandlerViewModel, NavController navController) {
        this.f$0 = clientConfigurationViewModel;
        this.f$1 = chatViewModel;
        this.f$2 = destinationModelSharedViewModel;
        this.f$3 = appViewModel;
        this.f$4 = smsHandlerViewModel;
        this.f$5 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is unboxed with intValue(), so it must be a non-null Integer. The
        // three before it are cast and throw ClassCastException on a mismatch.
        return GraphSmartTransferKt.smartTransferContactTransfer$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
