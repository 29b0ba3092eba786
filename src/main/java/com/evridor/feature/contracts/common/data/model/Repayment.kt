/*
 * Describes one repayment option for a contract as a record that kotlinx.serialization can encode
 * and decode and Android can pass between components as a Parcelable.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so decoding still succeeds when a property is
 * missing, and a no-argument instance has all fields null.
 */
@Serializable
@Parcelize
data class Repayment(
    val route: String? = null,
    val contractId: Long? = null,
    val contractPlanId: Long? = null,
    val isEnabled: Boolean? = null,
    val repaymentPeriodMonth: Int? = null,
    val interestRate: String? = null,
    val score: Int? = null,
    val detail: ArrayList<UsageCreditDetail>? = null,
    val poshtvanehPlusWithAssuranceDetail: PoshtvanehPlusWithAssuranceDetail? = null,
    val poshtvanehPlusWithAssuranceDetailV2: PoshtvanehPlusWithAssuranceDetailV2? = null
) : Parcelable
