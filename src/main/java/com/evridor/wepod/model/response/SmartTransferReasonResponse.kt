/*
 * Holds a transfer reason made of a code, key and title, which can pass through a Parcel and has
 * hand-written equality over all three fields. The Parcel constructor and writeToParcel must keep
 * the order code, key, title, with code preceded by a 0/1 presence flag.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class SmartTransferReasonResponse(

    val code: Int? = null,
    val key: String? = null,
    val title: String? = null

) : Parcelable {
    /**
     * The positional arguments map to code, key and title. A leading 0 gives a null code without
     * reading a second int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Equal only when the runtime class and all three fields match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartTransferReasonResponse

        if (code != other.code) return false
        if (key != other.key) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Starts from the code, or 0 when it is null. For example, code 5 with null key and title
     * gives 5, then 31*5+0 = 155, then 31*155+0 = 4805.
     */
    override fun hashCode(): Int {
        var result = code ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    /**
     * Code 7 is written as int 1 then int 7, and a null code as a single int 0, which matches what
     * the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(key)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework uses CREATOR to rebuild instances from a Parcel and to create typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<SmartTransferReasonResponse> {
        override fun createFromParcel(parcel: Parcel): SmartTransferReasonResponse {
            return SmartTransferReasonResponse(parcel)
        }

        override fun newArray(size: Int): Array<SmartTransferReasonResponse?> {
            return arrayOfNulls(size)
        }
    }
}
