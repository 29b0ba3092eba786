/*
 * Bundles a string, three booleans, a cheque response, a one-argument function and an int, so a
 * caller that passes only a Composer and an int still reaches ContentSection$lambda$2 with all of
 * them.
 */
package com.evridor.feature.cheque.core.presentation.screens.inquiry

import com.evridor.feature.cheque.common.data.model.ChequeResponse
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb

// Holds the captured values of the content section lambda and forwards each call to it.
public class `ChequeReceiptInquiryScreenKt$$ExternalSyntheticLambda5` public constructor(
    @JvmField public val `f$0`: String,
    @JvmField public val `f$1`: Boolean,
    @JvmField public val `f$2`: Boolean,
    @JvmField public val `f$3`: Boolean,
    @JvmField public val `f$4`: ChequeResponse,
    @JvmField public val `f$5`: uvm,
    @JvmField public val `f$6`: Int,
) : uwb {
    /**
     * The casts throw ClassCastException unless the arguments are a Composer and an Int.
     */
    public override fun invoke(p0: Any, p1: Any): Any = ChequeReceiptInquiryScreenKt.
            `ContentSection$lambda$2`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, p0 as eck, p1 as Int)
}
