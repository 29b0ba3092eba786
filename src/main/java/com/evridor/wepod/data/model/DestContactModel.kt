/*
 * Describes a destination contact that can travel in an Android Parcel or through Java
 * serialization. writeToParcel and the nested Creator must handle the fields in the same order,
 * and CREATOR exposes that Creator to the platform. As a plain class, equality is by reference.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class DestContactModel(
    val id: Long = 0,
    val firstName: String? = null,
    val lastName: String? = null,
    val cellphoneNumber: String? = null,
    val uniqueId: String? = null,
    val linkedUser: LinkedUserModel? = null,
    val creationDate: String? = null
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(cellphoneNumber)
        dest.writeString(uniqueId)
        // A 0 or 1 flag marks whether linkedUser follows, and createFromParcel reads it back
        // before deciding to call LinkedUserModel.CREATOR.
        if (linkedUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkedUser.writeToParcel(dest, flags)
        }
        dest.writeString(creationDate)
    }

    class Creator : Parcelable.Creator<DestContactModel> {
        override fun createFromParcel(parcel: Parcel): DestContactModel {
            return DestContactModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LinkedUserModel.CREATOR
                    .createFromParcel(parcel),
                parcel.readString()
                              )
        }

        override fun newArray(size: Int): Array<DestContactModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DestContactModel> = Creator()
    }
}
