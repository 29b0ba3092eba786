/*
 * Holds the data for one control: a flat set of mostly optional display, payment, user and link
 * values. It can be passed between Android components as a Parcelable and is also marked
 * Serializable. The private Parcel constructor and writeToParcel must read and write the same
 * fields, in the same order and with the same encoding, because a Parcel carries no field names.
 * Optional primitives and nested objects follow an int presence flag, while strings use the
 * Parcel's own null handling. CREATOR is how the framework rebuilds instances.
 */
package com.evridor.wepod.model

import com.evridor.core.data.model.ProfileFields
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * the nested controls and items lists. controlType and fields have no defaults, so every caller
 * must pass them, even if only as null. The controls list lets one control contain others, forming
 * a tree that the parcel code walks recursively.
 */
data class Control(
        val controlType: Int?,
        var text: String? = null,
        var responseText: String? = null,
        val style: Style? = null,
        val analytics: Analytics? = null,
        var sendCommand: Boolean? = null,
        var transparent: Boolean? = null,
        var amount: Long? = null,
        var discount: Double? = null,
        var tax: Double? = null,
        var totalAmount: Long? = null,
        var hashIcon: String? = null,
        var title: String? = null,
        var subtitle: String? = null,
        var description: String? = null,
        var invoiceNumber: String? = null,
        var isFullScreen: Boolean? = null,
        var form: String? = null,
        var formControlData: Any? = null,
        var icon: String? = null,
        var buttonText: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var userId: Long? = null,
        var thingUserId: Long? = null,
        var destinationUserId: Long? = null,
        var cellphoneNumber: String? = null,
        var username: String? = null,
        var referenceNumber: String? = null,
        var callbackData: Any? = null,
        var controls: ArrayList<Control>? = null,
        var showCopy: Boolean? = null,
        var showShare: Boolean? = null,
        var copyButtonTitle: String? = null,
        var shareButtonTitle: String? = null,
        var linkUrl: String? = null,
        var items: List<TableItem>? = null,
        val fields: ProfileFields?
) : Serializable, Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Style.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Analytics.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readValue(Control::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Control::class.java.classLoader),
            if (parcel.readInt() == 0) null else {
                // The size is read first and used to size the list, then each child is rebuilt
                // through CREATOR, which recurses into that child's own children. A flag of 1
                // followed by size 0 gives an empty list, which stays distinct from null.
                val size = parcel.readInt()
                ArrayList<Control>(size).apply { repeat(size) { add(CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // This uses the same count-then-elements layout as controls, but each entry is
                // rebuilt by TableItem's own creator, so it must read exactly what TableItem
                // writes.
                val size = parcel.readInt()
                ArrayList<TableItem>(size).apply { repeat(size) { add(TableItem.CREATOR.createFromParcel(parcel)) } }
            },
            if (parcel.readInt() == 0) null else ProfileFields.CREATOR.createFromParcel(parcel)
    )

    // Writes every field in constructor order. Adding, removing or reordering a field here without
    // the matching change in the Parcel constructor shifts every later read. Example: controlType
    // = 3 and style = null write 1 and 3, then the two strings, then a single 0 for style, and the
    // reader consumes them in that same sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (controlType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(controlType)
        }
        parcel.writeString(text)
        parcel.writeString(responseText)
        if (style == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        }
        if (analytics == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            analytics.writeToParcel(parcel, flags)
        }
        if (sendCommand == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Booleans use two ints. null writes just 0, true writes 1 then 1, and false writes 1
            // then 0. The reader turns the second int back into a Boolean with != 0.
            parcel.writeInt(if (sendCommand!!) 1 else 0)
        }
        if (transparent == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (transparent!!) 1 else 0)
        }
        if (amount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(amount!!)
        }
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(discount!!)
        }
        if (tax == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(tax!!)
        }
        if (totalAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(totalAmount!!)
        }
        parcel.writeString(hashIcon)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(invoiceNumber)
        if (isFullScreen == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFullScreen!!) 1 else 0)
        }
        parcel.writeString(form)
        // writeValue records its own type tag ahead of the data, so no presence flag is needed
        // here. The reader passes a class loader to resolve that type, and the value must be a
        // type writeValue can handle or the write throws.
        parcel.writeValue(formControlData)
        parcel.writeString(icon)
        parcel.writeString(buttonText)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
        if (thingUserId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(thingUserId!!)
        }
        if (destinationUserId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(destinationUserId!!)
        }
        parcel.writeString(cellphoneNumber)
        parcel.writeString(username)
        parcel.writeString(referenceNumber)
        parcel.writeValue(callbackData)
        if (controls == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The size goes ahead of the children so the reader knows how many nested Control
            // records to consume. Each child writes its whole subtree before the next sibling
            // starts.
            parcel.writeInt(controls!!.size)
            controls!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (showCopy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCopy!!) 1 else 0)
        }
        if (showShare == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (showShare!!) 1 else 0)
        }
        parcel.writeString(copyButtonTitle)
        parcel.writeString(shareButtonTitle)
        parcel.writeString(linkUrl)
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            items!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // fields is written last, matching the final argument of the Parcel constructor, and its
        // layout is owned by ProfileFields' writeToParcel and CREATOR.
        if (fields == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fields.writeToParcel(parcel, flags)
        }
    }

    // 0 declares no special content flags, such as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Control> = object : Parcelable.Creator<Control> {
            override fun createFromParcel(parcel: Parcel): Control {
                return Control(parcel)
            }

            // Returns an array of nulls of the requested size for the framework to fill with
            // unparceled controls.
            override fun newArray(size: Int): Array<Control?> {
                return arrayOfNulls(size)
            }
        }
    }
}
