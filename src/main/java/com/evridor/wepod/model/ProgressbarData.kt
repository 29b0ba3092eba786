/*
 * Holds optional data for one or two progress bars: a month range and title for each bar, total,
 * remaining and passed day counts per bar, an overall title and a single-bar flag.
 */
package com.evridor.wepod.model

/**
 * Every field is nullable, and nothing here checks that remaining plus passed days equals total.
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
    val isSingleProgressbar: Boolean?,
)
