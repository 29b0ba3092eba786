/*
 * Holds a nullable amount and date; Serializable, so instances can be Java-serialized.
 */
package com.evridor.wepod.model.response

import java.io.Serializable

data class PayCommissionResponse(
    val payAmount: Double?,
    val payDate: String?
): Serializable
