/*
 * Holds one selected key/value entry with an error flag, error text and two optional lists of Long
 * ids, and lets it pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * stay in step. Each nullable Int, Boolean or list is written as a 0/1 presence flag, followed by
 * its payload only when present. The reader consumes the same fields in the same order, so
 * changing one side alone misaligns every later read.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

data class SelfDeclarationMetaDataSelectedData(
    var key: Int? = null,
    var value: String? = null,
    var hasError: Boolean? = null,
    var errorDesc: String? = null,
    val includeComponent: ArrayList<Long>? = null,
    val excludeComponent: ArrayList<Long>? = null,
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A non-null key writes the flag 1 and then the value, so key = 5 gives [1, 5] while null
        // gives only [0].
        key?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(value)
        // A present hasError takes two ints: this flag, then 1 or 0 for its value on the next
        // line. Null writes only the flag 0.
        hasError?.let { parcel.writeInt(1) } ?: parcel.writeInt(0)
        hasError?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(errorDesc)

        // Lists go out as flag, size, then each Long, so [7, 9] becomes 1, 2, 7, 9. An empty list
        // writes 1, 0 and reads back as empty, not null.
        includeComponent?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> parcel.writeLong(item) }
        } ?: parcel.writeInt(0)

        excludeComponent?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> parcel.writeLong(item) }
        } ?: parcel.writeInt(0)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelfDeclarationMetaDataSelectedData> =
            object : Parcelable.Creator<SelfDeclarationMetaDataSelectedData> {

                override fun newArray(size: Int): Array<SelfDeclarationMetaDataSelectedData?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(
                    parcel: Parcel
                ): SelfDeclarationMetaDataSelectedData {
                    // Each read mirrors the write order above. A 0 flag yields null without
                    // consuming any payload.
                    val key: Int? = if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    }
                    val value: String? = parcel.readString()
                    val hasError: Boolean? = if (parcel.readInt() == 0) null else {
                        parcel.readInt() != 0
                    }
                    val errorDesc: String? = parcel.readString()
                    val includeComponent: ArrayList<Long>? = if (parcel.readInt() == 0) null else {
                        ArrayList<Long>().apply {
                            // The size read just before sets how many Longs repeat reads.
                            repeat(parcel.readInt()) { add(parcel.readLong()) }
                        }
                    }
                    val excludeComponent: ArrayList<Long>? = if (parcel.readInt() == 0) null else {
                        ArrayList<Long>().apply {
                            repeat(parcel.readInt()) { add(parcel.readLong()) }
                        }
                    }

                    return SelfDeclarationMetaDataSelectedData(
                        key,
                        value,
                        hasError,
                        errorDesc,
                        includeComponent,
                        excludeComponent
                    )

                }

            }
    }

}
