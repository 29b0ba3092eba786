/*
 * Holds one direct debit record and is Serializable, so it can go through Java serialization; only
 * id, status and depositNumber have no default.
 */
package com.evridor.feature.directdebit.data.model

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
    var depositNumber:String
): Serializable
