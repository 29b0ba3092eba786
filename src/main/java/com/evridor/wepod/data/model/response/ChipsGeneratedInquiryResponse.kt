/*
 * Wraps one boolean inquiry result as a serializable value whose string form prints only that
 * flag.
 */
package com.evridor.wepod.data.model.response

import java.io.Serializable

data class ChipsGeneratedInquiryResponse(
    val isAllGenerated: Boolean,
) : Serializable {
    override fun toString(): String {
        return (
            "ChipsGeneratedInquiryResponse(isAllGenerated=$isAllGenerated" +
                ")"
        )
    }
}
