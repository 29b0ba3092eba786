/*
 * Models one form component from a response: its validation inputs (required flag, regular
 * expression, error text), display fields and UI state flags. The nested MetaData holds the
 * selectable options and the current selection, and it, Data and SelectedData implement Parcelable
 * by hand so they can travel through Android bundles and intents. Each nullable field is written
 * as a presence int (0 absent, 1 present) followed by the value, and each list as its size
 * followed by its elements. Every Parcel constructor must read fields in exactly the order
 * writeToParcel wrote them, or every later field is read from the wrong offset.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The var flags default to false and can be changed in place; as properties of a data class they
 * take part in equals, hashCode and copy. metaData and title have no defaults, so callers must
 * pass them.
 */
data class ComponentCreatorResponse(
    val isRequired: Boolean? = null,
    val regEx: String? = null,
    val validationError: String? = null,
    val metaData: MetaData?,
    val placeHolder: String? = null,
    val systemMetaData: SystemMetaData? = null,
    val title: String?,
    val type: String? = null,
    var hasIsRequiredError: Boolean = false,
    var hasRegexError: Boolean = false,
    var preview: Boolean = false,
    var inAction: Boolean = false,
    var isEnabled: Boolean = false
) {
    data class MetaData(
        val data: List<Data>? = null,
        var selectedData: SelectedData? = null
    ) : Parcelable {
        /**
         * Reads the presence marker for data, then the count and that many Data records through
         * Data.CREATOR, then the marker for selectedData, mirroring writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt()==0) null else {
                val count = parcel.readInt()
                ArrayList<Data>(count).apply {
                    for (item in 0 until count) {
                        add(Data.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt()==0) null else SelectedData.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (data == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // An empty list writes 1 then 0 and reads back as an empty list, not null, so the
                // two stay distinct across parceling.
                parcel.writeInt(data.size)
                data.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
            if (selectedData == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // selectedData is a var, so the compiler cannot smart-cast it after the null
                // check; the check above is what keeps this assertion from throwing.
                selectedData!!.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returning 0 declares that no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion object CREATOR gives the class the static CREATOR field that
         * Android looks up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<MetaData> {
            override fun createFromParcel(parcel: Parcel): MetaData {
                return MetaData(parcel)
            }

            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One selectable option, with optional lists of component ids attached to it.
         */
        data class Data(
            val key: Int?,
            val value: String?,
            val includeComponent: ArrayList<Long>? = null,
            val excludeComponent: ArrayList<Long>? = null
        ): Parcelable {
            /**
             * For key 5, value "A", includeComponent [10, 11] and excludeComponent null, the
             * parcel holds ints 1 and 5, the string, ints 1 and 2, longs 10 and 11, then int 0.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else {
                    val count = parcel.readInt()
                    ArrayList<Long>(count).apply {
                        for (item in 0 until count) {
                            add(parcel.readLong())
                        }
                    }
                },
                if (parcel.readInt()==0) null else {
                    val count = parcel.readInt()
                    ArrayList<Long>(count).apply {
                        for (item in 0 until count) {
                            add(parcel.readLong())
                        }
                    }
                }
            ) {

            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (key == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(key)
                }
                // writeString encodes null itself, so value needs no presence marker, unlike key.
                parcel.writeString(value)
                if (includeComponent == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(includeComponent.size)
                    includeComponent.forEach { item ->
                        parcel.writeLong(item)
                    }
                }
                if (excludeComponent == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(excludeComponent.size)
                    excludeComponent.forEach { item ->
                        parcel.writeLong(item)
                    }
                }

            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The option currently chosen, plus its error state; its fields are vars so the selection
         * and error can be updated in place.
         */
        data class SelectedData(
            var key: Int? = null,
            var value: String? = null,
            var hasError: Boolean? = null,
            var errorDesc: String? = null,
            val includeComponent: ArrayList<Long>? = null,
            val excludeComponent: ArrayList<Long>? = null
        ):Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt()==0) null else (parcel.readInt()!=0),
                parcel.readString(),
                if (parcel.readInt()==0) null else {
                    val count = parcel.readInt()
                    ArrayList<Long>(count).apply {
                        for (item in 0 until count) {
                            add(parcel.readLong())
                        }
                    }
                },
                if (parcel.readInt()==0) null else {
                    val count = parcel.readInt()
                    ArrayList<Long>(count).apply {
                        for (item in 0 until count) {
                            add(parcel.readLong())
                        }
                    }
                }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (key == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    // key is a var, so it needs the assertion after the null check for the same
                    // reason as selectedData.
                    parcel.writeInt(key!!)
                }
                parcel.writeString(value)
                if (hasError == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (hasError!!) 1 else 0)
                }
                // errorDesc, like value, relies on writeString for null handling and so has no
                // marker.
                parcel.writeString(errorDesc)
                if (includeComponent == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(includeComponent.size)
                    includeComponent.forEach { item ->
                        parcel.writeLong(item)
                    }
                }
                if (excludeComponent == null)
                    parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(excludeComponent.size)
                    excludeComponent.forEach { item ->
                        parcel.writeLong(item)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SelectedData> {
                override fun createFromParcel(parcel: Parcel): SelectedData {
                    return SelectedData(parcel)
                }

                override fun newArray(size: Int): Array<SelectedData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike MetaData, SystemMetaData does not implement Parcelable.
     */
    data class SystemMetaData(
        val componentId: Long?
    )
}
