package com.evridor.feature.authentication.core.presentation.screens.activedevices

import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ActiveDevicesLimitedViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer as UiComposer

/**
 * Holds the captured arguments of the screen lambda and forwards them,
 * together with the composer and the change flags, when invoked.
 */
class `ActiveDevicesLimitedScreenKt$$ExternalSyntheticLambda17`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: AuthenticationViewModel,
    @JvmField val `f$2`: ActiveDevicesLimitedViewModel,
    @JvmField val `f$3`: Function0,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: Int,
    @JvmField val `f$6`: Int,
) : Function2 {
    /**
     * A null or non-Int p2 makes the cast throw rather than default to zero. Reordering the fields
     * or the target's parameters means every forwarded value must be realigned by hand.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        `ActiveDevicesLimitedScreen$lambda$3`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
            p1 as UiComposer,
            p2 as Int
        )
}
