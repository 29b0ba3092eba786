/*
 * Holds a user's profile as nullable fields and makes it Parcelable by hand. writeToParcel writes
 * the constructor fields in declaration order, and the private Parcel constructor reads them back
 * in that same order, so any added, removed or reordered field needs a matching change on both
 * sides. Nullable numbers, booleans, nested objects and the list are preceded by an int presence
 * flag (0 for null, 1 for present), while strings rely on Parcel's own null support. fullName and
 * isUserVerified derive a display name and a verification status from the fields.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor properties.
 */
data class UserProfileModel(
    val id: Long? = null,
    var ip: String? = null,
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
    // Copied from the aggregate profile by ProfileSource; not parcelled (the preference copy keeps them).
    var allowCallingInitialFlowStateInquiryService: Boolean? = null
    /**
     * Body properties take no part in equals, hashCode or copy(), so a copied instance starts both
     * of them at null.
     */
    var changeMobileDebt: DebtProfileModel? = null

    // Reads the fields in the same order writeToParcel writes them; nullable values carry a 0/1 presence flag.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProfileLegalInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProfileFinancialLevel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else arrayListOf<ProfileAccountType>().apply {
            // The element count is written just before the elements, so this reads exactly that
            // many. An empty list comes back empty rather than null, because its presence flag is
            // 1 with a size of 0.
            repeat(parcel.readInt()) {
                add(ProfileAccountType.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<PhysicalCardTrackingIdResponse>().createFromParcel(parcel)
    )

    /**
     * Trims each present part and joins both parts with one space. For example, first " Sam " and
     * last null give "Sam". If both are null or empty, it returns "---". The emptiness check runs
     * before trimming, so a name made only of spaces still counts as present.
     */
    fun fullName(): String {
        // Local copies of the mutable properties let Kotlin smart-cast them to non-null after the
        // checks below.
        val firstName = firstName
        val lastName = lastName

        return when {
            !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "${firstName.trim()} ${lastName.trim()}"
            !firstName.isNullOrEmpty() -> firstName.trim()
            !lastName.isNullOrEmpty() -> lastName.trim()
            else -> "---"
        }
    }


    /**
     * A missing financial level counts as 0. Only a value above 3 counts as verified, so 3 gives
     * false and 4 gives true.
     */
    fun isUserVerified(): Boolean {
        val value = financialLevelSrv?.value ?: 0
        return value > 3
    }

    /**
     * The order of writes here is the contract the Parcel constructor reads by. The flags are
     * passed on unchanged to the nested objects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(ip)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobileNumber)
        parcel.writeString(joinDate)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(profileImage)
        parcel.writeString(cellphoneNumber)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        if (identificationNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(identificationNumber)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(username)
        if (ssoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ssoId)
        }
        parcel.writeString(photo)
        parcel.writeString(birthDate)
        parcel.writeString(birthDateShamsi)
        if (legalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            legalInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(depositNumber)
        parcel.writeString(sheba)
        parcel.writeString(phoneNumber)
        parcel.writeString(nationalCode)
        parcel.writeString(nationalCodeVerified)
        parcel.writeString(pasargadCustomerNumber)
        if (financialLevelSrv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            financialLevelSrv.writeToParcel(parcel, flags)
        }
        parcel.writeString(address)
        if (allowCallingAutoCardRequestStatusService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present Boolean becomes 1 or 0 after its presence flag, and the reader turns it
            // back with != 0.
            parcel.writeInt(if (allowCallingAutoCardRequestStatusService == true) 1 else 0)
        }
        if (allowCallingAutoCardRequestInitInfoService == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowCallingAutoCardRequestInitInfoService == true) 1 else 0)
        }
        if (accountTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            // The size goes first so the reader knows how many elements follow.
            parcel.writeInt(accountTypes!!.size)
            accountTypes!!.forEach { it.writeToParcel(parcel, flags) }
        }
        if (lastOrderTrackingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastOrderTrackingId!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 declares that the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds instances through the private Parcel constructor, which is the only way to reach it
     * from outside the class.
     */
    class Creator : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel): UserProfileModel {
            return UserProfileModel(parcel)
        }

        /**
         * Gives Android a typed array of nulls for bulk unparcelling.
         */
        override fun newArray(size: Int): Array<UserProfileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileModel> = Creator()
    }
}
