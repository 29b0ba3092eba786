/*
 * Holds one card record with all-nullable fields, made Parcelable through Parcelize so it can be
 * put into Android bundles and intents. Equality and hashing are written by hand over the same six
 * fields, so the two stay consistent with each other. The nested enum turns the raw operationType
 * integer into a named case.
 */
package com.evridor.wepod.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShaparakSourceCardResponse(
    val id: String? = null,
    val maskedPan: String? = null,
    val bankName: String? = null,
    val modifyDate: String? = null,
    val expireMonth: String? = null,
    val expireYear: String? = null,
    val operationType: Int? = null,
    val behavior: Int? = null
) : Parcelable {

    // Expiry month and year are left out of equality and hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has no class, so this comparison also returns false for null.
        if (javaClass != other?.javaClass) return false

        other as ShaparakSourceCardResponse

        if (id != other.id) return false
        if (maskedPan != other.maskedPan) return false
        if (bankName != other.bankName) return false
        if (modifyDate != other.modifyDate) return false
        if (operationType != other.operationType) return false
        if (behavior != other.behavior) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0 in the hash, and the two Int fields add their raw value.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (maskedPan?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (modifyDate?.hashCode() ?: 0)
        // A null operationType and an operationType of 0 both add 0 here, so they hash alike,
        // though equals still tells them apart.
        result = 31 * result + (operationType ?: 0)
        result = 31 * result + (behavior ?: 0)
        return result
    }

    enum class OperationType(val value: Int) {
        NOTHING(0),
        ENROLLMENT(1),
        RE_ACTIVATION(2),
        CORRUPT(3);

        companion object {
            /**
             * Any code outside 0 to 3, for example 7 or -1, falls back to NOTHING instead of
             * throwing. A code of 2 maps to RE_ACTIVATION.
             */
            fun map(type: Int): OperationType {
                return when (type) {
                    NOTHING.value -> NOTHING
                    ENROLLMENT.value -> ENROLLMENT
                    RE_ACTIVATION.value -> RE_ACTIVATION
                    CORRUPT.value -> CORRUPT
                    else -> NOTHING
                }
            }
        }
    }
}
