/*
 * Parcelable reason entry whose equals and hashCode below both compare code, key and title.
 */
package com.evridor.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartTransferReasonResponse(
    var code: Int? = null,
    var key: String? = null,
    var title: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly the same runtime class can match; null fails here.
        if (javaClass != other?.javaClass) return false

        other as SmartTransferReasonResponse

        if (code != other.code) return false
        if (key != other.key) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. For example, code 2 with null key and title gives 2*31*31 = 1922.
        var result = code ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }
}
