/*
 * Same fields as the invoice payment response: amount and date string, Java-serializable.
 */
package com.evridor.feature.contracts.common.data.model

import java.io.Serializable

data class PayLoanExtensionResponse(
    var payAmount: Long,
    val payDate: String,
) : Serializable
