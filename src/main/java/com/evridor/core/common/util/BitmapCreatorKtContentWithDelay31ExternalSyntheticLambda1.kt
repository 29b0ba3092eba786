package com.evridor.core.common.util

import androidx.compose.ui.layout.Placeable
import app.fetch.uql
import app.fetch.uvm

// Holds the captured list and forwards the placement call to the measure policy of ContentWithDelay.
class `BitmapCreatorKt$ContentWithDelay$3$1$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: List<*>?
) : uvm {

    override fun invoke(value: Any?): Any? {
        // The list's element type is not checked here; a null list or a null scope is passed
        // through unchanged.
        val result: uql = `BitmapCreatorKt$ContentWithDelay$3$1`.`measure_3p2s80s$lambda$5`(
            `f$0`, value as Placeable.PlacementScope?
        )
        return result
    }
}
