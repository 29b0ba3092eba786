/*
 * Mutable direct debit record: id, status and depositNumber must be given, every other field
 * defaults to null, and it implements java.io.Serializable.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class DirectDebitModel(
    var id: Int,
    var status: String,
    var requestDate: String? = null,
    var campaignId: String? = null,
    var dailyLimitAmount: Double? = null,
    var monthlyLimitAmount: Int? = null,
    var sheba: String? = null,
    var description: String? = null,
    var depositNumber: String,
): Serializable
