/*
 * Serves as the composable body lambda for the pending screen. When called with a Composer and a
 * changed-flags Int, it forwards the view model, both callbacks and the header height in pixels to
 * the generated SayyahAccountCreationPendingScreen$lambda$2 function.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.Unit

class SayyahAccountCreationPendingScreenLambda2(
    @JvmField val model: SayyahAccountViewModel,
    @JvmField val onSuccess: Function0<Unit>,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val updatedHeaderHeightPx: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The casts assume Compose always passes a Composer and a boxed Int, and any other
        // argument fails with a ClassCastException.
        return `SayyahAccountCreationPendingScreen$lambda$2`(model, onSuccess, onBack, updatedHeaderHeightPx,
                composer as Composer, changed as Int)
    }
}
