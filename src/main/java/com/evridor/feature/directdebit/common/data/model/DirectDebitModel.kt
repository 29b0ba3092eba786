/*
 * One direct debit record, with optional details and limits; Serializable allows Java
 * serialization.
 */
package com.evridor.feature.directdebit.common.data.model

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
