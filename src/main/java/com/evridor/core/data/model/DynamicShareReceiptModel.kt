/*
 * Receipt-sharing payload that is both parcelable and Java-serializable.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import java.io.Serializable

/**
 * statusMessage and data have no defaults and must be passed, and data cannot be null.
 */
@Parcelize
data class DynamicShareReceiptModel(
    val status: ReceiptStatus? = null,
    val statusMessage: String?,
    val receiptType: String? = null,
    val data: List<ShareDataModel>
) : Parcelable, Serializable
