/*
 * Value holder for one credit entry; every field may be null.
 */
package com.evridor.feature.smarttransfer.common.data.model

import java.math.BigDecimal

data class CreditResponseModel(
    val id: Long?,
    val number: String?,
    val sheba: String?,
    val amount: BigDecimal?,
)
