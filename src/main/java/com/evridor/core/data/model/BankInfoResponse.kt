/*
 * Models one bank record that kotlinx can serialize and that can be passed through an Android
 * Parcel. The Parcel constructor must read fields in the same order writeToParcel writes them, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BankInfoResponse(
    val code: String,
    val name: String,
    val bin: String,
    val logoUrl: String?,
    val downloadLink: String?,
    val shaparakContracted: Boolean,
    val internal: Boolean
) : Parcelable {
    /**
     * Prefers downloadLink, then logoUrl, else an empty string; e.g. downloadLink null and logoUrl
     * "a" gives "a".
     */
    val logo : String
        get() = if (downloadLink != null) {
            downloadLink
        } else if (logoUrl != null){
            logoUrl
        } else {
            ""
        }
    /**
     * The !! reads throw if code, name or bin was written as null, and any nonzero int reads back
     * as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(bin)
        parcel.writeString(logoUrl)
        parcel.writeString(downloadLink)
        parcel.writeInt(if (shaparakContracted) 1 else 0)
        parcel.writeInt(if (internal) 1 else 0)
    }

    override fun describeContents(): Int {
        return WRITE_FLAG
    }

    companion object CREATOR : Parcelable.Creator<BankInfoResponse> {
        private const val WRITE_FLAG = 0

        override fun createFromParcel(parcel: Parcel): BankInfoResponse {
            return BankInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<BankInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
