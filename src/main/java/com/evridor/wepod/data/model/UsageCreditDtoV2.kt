/*
 * Carries a usage credit's text, type code and event flag, all nullable.
 */
package com.evridor.wepod.data.model

data class UsageCreditDtoV2(
	val title: String?,
	val description: String?,
	val usageCreditType : Int?,
	val descriptionV2: String?,
	val info: String?,
	val hasEvent: Boolean?
)
