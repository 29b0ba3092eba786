/*
 * Wraps a single nullable componentId so it can cross an Android Parcel. The writer emits a 0/1
 * presence flag and then the Long only when it is present. createFromParcel reads that flag first
 * to decide whether to read the Long, so both sides must keep this two-step layout.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class SelfDeclarationSystemMetaData(
    val componentId: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // componentId = 42 writes [1, 42L], while null writes just [0].
        componentId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfDeclarationSystemMetaData> =
            object : Parcelable.Creator<SelfDeclarationSystemMetaData> {

                override fun newArray(size: Int): Array<SelfDeclarationSystemMetaData?> {
                    return arrayOfNulls(size)

                }

                override fun createFromParcel(
                    parcel: Parcel
                ): SelfDeclarationSystemMetaData {

                    val componentId: Long? = if (parcel.readInt() == 0) null else {
                        parcel.readLong()
                    }

                    return SelfDeclarationSystemMetaData(componentId)

                }

            }
    }

}
