/*
 * Address is a nullable-field address and location record that can travel three ways: as JSON
 * through kotlinx.serialization and Gson annotations, through java.io.Serializable, and through an
 * Android Parcel. For the Parcel route, writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Nullable Boolean, Long and Double
 * values go through the private helpers at the end of the file. These helpers put an int presence
 * flag before each value.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class Address(
    @field:SerializedName("default")
    var isDefault: Boolean? = null,
    @SerialName("")
    val id: Long? = null,
    val address: String? = null,
    val city: String? = null,
    val cityId: Long? = null,
    val state: String? = null,
    val stateId: Long? = null,
    val country: String? = null,
    val countryId: Long? = null,
    val phoneNumber: String? = null,
    val faxNumber: String? = null,
    val postalcode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val simpleAddress: String? = null,
    val type: String? = null,
    val mainStreet: String? = null,
    val alley: String? = null,
    val floor: String? = null,
    val unit: String? = null,
    val plaque: String? = null,
    val title: String? = null
) : java.io.Serializable, Parcelable {

    /**
     * A Parcel keeps no field names, so this order must match the read order in createFromParcel
     * exactly. Moving or adding a field on only one side shifts every later read. Strings use
     * writeString directly, while numbers and booleans go through the flag helpers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableBoolean(isDefault)
        parcel.writeNullableLong(id)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeNullableLong(cityId)
        parcel.writeString(state)
        parcel.writeNullableLong(stateId)
        parcel.writeString(country)
        parcel.writeNullableLong(countryId)
        parcel.writeString(phoneNumber)
        parcel.writeString(faxNumber)
        parcel.writeString(postalcode)
        parcel.writeNullableDouble(latitude)
        parcel.writeNullableDouble(longitude)
        parcel.writeString(simpleAddress)
        parcel.writeString(type)
        parcel.writeString(mainStreet)
        parcel.writeString(alley)
        parcel.writeString(floor)
        parcel.writeString(unit)
        parcel.writeString(plaque)
        parcel.writeString(title)
    }

    /**
     * Returning 0 declares that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Address(isDefault=" + isDefault + "" + id + ", address=" + address + ", city=" + city +
            ", cityId=" + cityId + ", state=" + state + ", stateId=" + stateId + ", country=" + country +
            ", countryId=" + countryId + ", phoneNumber=" + phoneNumber + ", faxNumber=" + faxNumber +
            ", postalcode=" + postalcode + ", latitude=" + latitude + ", longitude=" + longitude +
            ", simpleAddress=" + simpleAddress + ", type=" + type + ", mainStreet=" + mainStreet +
            ", alley=" + alley + ", floor=" + floor + ", unit=" + unit + ", plaque=" + plaque +
            ", title=" + title + ")"
    }

    /**
     * The read calls are positional constructor arguments, so their order must follow the
     * constructor's parameter order, which is also the write order.
     */
    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readNullableBoolean(),
                parcel.readNullableLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableLong(),
                parcel.readString(),
                parcel.readNullableLong(),
                parcel.readString(),
                parcel.readNullableLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readNullableDouble(),
                parcel.readNullableDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}

/**
 * Null is written as a single int 0. Otherwise the helper writes int 1, then 1 for true or 0 for
 * false. For example, true becomes 1,1; false becomes 1,0; null becomes just 0.
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * For example, 42L is written as int 1 followed by long 42, while null is only int 0.
 */
private fun Parcel.writeNullableLong(value: Long?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeLong(value)
    }
}

private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * The second readInt runs only when the flag is nonzero, so a null value consumes one int and a
 * present value consumes two. Any nonzero second int reads as true.
 */
private fun Parcel.readNullableBoolean(): Boolean? {
    return if (readInt() == 0) null else readInt() != 0
}

private fun Parcel.readNullableLong(): Long? {
    // This mirrors writeNullableLong: the long is read only when the presence flag is nonzero.
    return if (readInt() == 0) null else readLong()
}

private fun Parcel.readNullableDouble(): Double? {
    // This mirrors writeNullableDouble: the double is read only when the presence flag is nonzero.
    return if (readInt() == 0) null else readDouble()
}
