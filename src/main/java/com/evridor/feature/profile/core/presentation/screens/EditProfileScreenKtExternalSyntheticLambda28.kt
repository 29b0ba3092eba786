/*
 * Wraps a content call as a (Composer, Int) function that forwards four view models, four
 * callbacks and two Int values to the screen's EditProfileScreen lambda$9, followed by the
 * composer and changed flags.
 */
package com.evridor.feature.profile.core.presentation.screens

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel
import androidx.compose.runtime.Composer as eck

/**
 * Fields go positionally: f$8 and f$9 are adjacent Ints, and f$4, f$5 and f$7 are all () -> Unit,
 * so reordering within either group compiles but changes what the target receives.
 */
class EditProfileScreenKtExternalSyntheticLambda28(
    @JvmField val `f$0`: UserViewModel,
    @JvmField val `f$1`: ClientConfigurationViewModel,
    @JvmField val `f$2`: UpdateProfileViewModel,
    @JvmField val `f$3`: ValidateUserNameViewModel,
    @JvmField val `f$4`: () -> Unit,
    @JvmField val `f$5`: () -> Unit,
    @JvmField val `f$6`: Function1<String, Unit>,
    @JvmField val `f$7`: () -> Unit,
    @JvmField val `f$8`: Int,
    @JvmField val `f$9`: Int,
) : Function2<eck, Int, Unit> {
    override fun invoke(composer: eck, changed: Int) {
        EditProfileScreenKt.`EditProfileScreen$lambda$9`(
            `f$0`,
            `f$1`,
            `f$2`,
            `f$3`,
            `f$4`,
            `f$5`,
            `f$6`,
            `f$7`,
            `f$8`,
            `f$9`,
            composer,
            changed
        )
    }
}
