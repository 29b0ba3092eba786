/*
 * Holds one node of a tree of controls, where each node carries display text, money amounts, user
 * identifiers, table items and nested child controls. Its values travel between Android components
 * either through Java serialization or through a Parcel. writeToParcel writes every property in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order. Each nullable
 * non-string value is prefixed by a presence flag, and child controls are written and read
 * recursively through the same two methods.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.core.data.model.ProfileFields
import java.io.Serializable

/**
 * Every property defaults to null, so callers can build a Control from any subset of fields. The
 * list of child controls may itself contain null entries, and these are kept when the Control is
 * parcelled.
 */
data class Control(
    val controlType: Int? = null,
    var controls: ArrayList<Control?>? = null,
    var text: String? = null,
    var responseText: String? = null,
    val style: Style? = null,
    val analytics: Analytics? = null,
    var sendCommand: Boolean? = null,
    var customNextCommand: String? = null,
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
    var showCopy: Boolean? = null,
    var showShare: Boolean? = null,
    var copyButtonTitle: String? = null,
    var shareButtonTitle: String? = null,
    var linkUrl: String? = null,
    var failedApiCallText: String? = null,
    var successApiCallText: String? = null,
    var command: String? = null,
    var items: List<TableItem>? = null,
    val fields: ProfileFields? = null,
    val loadingType: Int? = null,
    var destination: String? = null,
    var uniqueId: String? = null,
    var expiryTime: String? = null
) : Serializable, Parcelable {
    // Naming the companion object CREATOR gives Control the static CREATOR field that the
    // Parcelable framework looks up when it unparcels a Control.
    companion object CREATOR : Parcelable.Creator<Control> {
        // Nullable values are preceded by an int flag: 0 for null, 1 for present.
        override fun createFromParcel(parcel: Parcel): Control {
            // Reads the presence flag first and then the value only when the flag is 1. This must
            // match the writes at the start of writeToParcel one for one, because a Parcel has no
            // field names and any shift misreads every later field.
            val controlType = if (parcel.readInt() == 0) null else parcel.readInt()
            // Reads the layout flag, size, then one flag and a Control per element. For example,
            // the list [a, null] arrives as 1, 2, 1, a's fields, 0, and an absent list arrives as
            // the single int 0.
            val controls = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<Control?>(size).apply {
                    repeat(size) {
                        // Each non-null child is rebuilt by calling this same method, so the
                        // children's fields are read fully before the parent continues with text.
                        add(if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // Strings carry no separate flag, because readString and writeString already encode
            // null themselves.
            val text = parcel.readString()
            val responseText = parcel.readString()
            // Style and Analytics read their own fields through their own CREATOR after the flag,
            // so their writeToParcel and createFromParcel must also agree with each other.
            val style = if (parcel.readInt() == 0) null else Style.CREATOR.createFromParcel(parcel)
            val analytics = if (parcel.readInt() == 0) null else Analytics.CREATOR.createFromParcel(parcel)
            // A Boolean takes two ints: true is written as 1,1, false as 1,0, and null as a single
            // 0.
            val sendCommand = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val customNextCommand = parcel.readString()
            val transparent = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Longs and doubles use the same flag scheme as ints, with readLong or readDouble for
            // the payload.
            val amount = if (parcel.readInt() == 0) null else parcel.readLong()
            val discount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val tax = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalAmount = if (parcel.readInt() == 0) null else parcel.readLong()
            val hashIcon = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val description = parcel.readString()
            val invoiceNumber = parcel.readString()
            val isFullScreen = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val form = parcel.readString()
            // readValue reads the type tag that writeValue stored and rebuilds the value.
            // Control's class loader is passed so that parcelable values in it can be found.
            val formControlData = parcel.readValue(Control::class.java.classLoader)
            val icon = parcel.readString()
            val buttonText = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val userId = if (parcel.readInt() == 0) null else parcel.readLong()
            val thingUserId = if (parcel.readInt() == 0) null else parcel.readLong()
            val destinationUserId = if (parcel.readInt() == 0) null else parcel.readLong()
            val cellphoneNumber = parcel.readString()
            val username = parcel.readString()
            val referenceNumber = parcel.readString()
            val callbackData = parcel.readValue(Control::class.java.classLoader)
            val showCopy = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val showShare = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val copyButtonTitle = parcel.readString()
            val shareButtonTitle = parcel.readString()
            val linkUrl = parcel.readString()
            val failedApiCallText = parcel.readString()
            val successApiCallText = parcel.readString()
            val command = parcel.readString()
            // Unlike the child controls, table items carry no per-element flag, so every element
            // must be non-null. The list comes back as an ArrayList whatever list type was
            // written.
            val items = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<TableItem>(size).apply {
                    repeat(size) {
                        add(TableItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // ProfileFields is rebuilt through its own CREATOR, so its write and read order must
            // stay in step as well.
            val fields = if (parcel.readInt() == 0) null else ProfileFields.CREATOR.createFromParcel(parcel)
            val loadingType = if (parcel.readInt() == 0) null else parcel.readInt()
            val destination = parcel.readString()
            val uniqueId = parcel.readString()
            val expiryTime = parcel.readString()
            // Values are passed by position, so this argument order must follow the constructor's
            // declaration order, not the order in which they were read.
            return Control(
                controlType, controls, text, responseText, style, analytics, sendCommand, customNextCommand,
                transparent, amount, discount, tax, totalAmount, hashIcon, title, subtitle, description,
                invoiceNumber, isFullScreen, form, formControlData, icon, buttonText, firstName, lastName, userId,
                thingUserId, destinationUserId, cellphoneNumber, username, referenceNumber, callbackData, showCopy,
                showShare, copyButtonTitle, shareButtonTitle, linkUrl, failedApiCallText, successApiCallText,
                command, items, fields, loadingType, destination, uniqueId, expiryTime
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Control>(size)
    }

    // Returning 0 declares that the parcelled content holds no special objects such as file
    // descriptors.
    override fun describeContents() = 0
    // Writes every property in the same order in which createFromParcel reads them. A new property
    // must be added at the same position in both methods, or every value after it is misread.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            controlType?.let{
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // Each child is written with the same flags and into the same Parcel, directly after
            // its own presence flag.
            controls?.let{
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                        parcelable1:Control? ->
                    parcelable1?.let{
                        writeInt(1)
                        it.writeToParcel(this,flags)
                    } ?: writeInt(0)
                }
            } ?: writeInt(0)
            // writeString accepts null, so nullable strings need no flag here.
            writeString(text)
            writeString(responseText)
            style?.let{
                writeInt(1)
                it.writeToParcel(this,flags)
            } ?: writeInt(0)
            analytics?.let{
                writeInt(1)
                it.writeToParcel(this,flags)
            } ?: writeInt(0)
            // A Boolean is written as a presence flag followed by 1 for true or 0 for false.
            sendCommand?.let{
                writeInt(1)
                writeInt(if(it)1 else 0)
            } ?: writeInt(0)
            writeString(customNextCommand)
            transparent?.let{
                writeInt(1)
                writeInt(if(it)1 else 0)
            } ?: writeInt(0)
            amount?.let{
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            discount?.let{
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            tax?.let{
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            totalAmount?.let{
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(hashIcon)
            writeString(title)
            writeString(subtitle)
            writeString(description)
            writeString(invoiceNumber)
            isFullScreen?.let{
                writeInt(1)
                writeInt(if(it)1 else 0)
            } ?: writeInt(0)
            writeString(form)
            // writeValue stores a type tag before the value. A value of a type that Parcel cannot
            // marshal makes this call throw at runtime.
            writeValue(formControlData)
            writeString(icon)
            writeString(buttonText)
            writeString(firstName)
            writeString(lastName)
            userId?.let{
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            thingUserId?.let{
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            destinationUserId?.let{
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(cellphoneNumber)
            writeString(username)
            writeString(referenceNumber)
            // callbackData is an Any, so it is written through writeValue in the same way as
            // formControlData.
            writeValue(callbackData)
            showCopy?.let{
                writeInt(1)
                writeInt(if(it)1 else 0)
            } ?: writeInt(0)
            showShare?.let{
                writeInt(1)
                writeInt(if(it)1 else 0)
            } ?: writeInt(0)
            writeString(copyButtonTitle)
            writeString(shareButtonTitle)
            writeString(linkUrl)
            writeString(failedApiCallText)
            writeString(successApiCallText)
            writeString(command)
            // Only the size is written before the items. The reader therefore calls
            // TableItem.CREATOR exactly size times with no per-item null check.
            items?.let{
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                        parcelable2:TableItem ->
                    parcelable2.writeToParcel(this,flags)
                }
            } ?: writeInt(0)
            fields?.let{
                writeInt(1)
                it.writeToParcel(this,flags)
            } ?: writeInt(0)
            loadingType?.let{
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(destination)
            writeString(uniqueId)
            // expiryTime is the final value written, and createFromParcel stops after reading it,
            // so trailing data added here must also be read there.
            writeString(expiryTime)
        }
    }
}
