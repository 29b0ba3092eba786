/*
 * Carries a bot's default command set (service id, thread, title, icon, textbox flag and command
 * list) through Android Parcels. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Each nullable Long, Boolean and the
 * list is preceded by an int presence marker, while strings rely on Parcel's own null handling.
 * Each command is written with its own writeToParcel and read back through the creator for
 * BotDefaultCommandModel.
 */
package com.evridor.wepod.data.model.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class BotDefaultCommandsResponse(
    val providerServiceId: Long?,
    val threadId: String?,
    val title: String?,
    val hashIcon: String?,
    val chatTextboxControl: Boolean?,
    val commands: ArrayList<BotDefaultCommandModel>?
): Parcelable {
    // Nullable values are preceded by an int marker: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count comes right after a presence marker of 1; for example, ints 1 and 2
            // followed by two command records give a list of size 2.
            val size = parcel.readInt()
            val list = ArrayList<BotDefaultCommandModel>(size)
            for (index in 0 until size) {
                list.add(parcelableCreator<BotDefaultCommandModel>().createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (providerServiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(providerServiceId)
        }
        parcel.writeString(threadId)
        parcel.writeString(title)
        parcel.writeString(hashIcon)
        if (chatTextboxControl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats
            // any nonzero value as true.
            parcel.writeInt(if (chatTextboxControl) 1 else 0)
        }
        if (commands == null) {
            parcel.writeInt(0)
            // Returning here writes nothing after the 0 marker, which matches the reader: it then
            // reads no size.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(commands.size)
        for (command in commands) {
            command.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BotDefaultCommandsResponse> {
        override fun createFromParcel(parcel: Parcel): BotDefaultCommandsResponse {
            return BotDefaultCommandsResponse(parcel)
        }

        override fun newArray(size: Int): Array<BotDefaultCommandsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
