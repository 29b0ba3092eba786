/*
 * Holds nullable credit facility amount bounds plus scoring start and duration text, with no
 * defaults.
 */
package com.evridor.wepod.data.model

data class WepodCreditConfigModel(
    val minWepodFacilityAmount: Double?,
    val maxWepodFacilityAmount: Double?,
    val scoringStartDate: String?,
    val minDurationCollectScoreTitle: String?,
    val maxDurationCollectScoreTitle: String?
)
