/*
 * Turns a screen event into a call to onStarterScreenEvent with twelve captured values: the screen
 * state, resources, five nullable texts, a callback, the view model and three MutableStates.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

class StarterScreenEventLambda(
    @JvmField val screenState: QRCodeGenerateViewModel.ScreenState,
    @JvmField val resources: Resources,
    @JvmField val firstText: String?,
    @JvmField val secondText: String?,
    @JvmField val thirdText: String?,
    @JvmField val fourthText: String?,
    @JvmField val fifthText: String?,
    @JvmField val callback: () -> Unit,
    @JvmField val qRCodeGenerateViewModel: QRCodeGenerateViewModel,
    @JvmField val firstState: MutableState<*>,
    @JvmField val secondState: MutableState<*>,
    @JvmField val thirdState: MutableState<*>,
) : Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? {
        // The event cast is nullable, so a null event is forwarded as is; a value of any type
        // other than QRCodeStarterScreenEvents makes the cast throw.
        return onStarterScreenEvent(
            screenState, resources, firstText, secondText, thirdText, fourthText, fifthText, callback,
            qRCodeGenerateViewModel, firstState, secondState, thirdState, event as QRCodeStarterScreenEvents?
        )
    }
}
