/*
 * Wraps a content block taking PaddingValues, Composer and Int, forwarding sixteen captured values
 * to ContentSection lambda$12, followed by the padding, composer and changed flags. The captures
 * include the profile, user and username screen states, a Boolean callback, several Long and
 * String values and three MutableState holders.
 */
package com.evridor.feature.profile.core.presentation.screens

import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState

/**
 * f$4, f$5, f$8 and f$9 are all Long, and f$7, f$12, f$13 and f$14 are all String; as with the
 * MutableState fields, reordering within either group compiles but hands the target the wrong
 * values.
 */
class EditProfileScreenKtExternalSyntheticLambda33(
    @JvmField val `f$0`: UpdateProfileViewModel.ScreenState,
    @JvmField val `f$1`: UserViewModel.ScreenState,
    @JvmField val `f$2`: Function1<Boolean, Unit>,
    @JvmField val `f$3`: Boolean,
    @JvmField val `f$4`: Long,
    @JvmField val `f$5`: Long,
    @JvmField val `f$6`: MutableState,
    @JvmField val `f$7`: String,
    @JvmField val `f$8`: Long,
    @JvmField val `f$9`: Long,
    @JvmField val `f$10`: ValidateUserNameViewModel.ScreenState,
    @JvmField val `f$11`: MutableState,
    @JvmField val `f$12`: String,
    @JvmField val `f$13`: String,
    @JvmField val `f$14`: String,
    @JvmField val `f$15`: MutableState
) : Function3<cjs, eck, Int, Unit> {
    /**
     * The three MutableState fields f$6, f$11 and f$15 share a type. Swapping them still compiles but
     * changes which argument each lands in.
     */
    override fun invoke(scope: cjs, composer: eck, changed: Int) {
        // scope is the PaddingValues argument and goes after all the captured fields.
        EditProfileScreenKt.`ContentSection$lambda$12`(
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
            `f$10`,
            `f$11`,
            `f$12`,
            `f$13`,
            `f$14`,
            `f$15`,
            scope,
            composer,
            changed
        )
    }
}
