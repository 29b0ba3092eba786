/*
 * Describes one installment as a Parcelable, Serializable data class for Android bundles and
 * kotlinx serialization.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * installmentStatus and isPayable have no defaults, so every construction must supply them.
 */
@Parcelize
@Serializable
data class InstallmentModel(
    var installmentId: Long = 0,
    val dueDate: String? = null,
    var amount: Long = 0,
    var penaltyAmount: Long? = 0,
    var installmentStatus: String?,
    val isPayable: Boolean?
) : Parcelable
