/*
 * Binds a nullable user profile, the generate screen state and a MutableState of any type to
 * qrCodeStarterScreenContent. The call can then be made later with only a composer and change
 * flags.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel

class QRCodeStarterScreenContentLambda(
    @JvmField val userProfile: UserProfileModel?,
    @JvmField val screenState: QRCodeGenerateViewModel.ScreenState,
    @JvmField val state: MutableState<*>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return qrCodeStarterScreenContent(userProfile, screenState, state, composer as Composer, changed as Int)
    }
}
