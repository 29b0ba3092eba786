package com.evridor.core.common.util

import android.content.Context
import androidx.compose.ui.unit.Dp
import app.fetch.eff
import app.fetch.efm
import app.fetch.uvm
import app.fetch.uwb

// Holds the captured values and forwards the call with a Context to BitmapCreatorKt.
class `BitmapCreatorKt$$ExternalSyntheticLambda3`(
    @JvmField val `f$0`: Float,
    @JvmField val `f$1`: Long,
    @JvmField val `f$2`: Dp?,
    @JvmField val `f$3`: uwb?,
    @JvmField val `f$4`: efm?,
    @JvmField val `f$5`: eff?,
    @JvmField val `f$6`: eff?
) : uvm {

    /**
     * A null value passes through as a null Context, and any other non-Context value throws. The
     * target's result is returned without a cast.
     */
    override fun invoke(value: Any?): Any? {
        val context = value as Context?
        return BitmapCreatorKt.`$r8$lambda$Wz_Dmzme3dsyBteXeizawXIeG6c`(
            `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, context
        )
    }
}
