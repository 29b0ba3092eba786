/*
 * Carries one nullable Boolean flag, so null stays distinct from false.
 */
package com.evridor.wepod.data.model.response

data class LoanConfig(
    val enableHomePageTotalDebitsInquiry: Boolean?
)
