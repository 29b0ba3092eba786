package com.evridor.feature.authentication.core.presentation.screens.activedevices

import com.evridor.feature.authentication.core.presentation.screens.viewmodel.ActiveDevicesLimitedViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer as UiComposer

/**
 * Holds the captured arguments of the content section lambda and forwards them,
 * together with the composer and the change flags, when invoked.
 */
class `ActiveDevicesLimitedScreenKt$$ExternalSyntheticLambda12`(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: ActiveDevicesLimitedViewModel.ScreenState,
    @JvmField val `f$3`: Int,
    @JvmField val `f$4`: Function1,
    @JvmField val `f$5`: Int,
    @JvmField val `f$6`: Int,
) : Function2 {
    /**
     * Both casts throw when given anything other than a UiComposer and an Int. The captured values
     * go first, in field order, so that order must match the target's parameter list.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        `ContentSection$lambda$4`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`,
            p1 as UiComposer,
            p2 as Int
        )
}
