/*
 * Holds a transfer result that can be passed between Android components as a Parcelable. Every
 * field is nullable and defaults to null, so partial responses still build.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShaparakTransferResponse(

    val transactionId: String? = null,
    val message: String? = null,
    val refNumber: Long? = null,
    val seqNumber: Long? = null,
    val state: Int? = null,
    val transactionDate: String? = null,
    val amount: Long? = null,
    val sourceCardNumber: String? = null,
    val destinationCardNumber: String? = null,
    val destinationCardName: String? = null,
    val transferFromDescription: String? = null,
    val transferToDescription: String? = null,

) : Parcelable {
    /**
     * Names the numeric codes carried in state; get() returns the same code.
     */
    enum class TransferState(val value: Int) {
        IN_PROGRESS(0),
        SUCCESS(1),
        FAILED(2),
        REVERSE(3);

        fun get(): Int = value
    }
}
