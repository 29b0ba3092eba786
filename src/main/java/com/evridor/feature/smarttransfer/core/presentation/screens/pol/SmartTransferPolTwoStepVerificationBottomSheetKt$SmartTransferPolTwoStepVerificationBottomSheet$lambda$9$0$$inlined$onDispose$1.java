/*
 * Undoes a lifecycle registration when disposed: it removes the stored observer from the stored
 * lifecycle and then, if an SMS handler view model was given, calls its disable method.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.pol;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;

import kotlinx.coroutines.DisposableHandle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

public final class SmartTransferPolTwoStepVerificationBottomSheetKt$SmartTransferPolTwoStepVerificationBottomSheet$lambda$9$0$$inlined$onDispose$1
        implements DisposableHandle {

    /**
     * The lifecycle and observer must be non-null when dispose runs, since both are used without a
     * check.
     */
    final Lifecycle $lifecycle$inlined;

    final LifecycleEventObserver $observer$inlined;

    /**
     * This value may be null; dispose then only removes the observer.
     */
    final SmsHandlerViewModel $smsHandlerViewModel$inlined;

    public SmartTransferPolTwoStepVerificationBottomSheetKt$SmartTransferPolTwoStepVerificationBottomSheet$lambda$9$0$$inlined$onDispose$1(Lifecycle lifecycle,
            LifecycleEventObserver lifecycleEventObserver, SmsHandlerViewModel smsHandlerViewModel) {
        this.$lifecycle$inlined = lifecycle;
        this.$observer$inlined = lifecycleEventObserver;
        this.$smsHandlerViewModel$inlined = smsHandlerViewModel;
    }

    @Override // shared.DisposableHandle
    public final void dispose() {
        // The observer is removed before the view model is disabled, so no lifecycle event reaches
        // it after disable.
        this.$lifecycle$inlined.removeObserver((LifecycleObserver) this.$observer$inlined);
        SmsHandlerViewModel smsHandlerViewModel = this.$smsHandlerViewModel$inlined;
        // A null view model skips disable instead of throwing.
        if (smsHandlerViewModel != null) {
            smsHandlerViewModel.disable();
        }
    }
}
