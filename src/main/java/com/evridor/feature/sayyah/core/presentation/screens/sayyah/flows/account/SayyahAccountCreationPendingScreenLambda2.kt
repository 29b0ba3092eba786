package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import app.fetch.Composer
import app.fetch.Function0
import app.fetch.Function2
import app.fetch.Unit

class SayyahAccountCreationPendingScreenLambda2(
    @JvmField val model: SayyahAccountViewModel,
    @JvmField val onSuccess: Function0<Unit>,
    @JvmField val onBack: Function0<Unit>,
    @JvmField val updatedHeaderHeightPx: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return `SayyahAccountCreationPendingScreen$lambda$2`(model, onSuccess, onBack, updatedHeaderHeightPx,
                composer as Composer, changed as Int)
    }
}
