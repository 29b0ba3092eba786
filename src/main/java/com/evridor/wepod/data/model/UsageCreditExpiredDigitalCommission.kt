/*
 * Pairs a nullable expiry flag with a nullable title and description.
 */
package com.evridor.wepod.data.model

data class UsageCreditExpiredDigitalCommission(
	val isExpired: Boolean?,
	val title: String?,
	val description: String?
)
