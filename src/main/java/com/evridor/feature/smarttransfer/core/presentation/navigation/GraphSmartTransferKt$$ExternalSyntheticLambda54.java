/*
 * Connects GraphSmartTransferKt.smartTransferDestinationHome$lambda$0 to a four-argument function.
 * It supplies a DestinationModelSharedViewModel, SmartTransferDestinationHomeViewModel,
 * SyncPhoneContactsViewModel, AppViewModel and NavController captured at construction.
 */
package com.evridor.feature.smarttransfer.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel;
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SmartTransferDestinationHomeViewModel;
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Of the adapters for smartTransferDestinationHome$lambda$0 through $lambda$4, this is the only
 * one that captures the home and phone-contacts view models. The others capture smaller sets.
 */
public final class GraphSmartTransferKt$$ExternalSyntheticLambda54 implements Function4 {
    public final DestinationModelSharedViewModel f$0;
    public final SmartTransferDestinationHomeViewModel f$1;
    public final SyncPhoneContactsViewModel f$2;
    public final AppViewModel f$3;
    public final NavController f$4;

    public GraphSmartTransferKt$$ExternalSyntheticLambda54(DestinationModelSharedViewModel destinationModelSharedViewModel, SmartTransferDestinationHomeViewModel smartTransferDestinationHomeViewModel, SyncPhoneContactsViewModel syncPhoneContactsViewModel, AppViewModel appViewModel, NavController navController) {
        this.f$0 = destinationModelSharedViewModel;
        this.f$1 = smartTransferDestinationHomeViewModel;
        this.f$2 = syncPhoneContactsViewModel;
        this.f$3 = appViewModel;
        this.f$4 = navController;
    }

    @Override // app.fetch.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Example: invoke(scope, entry, composer, 0) becomes
        // smartTransferDestinationHome$lambda$0(f$0, f$1, f$2, f$3, f$4, scope, entry, composer,
        // 0).
        return GraphSmartTransferKt.smartTransferDestinationHome$lambda$0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
