/*
 * Holds whether the digital commission expired, plus a title and description, all nullable.
 */
package com.evridor.wepod.model

data class UsageCreditExpiredDigitalCommission(
    val isExpired: Boolean?,
    val title: String?,
    val description: String?,
)
