/*
 * Wraps a (Composer, Int) content block that passes the three screen states, a String, a Boolean,
 * a String callback and an Int to ContentSection lambda$13, followed by the composer and changed
 * flags.
 */
package com.evridor.feature.profile.core.presentation.screens

import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel
import androidx.compose.runtime.Composer as eck

/**
 * Every field has a different type, so passing them in a wrong order to the target fails to
 * compile rather than misrouting a value.
 */
class EditProfileScreenKtExternalSyntheticLambda34(
    @JvmField val `f$0`: UpdateProfileViewModel.ScreenState,
    @JvmField val `f$1`: UserViewModel.ScreenState,
    @JvmField val `f$2`: ValidateUserNameViewModel.ScreenState,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: Boolean,
    @JvmField val `f$5`: Function1<String, Unit>,
    @JvmField val `f$6`: Int,
) : Function2<eck, Int, Unit> {
    override fun invoke(composer: eck, changed: Int) {
        EditProfileScreenKt.`ContentSection$lambda$13`(
            `f$0`,
            `f$1`,
            `f$2`,
            `f$3`,
            `f$4`,
            `f$5`,
            `f$6`,
            composer,
            changed
        )
    }
}
