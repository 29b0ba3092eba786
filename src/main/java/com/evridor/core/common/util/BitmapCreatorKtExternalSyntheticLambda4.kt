package com.evridor.core.common.util

import androidx.compose.ui.platform.ComposeView
import app.fetch.eff
import app.fetch.efm
import app.fetch.uql
import app.fetch.uvm

// Holds the captured values and forwards the call with a ComposeView to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda4`(
    @JvmField val `f$0`: uvm?,
    @JvmField val `f$1`: efm?,
    @JvmField val `f$2`: eff?,
    @JvmField val `f$3`: eff?
) : uvm {

    override fun invoke(value: Any?): Any? {
        // A null value reaches the target as null; any value that is not a ComposeView throws
        // before the call.
        val result: uql = BitmapCreatorKt.`$r8$lambda$q3bWtXOiY5o0nz9p4WtmD4tWyqQ`(
            `f$0`, `f$1`, `f$2`, `f$3`, value as ComposeView?
        )
        return result
    }
}
