package com.evridor.core.common.util

import androidx.compose.ui.layout.Placeable
import kotlin.Unit
import kotlin.jvm.functions.Function1

// Holds the captured list and forwards the placement call to the measure policy of ContentWithDelay.
class `BitmapCreatorKt$ContentWithDelay$3$1$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: List<*>?
) : Function1 {

    override fun invoke(value: Any?): Any? {
        // The list's element type is not checked here; a null list or a null scope is passed
        // through unchanged.
        val result: Unit = `BitmapCreatorKt$ContentWithDelay$3$1`.`measure_3p2s80s$lambda$5`(
            `f$0`, value as Placeable.PlacementScope?
        )
        return result
    }
}
