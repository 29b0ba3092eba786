/*
 * Mutable direct-debit record: id, status and depositNumber must be supplied, every other field
 * defaults to null, and implementing Serializable allows java.io serialization.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class DirectDebitModel(
    var id: Long,
    var status: String,
    var requestDate: String? = null,
    var campaignId: String? = null,
    var dailyLimitAmount: Double? = null,
    var monthlyLimitAmount: Int? = null,
    var sheba: String? = null,
    var description: String? = null,
    var depositNumber: String
) : Serializable
