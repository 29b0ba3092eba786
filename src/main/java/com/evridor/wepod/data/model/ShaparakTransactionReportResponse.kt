/*
 * Models one transfer report entry that can be deserialized and passed between Android components;
 * every field may be null, and all but digitalCard (which defaults to false) default to null when
 * absent. The nested enum turns the raw integer state into a TransferState.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ShaparakTransactionReportResponse(
    val transactionId: String? = null,
    val state: Int? = null,
    val sourcePan: String? = null,
    val destinationPan: String? = null,
    val destinationCardName: String? = null,
    val amount: Long? = null,
    val referenceNumber: Long? = null,
    val sequenceCounter: Long? = null,
    val transferFromDescription: String? = null,
    val transferToDescription: String? = null,
    val transactionTime: String? = null,
    val digitalCard: Boolean? = false,
) : Parcelable {
    /**
     * value is the raw integer stored in state. map is a member, so it is called through any
     * constant, and that constant plays no part: SUCCESS.map(2) gives FAILURE, and an unknown
     * value gives null.
     */
    enum class TransferState(val value: Int) {
        IN_PROGRESS(0),
        SUCCESS(1),
        FAILURE(2),
        ALL(3), ;

        fun get(): Int = value

        // ALL is a filter value and is never mapped from a raw state
        fun map(value: Int): TransferState? =
            when (value) {
                IN_PROGRESS.get() -> IN_PROGRESS
                SUCCESS.get() -> SUCCESS
                FAILURE.get() -> FAILURE
                else -> null
            }
    }
}
