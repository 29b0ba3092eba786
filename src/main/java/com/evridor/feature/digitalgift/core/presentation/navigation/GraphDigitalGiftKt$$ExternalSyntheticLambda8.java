/*
 * Holds an AppViewModel, a SyncPhoneContactsViewModel and a NavHostController and forwards each
 * Function4 call to GraphDigitalGiftKt.createDigitalGiftGraph$lambda$2, with these three values
 * first in that order and then the scope, back-stack entry, Composer and int.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.contacts.common.presentation.screens.viewmodel.SyncPhoneContactsViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda8 implements Function4 {
    public final AppViewModel f$0;
    public final SyncPhoneContactsViewModel f$1;
    public final NavHostController f$2;

    /**
     * The contacts view model is stored as given and handed to the helper on every call, so one
     * instance of this class reaches the helper with the same three objects each time.
     */
    public GraphDigitalGiftKt$$ExternalSyntheticLambda8(AppViewModel appViewModel, SyncPhoneContactsViewModel syncPhoneContactsViewModel, NavHostController navigationActions) {
        this.f$0 = appViewModel;
        this.f$1 = syncPhoneContactsViewModel;
        this.f$2 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return GraphDigitalGiftKt.createDigitalGiftGraph$lambda$2(this.f$0, this.f$1, this.f$2, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
