/*
 * Carries one usage credit's display texts, type code and event flag; every field may be null.
 */
package com.evridor.wepod.model

data class UsageCreditDtoV2(
    val title: String?,
    val description: String?,
    val usageCreditType:Int?,
    val descriptionV2: String?,
    val info: String?,
    val hasEvent: Boolean?,
)
