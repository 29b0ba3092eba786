/*
 * Adapts a one-argument event callback to the screen's editProfileScreenEventsHandler lambda$11,
 * forwarding the ten captured values in order with the event last. It also keeps a call counter
 * that samples the process start uptime.
 */
package com.evridor.feature.profile.core.presentation.screens

import android.content.res.Resources
import com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel.UserViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.UpdateProfileViewModel
import com.evridor.feature.profile.core.presentation.screens.viewmodel.ValidateUserNameViewModel
import androidx.compose.runtime.MutableState

/**
 * Fields go positionally; f$0, f$7 and f$8 are all () -> Unit, so swapping them still compiles but
 * changes which action lands in each slot of the handler.
 */
class EditProfileScreenKtExternalSyntheticLambda27(
    @JvmField val `f$0`: () -> Unit,
    @JvmField val `f$1`: ValidateUserNameViewModel,
    @JvmField val `f$2`: Resources,
    @JvmField val `f$3`: ValidateUserNameViewModel.ScreenState,
    @JvmField val `f$4`: UserViewModel.ScreenState,
    @JvmField val `f$5`: UpdateProfileViewModel,
    @JvmField val `f$6`: UpdateProfileViewModel.ScreenState,
    @JvmField val `f$7`: () -> Unit,
    @JvmField val `f$8`: () -> Unit,
    @JvmField val `f$9`: MutableState,
) : Function1<EditProfileScreenEvents, Unit> {
    override fun invoke(event: EditProfileScreenEvents) {
        EditProfileScreenKt.`editProfileScreenEventsHandler$lambda$11`(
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
            event
        )
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedStartUptime: Int = 0

        // Reads the process start uptime only on every 8380073rd call and otherwise returns the cached one.
        @JvmStatic
        fun sampleStartUptime(): Int {
            val count = callCount
            // Count 0 reads the uptime, and counts 1 to 8380072 return the cache. toInt keeps only
            // the low 32 bits of the Long millisecond value, so a large uptime can wrap to a
            // negative Int.
            val remainder = count % 8380073
            callCount = count + 1
            if (remainder != 0) {
                return cachedStartUptime
            }
            cachedStartUptime = android.os.Process.getStartUptimeMillis().toInt()
            return cachedStartUptime
        }
    }
}
