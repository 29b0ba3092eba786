/*
 * Holds a user's profile and copies it into and out of an Android Parcel by hand, so it can be
 * passed between app components. writeToParcel writes the fields in constructor order, putting an
 * int marker (0 for null, 1 for present) before every nullable non-string field, while strings go
 * straight through writeString. CREATOR.createFromParcel reads the same markers and values in the
 * same order and passes them to the constructor by position. Any added, removed or reordered field
 * must therefore change all three places together, or later reads shift onto the wrong bytes.
 * fullName and isUserVerified derive display text and a verification flag from the stored fields.
 */
package com.evridor.wepod.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.data.model.response.PhysicalCardTrackingIdResponse

data class UserProfileModel(
    val id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    val mobileNumber: String? = null,
    val joinDate: String? = null,
    val email: String? = null,
    val name: String? = null,
    var profileImage: String? = null,
    val cellphoneNumber: String? = null,
    val userId: Long? = null,
    val identificationNumber: Long? = null,
    val gender: Int? = null,
    val username: String? = null,
    val ssoId: Long? = null,
    var photo: String? = null,
    val birthDate: String? = null,
    val birthDateShamsi: String? = null,
    val legalInfo: ProfileLegalInfo? = null,
    var depositNumber: String? = null,
    var sheba: String? = null,
    val phoneNumber: String? = null,
    val nationalCode: String? = null,
    val nationalCodeVerified: String? = null,
    val pasargadCustomerNumber: String? = null,
    val financialLevelSrv: ProfileFinancialLevel? = null,
    val address: String? = null,
    var allowCallingAutoCardRequestStatusService: Boolean? = null,
    var allowCallingAutoCardRequestInitInfoService: Boolean? = null,
    var accountTypes: List<ProfileAccountType>? = null,
    var lastOrderTrackingId: PhysicalCardTrackingIdResponse? = null
) : Parcelable {
    /**
     * Emptiness is checked before trimming, so a name of only spaces still counts as present:
     * firstName "  " with lastName null gives "". Both present, as " Ali " and "Rezaei", gives
     * "Ali Rezaei". Every branch yields a non-null string, and "---" is returned when both names
     * are null or empty.
     */
    fun fullName(): String? {
        val result = when {
            !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> firstName?.trim() + " " + lastName?.trim()
            !firstName.isNullOrEmpty() -> firstName?.trim()
            !lastName.isNullOrEmpty() -> lastName?.trim()
            else -> "---"
        }
        return result
    }

    /**
     * A missing financial level counts as 0, so the result is true only when the level's value is
     * above 3. For example, 3 gives false and 4 gives true.
     */
    fun isUserVerified(): Boolean =
        (financialLevelSrv?.value ?: 0) > 3

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileModel> = object : Parcelable.Creator<UserProfileModel> {

            // Each arguments-in-order read mirrors one write in writeToParcel, and a marker of 0
            // yields null without reading a value. Booleans come back from the int after their
            // marker, where nonzero means true. ProfileLegalInfo is rebuilt through its own
            // CREATOR, and the other nested types are rebuilt through kotlinx.parcelize's
            // parcelableCreator.
            override fun createFromParcel(source: Parcel): UserProfileModel {
                // Create a new instance to return
                return UserProfileModel(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else ProfileLegalInfo.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else parcelableCreator<ProfileFinancialLevel>().createFromParcel(source),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else {
                        // Items are written back to back after the count, without per-item markers
                        val size = source.readInt()
                        // The count read just before sets both the list capacity and the number of
                        // items read. Each item is consumed by its type's creator exactly as it
                        // was written.
                        val list = ArrayList<ProfileAccountType>(size)
                        for (i in 0 until size) {
                            list.add(parcelableCreator<ProfileAccountType>().createFromParcel(source))
                        }
                        list
                    },
                    if (source.readInt() == 0) null else parcelableCreator<PhysicalCardTrackingIdResponse>().createFromParcel(source)
                )
            }

            // Parcel uses this to make a null-filled array of the requested length when it reads
            // arrays of this type.
            override fun newArray(size: Int): Array<UserProfileModel?> {
                // Create a new array of the Parcelable class
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because none of the written fields are flagged as holding file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the format. createFromParcel depends on it field by field, including
     * the presence markers.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(mobileNumber)
        dest.writeString(joinDate)
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(profileImage)
        dest.writeString(cellphoneNumber)
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        if (identificationNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(identificationNumber)
        }
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gender)
        }
        dest.writeString(username)
        if (ssoId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(ssoId)
        }
        dest.writeString(photo)
        dest.writeString(birthDate)
        dest.writeString(birthDateShamsi)
        if (legalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // flags are passed on so the nested object writes under the same conditions. It must
            // stay readable by ProfileLegalInfo.CREATOR on the reading side.
            legalInfo.writeToParcel(dest, flags)
        }
        dest.writeString(depositNumber)
        dest.writeString(sheba)
        dest.writeString(phoneNumber)
        dest.writeString(nationalCode)
        dest.writeString(nationalCodeVerified)
        dest.writeString(pasargadCustomerNumber)
        if (financialLevelSrv == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            financialLevelSrv.writeToParcel(dest, flags)
        }
        dest.writeString(address)
        // The var properties are copied to locals first so they can be smart-cast to non-null. A
        // mutable property cannot be smart-cast, while the val fields above can be used directly.
        val statusService = allowCallingAutoCardRequestStatusService
        if (statusService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (statusService) 1 else 0)
        }
        val initInfoService = allowCallingAutoCardRequestInitInfoService
        if (initInfoService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (initInfoService) 1 else 0)
        }
        val types = accountTypes
        if (types == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size must go before the items, because the reader uses it to know how many items
            // to consume. An empty list writes marker 1 and size 0, which reads back as an empty
            // list rather than null.
            dest.writeInt(types.size)
            for (type in types) {
                type.writeToParcel(dest, flags)
            }
        }
        val trackingId = lastOrderTrackingId
        if (trackingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trackingId.writeToParcel(dest, flags)
        }
    }
}
