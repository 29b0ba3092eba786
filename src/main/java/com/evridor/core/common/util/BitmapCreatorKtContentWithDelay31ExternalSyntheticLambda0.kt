package com.evridor.core.common.util

import androidx.compose.ui.layout.Placeable
import kotlin.Unit
import kotlin.jvm.functions.Function1

// Forwards the placement call to the measure policy of ContentWithDelay.
class `BitmapCreatorKt$ContentWithDelay$3$1$$ExternalSyntheticLambda0` : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Nothing is captured; a null scope is passed through, and any other value that is not a
        // scope throws.
        val result: Unit = `BitmapCreatorKt$ContentWithDelay$3$1`.`measure_3p2s80s$lambda$1`(
            value as Placeable.PlacementScope?
        )
        return result
    }
}
