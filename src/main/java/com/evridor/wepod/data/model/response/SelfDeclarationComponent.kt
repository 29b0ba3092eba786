/*
 * Describes one component of a self-declaration form and copies it across Android Parcels by hand.
 * writeToParcel writes the fields in constructor order. Each nullable Int, Boolean or nested
 * object is written after a 1/0 presence flag. Creator.createFromParcel reads the values back in
 * that same order, so any change to one method must be mirrored in the other. Nested metadata is
 * written by its own writeToParcel, and reading it uses its creator.
 */
package com.evridor.wepod.data.model.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SelfDeclarationComponent(
    val type: String? = null,
    val isRequired: Boolean? = null,
    var inAction: Boolean = false,
    var isEnabled: Boolean = false,
    val validationError: String? = null,
    val regEx: String? = null,
    val placeHolder: String? = null,
    val title: String?,
    val maxCountItems: Int? = null,
    var metaData: SelfDeclarationComponentMetaData?,
    val systemMetaData: SelfDeclarationSystemMetaData? = null,
) : Parcelable {
    // Title with raw and escaped line breaks stripped out, and escaped quotes unescaped
    val pureTitle: String
        get() = title.orEmpty()
            .replace("\n", "").replace("\r", "").replace("\\\n", "").replace("\\n", "").replace("\\n\\n", "")
            .replace("\\\r", "").replace("\\r", "").replace("\\r\\r", "").replace("n\\", "").replace("n\\\\", "")
            .replace("n\\n\\", "").replace("r\\", "").replace("r\\\\", "").replace("r\\r\\", "").replace("\\\"", "\"")

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // A null isRequired is written as a single 0; otherwise the flag 1 is followed by 0 or 1,
        // so false becomes 1,0 and true becomes 1,1.
        isRequired?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // inAction and isEnabled cannot be null, so they take one int each and have no presence
        // flag.
        out.writeInt(if (inAction) 1 else 0)
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeString(validationError)
        out.writeString(regEx)
        out.writeString(placeHolder)
        out.writeString(title)
        maxCountItems?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        // The nested object's values follow its flag directly in the same parcel, so the reader
        // must take exactly as many values as that writeToParcel writes.
        metaData?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        systemMetaData?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelfDeclarationComponent> {
        override fun createFromParcel(parcel: Parcel): SelfDeclarationComponent {
            // Arguments are positional and read in writer order; for each flagged field the flag
            // is read first, and the value is read only when the flag is nonzero.
            return SelfDeclarationComponent(
                parcel.readString(),
                parcel.readInt().takeIf { i -> !(i == 0) }?.let { parcel.readInt() != 0 },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { i -> !(i == 0) }?.let { parcel.readInt() },
                parcel.readInt().takeIf { i -> !(i == 0) }?.let { SelfDeclarationComponentMetaData.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() != 0) parcelableCreator<SelfDeclarationSystemMetaData>().createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<SelfDeclarationComponent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfDeclarationComponent> = Creator()
    }
}
