/*
 * Holds repayment month choices and facility amount bounds; the flag defaults to false and the
 * other fields to null.
 */
package com.evridor.wepod.model

import java.util.ArrayList

data class WepodCreditCalculateResponseModel(
    var repaymentMonths: ArrayList<Int>? = null,

    val minWepodFacilityAmount: Double? = null,

    val maxWepodFacilityAmount: Double? = null,

    val isShowPlanScore: Boolean? = false,
)
