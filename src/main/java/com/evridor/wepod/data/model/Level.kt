/*
 * Groups a financial level label, numeric status and message, all nullable and mutable.
 */
package com.evridor.wepod.data.model

data class Level(
    var financialLevel: String?,
    var status: Int?,
    var message: String?
)
