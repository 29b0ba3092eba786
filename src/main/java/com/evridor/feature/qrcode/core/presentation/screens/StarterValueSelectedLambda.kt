/*
 * Handles a selected numeric value by calling onStarterValueSelected with the captured client
 * configuration state, resources, QR view model and a MutableState.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

class StarterValueSelectedLambda(
    @JvmField val clientConfigurationState: ClientConfigurationViewModel.ScreenState,
    @JvmField val resources: Resources,
    @JvmField val qRCodeGenerateViewModel: QRCodeGenerateViewModel,
    @JvmField val state: MutableState<*>,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The value must be a non-null Long; a null or any other type makes the cast throw.
        return onStarterValueSelected(clientConfigurationState, resources, qRCodeGenerateViewModel, state, value as Long)
    }
}
