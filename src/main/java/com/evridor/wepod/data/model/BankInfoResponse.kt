/*
 * Serializable bank record with code, name, BIN, logo links and two flags. It also writes its
 * fields to a Parcel in declared order and reads them back in that same order.
 */
package com.evridor.wepod.data.model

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
    val internal: Boolean,
) : Parcelable {

    /**
     * Prefers downloadLink, then logoUrl, then an empty string. For example, downloadLink null and
     * logoUrl "a.png" gives "a.png". This is a getter with no backing field, so
     * kotlinx.serialization leaves it out.
     */
    val logo: String
        get() = downloadLink ?: logoUrl ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(bin)
        parcel.writeString(logoUrl)
        parcel.writeString(downloadLink)
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (shaparakContracted) 1 else 0)
        parcel.writeInt(if (internal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankInfoResponse> = object : Parcelable.Creator<BankInfoResponse> {
            override fun createFromParcel(parcel: Parcel): BankInfoResponse {
                return BankInfoResponse(
                    code = parcel.readString()!!,
                    name = parcel.readString()!!,
                    bin = parcel.readString()!!,
                    logoUrl = parcel.readString(),
                    downloadLink = parcel.readString(),
                    shaparakContracted = parcel.readInt() != 0,
                    internal = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BankInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
