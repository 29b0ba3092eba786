/*
 * Describes one bot command with nullable commandName, commandKey and hashIcon that can be passed
 * through an Android Parcel. The Parcel constructor reads fields in the order writeToParcel writes
 * them, and CREATOR delegates to it.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class BotDefaultCommandModel(
    val commandName: String?,
    val commandKey: String?,
    val hashIcon: String?
) : Parcelable {
    /**
     * Reads the three strings in write order; none use !!, so null values round-trip without
     * throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commandName)
        parcel.writeString(commandKey)
        parcel.writeString(hashIcon)
    }

    override fun describeContents(): Int {
        return WRITE_FLAG
    }

    companion object CREATOR : Parcelable.Creator<BotDefaultCommandModel> {
        override fun createFromParcel(parcel: Parcel): BotDefaultCommandModel {
            return BotDefaultCommandModel(parcel)
        }

        override fun newArray(size: Int): Array<BotDefaultCommandModel?> {
            return arrayOfNulls(size)
        }

        private const val WRITE_FLAG = 0
    }
}
