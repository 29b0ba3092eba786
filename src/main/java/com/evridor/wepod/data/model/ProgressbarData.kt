/*
 * Describes up to two progress bars as one immutable value: each bar has a month range with a
 * title, plus total, remaining and passed day counts.
 */
package com.evridor.wepod.data.model

/**
 * Every field is nullable, including isSingleProgressbar, so each reader has to handle a missing
 * value.
 */
data class ProgressbarData(
    val firstProgressbarMonthsRange: Int?,
    val firstProgressbarMonthsRangeTitle: String?,
    val secondProgressbarMonthsRange: Int?,
    val secondProgressbarMonthsRangeTitle: String?,
    val firstProgressbarTotalDays: Int?,
    val firstProgressbarRemainingDays: Int?,
    val firstProgressbarPassedDays: Int?,
    val secondProgressbarTotalDays: Int?,
    val secondProgressbarRemainingDays: Int?,
    val secondProgressbarPassedDays: Int?,
    val progressbarTitle: String?,
    val isSingleProgressbar: Boolean?
)
