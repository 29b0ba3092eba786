package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric

import android.content.res.Resources
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import app.fetch.AppResources3

// Consumes the pending event; if it had content, goes back and shows the enable-fingerprint toast.
internal fun enableFingerprintMessage(
    state: AuthenticationViewModel.AuthState,
    onBack: () -> Unit,
    resources: Resources,
) {
    state.onCancel?.getContentIfNotHandled()?.also {
        onBack()
        NotificationUtil.customMessageToast(
            resources.getString(AppResources3.Strings.enable_fingerprint_message),
            ToastType.SUCCESS
        )
    }
}
