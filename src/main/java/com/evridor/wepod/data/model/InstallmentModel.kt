/*
 * Carries one installment's amount, optional penalty, due date, status and payable flag.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * installmentStatus and isPayable have no defaults, so every construction must pass them.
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
