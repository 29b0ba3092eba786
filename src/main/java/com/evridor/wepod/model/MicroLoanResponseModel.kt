/*
 * Carries nullable BigDecimal loan figures, all null by default; only loanAmount is a var, so it
 * is the only one that can be reassigned.
 */
package com.evridor.wepod.model

import java.math.BigDecimal

data class MicroLoanResponseModel(
    var loanAmount: BigDecimal? = null,
    val depositBalance: BigDecimal? = null,
    val creditPoint: BigDecimal? = null,
    val installmentAmount: BigDecimal? = null

)
