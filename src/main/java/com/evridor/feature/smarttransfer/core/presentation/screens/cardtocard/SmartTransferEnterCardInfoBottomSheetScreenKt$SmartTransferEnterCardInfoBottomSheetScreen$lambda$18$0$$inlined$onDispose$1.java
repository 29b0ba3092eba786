/*
 * Undoes the setup made for the bottom sheet when its effect leaves composition. It detaches a
 * lifecycle observer from its lifecycle, then turns off the SMS handler if one was supplied.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

public final class SmartTransferEnterCardInfoBottomSheetScreenKt$SmartTransferEnterCardInfoBottomSheetScreen$lambda$18$0$$inlined$onDispose$1
        implements DisposableEffectResult {
    final Lifecycle $lifecycle$inlined;
    final LifecycleEventObserver $observer$inlined;
    final SmsHandlerViewModel $smsHandlerViewModel$inlined;

    public SmartTransferEnterCardInfoBottomSheetScreenKt$SmartTransferEnterCardInfoBottomSheetScreen$lambda$18$0$$inlined$onDispose$1(Lifecycle lifecycle,
            LifecycleEventObserver observer, SmsHandlerViewModel smsHandlerViewModel) {
        $lifecycle$inlined = lifecycle;
        $observer$inlined = observer;
        $smsHandlerViewModel$inlined = smsHandlerViewModel;
    }

    @Override
    public final void dispose() {
        // Neither the lifecycle nor the observer is null-checked, so both must be present. Once
        // removed, the observer gets no further events from this lifecycle.
        $lifecycle$inlined.removeObserver((LifecycleObserver) $observer$inlined);
        SmsHandlerViewModel smsHandlerViewModel = $smsHandlerViewModel$inlined;
        // A null SmsHandlerViewModel is allowed here and simply means there is nothing to disable.
        if (smsHandlerViewModel != null) {
            smsHandlerViewModel.disable();
        }
    }
}
