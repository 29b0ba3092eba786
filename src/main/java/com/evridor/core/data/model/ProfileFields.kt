/*
 * Carries seventeen nullable Boolean flags, one per profile attribute, and makes them Parcelable
 * so they can pass between Android components. writeToParcel encodes each flag through a private
 * helper, and the Parcel constructor decodes them in the same field order. The CREATOR companion
 * calls that constructor. The encoding keeps null apart from false, so all three states survive
 * the round trip.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileFields(
    val firstName: Boolean?,
    val lastName: Boolean?,
    val cellphoneNumber: Boolean?,
    val userId: Boolean?,
    val username: Boolean?,
    val ssoId: Boolean?,
    val level: Boolean?,
    val levelName: Boolean?,
    val birthDateShamsi: Boolean?,
    val nationalCode: Boolean?,
    val nationalCardSerial: Boolean?,
    val gender: Boolean?,
    val identificationNumber: Boolean?,
    val address: Boolean?,
    val postalCode: Boolean?,
    val sheba: Boolean?,
    val pasargadCustomerNumber: Boolean?
) : Parcelable {
    /**
     * Reads each field as a presence int and, only when that int is nonzero, a value int. For
     * example, a lone 0 gives null, 1 then 1 gives true, and 1 then 0 gives false. Field order
     * must match writeToParcel exactly, or every later field is misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor, so adding or moving a field means changing both.
        parcel.writeNullableBoolean(firstName)
        parcel.writeNullableBoolean(lastName)
        parcel.writeNullableBoolean(cellphoneNumber)
        parcel.writeNullableBoolean(userId)
        parcel.writeNullableBoolean(username)
        parcel.writeNullableBoolean(ssoId)
        parcel.writeNullableBoolean(level)
        parcel.writeNullableBoolean(levelName)
        parcel.writeNullableBoolean(birthDateShamsi)
        parcel.writeNullableBoolean(nationalCode)
        parcel.writeNullableBoolean(nationalCardSerial)
        parcel.writeNullableBoolean(gender)
        parcel.writeNullableBoolean(identificationNumber)
        parcel.writeNullableBoolean(address)
        parcel.writeNullableBoolean(postalCode)
        parcel.writeNullableBoolean(sheba)
        parcel.writeNullableBoolean(pasargadCustomerNumber)
    }

    // Writes a presence flag (0 for null, 1 otherwise) followed by the value as 0/1.
    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // No value int follows a null, so each field takes one or two ints depending on its
            // value.
            writeInt(if (value) 1 else 0)
        }
    }

    /**
     * No special objects such as file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProfileFields> {
        override fun createFromParcel(parcel: Parcel): ProfileFields {
            return ProfileFields(parcel)
        }

        override fun newArray(size: Int): Array<ProfileFields?> {
            return arrayOfNulls(size)
        }
    }

}
