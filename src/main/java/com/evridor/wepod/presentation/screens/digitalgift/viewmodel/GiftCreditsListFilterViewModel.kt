/*
 * Holds the filter settings for a list of gift credits as Compose state in a ViewModel. Applying
 * or resetting builds a new ScreenState around a Filters object and replaces the stored one.
 * Filters is a mutable data class that is parcelled by hand. writeToParcel and FiltersCreator must
 * keep the same field order and the same null-flag scheme. matchesIgnoringDefaults first turns
 * zero and empty values into null in both objects, changing them in place, and then compares them;
 * isFiltered uses it against a fresh default instance.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus

class GiftCreditsListFilterViewModel : ViewModel() {

    /**
     * Backed by Compose MutableState, so composition that reads getScreenState() is tracked
     * against this value.
     */
    private val screenState: MutableState<ScreenState> =
        mutableStateOf(ScreenState())

    fun getScreenState() = screenState.value

    fun setScreenState(screenState: ScreenState) {
        this.screenState.value = screenState
    }

    fun applyFilters(filters: Filters) {
        // Wraps the given filters in a new ScreenState rather than changing the current one.
        setScreenState(getScreenState().withFilters(filters))
    }

    fun resetFilters() {
        // A default Filters has both statuses set to ALL and every other field null.
        setScreenState(getScreenState().withFilters(Filters()))
    }

    /**
     * The fields are var so that clearDefaults can null them in place. The generated equals
     * compares every property, including the Jalali strings, which matchesIgnoringDefaults leaves
     * out.
     */
    data class Filters constructor(
        var receivedGiftStatus: Int = DigitalGiftCreditStatus.ALL.get(),
        var sentGiftStatus: Int = DigitalGiftCreditStatus.ALL.get(),
        var ownerShip: Int? = null,
        var fromCreationDateTime: String? = null,
        var fromCreationDateTimeJalali: String? = null,
        var toCreationDateTime: String? = null,
        var toCreationDateTimeJalali: String? = null,
        var fromExpiryDateTime: String? = null,
        var fromExpiryDateTimeJalali: String? = null,
        var toExpiryDateTime: String? = null,
        var toExpiryDateTimeJalali: String? = null,
        var fromAmount: Double? = null,
        var toAmount: Double? = null,
        var receiverMobileNumber: String? = null,
        var receiverUserName: String? = null,
        var creatorUserName: String? = null,
        var contact: ContactCache? = null,
    ) : Parcelable {

        //<editor-fold desc="Parcelable part">
        companion object {
            @JvmField
            val CREATOR = FiltersCreator()
        }

        // Treats zero and empty values as unset so they compare equal to null
        private fun clearDefaults(filters: Filters) {
            // For example, ownerShip 0 becomes null here, so it then equals the ownerShip of a
            // default Filters. The Jalali strings and contact are never cleared.
            if (filters.ownerShip == 0) {
                filters.ownerShip = null
            }
            if (filters.fromCreationDateTime?.length == 0) {
                filters.fromCreationDateTime = null
            }
            if (filters.toCreationDateTime?.length == 0) {
                filters.toCreationDateTime = null
            }
            if (filters.fromExpiryDateTime?.length == 0) {
                filters.fromExpiryDateTime = null
            }
            if (filters.toExpiryDateTime?.length == 0) {
                filters.toExpiryDateTime = null
            }
            if (filters.receiverMobileNumber?.length == 0) {
                filters.receiverMobileNumber = null
            }
            // Amounts of exactly 0.0 count as unset, so fromAmount 0.0 and a null fromAmount
            // compare equal afterwards.
            if (filters.fromAmount == 0.0) {
                filters.fromAmount = null
            }
            if (filters.toAmount == 0.0) {
                filters.toAmount = null
            }
            if (filters.receiverUserName?.length == 0) {
                filters.receiverUserName = null
            }
            if (filters.creatorUserName?.length == 0) {
                filters.creatorUserName = null
            }
        }

        fun matchesIgnoringDefaults(filters: Filters): Boolean {
            // Both objects are changed for good. An empty receiverUserName on either side stays
            // null after this call returns.
            clearDefaults(this)
            clearDefaults(filters)

            // The status ints are compared as they are, with no normalization. The Jalali strings
            // are not part of this comparison. contact is compared with ContactCache's own equals.
            return receivedGiftStatus == filters.receivedGiftStatus &&
                    sentGiftStatus == filters.sentGiftStatus &&
                    ownerShip == filters.ownerShip &&
                    fromCreationDateTime == filters.fromCreationDateTime &&
                    toCreationDateTime == filters.toCreationDateTime &&
                    fromExpiryDateTime == filters.fromExpiryDateTime &&
                    toExpiryDateTime == filters.toExpiryDateTime &&
                    fromAmount == filters.fromAmount &&
                    toAmount == filters.toAmount &&
                    receiverMobileNumber == filters.receiverMobileNumber &&
                    receiverUserName == filters.receiverUserName &&
                    creatorUserName == filters.creatorUserName &&
                    contact == filters.contact
        }

        fun isFiltered(): Boolean {
            // For example, a filter holding only fromAmount 0.0 reports false, while fromAmount
            // 5.0 reports true. Calling this also normalizes this object's fields.
            return !matchesIgnoringDefaults(Filters())
        }

        override fun describeContents(): Int {
            // No file descriptors are written, so no content flags are set.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(receivedGiftStatus)
            dest.writeInt(sentGiftStatus)
            // A nullable Int is written as a 0/1 presence flag, followed by the value only when it
            // is present. createFromParcel reads the flag first to decide whether a value follows.
            ownerShip.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(it)
                }
            }
            // writeString accepts null itself, so the string fields need no presence flag.
            dest.writeString(fromCreationDateTime)
            dest.writeString(fromCreationDateTimeJalali)
            dest.writeString(toCreationDateTime)
            dest.writeString(toCreationDateTimeJalali)
            dest.writeString(fromExpiryDateTime)
            dest.writeString(fromExpiryDateTimeJalali)
            dest.writeString(toExpiryDateTime)
            dest.writeString(toExpiryDateTimeJalali)
            fromAmount.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(it)
                }
            }
            toAmount.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(it)
                }
            }
            dest.writeString(receiverMobileNumber)
            dest.writeString(receiverUserName)
            dest.writeString(creatorUserName)
            // The contact is written inline through its own writeToParcel and read back through
            // ContactCache.CREATOR, so the two formats must agree.
            contact.let {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }

        class FiltersCreator : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters {
                // The arguments are positional in constructor order, and each read must match the
                // write sequence in writeToParcel exactly. Reordering either the constructor
                // parameters or the writes shifts every later read.
                return Filters(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                        .let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                        .let { if (it == 0) null else parcel.readDouble() },
                    parcel.readInt()
                        .let { if (it == 0) null else parcel.readDouble() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                        .let {
                            if (it == 0) null else ContactCache.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                )
            }

            override fun newArray(size: Int): Array<Filters?> {
                return arrayOfNulls(size)
            }
        }
        //</editor-fold>
    }

    /**
     * An immutable wrapper, so a change of filters always shows up as a new ScreenState instance.
     */
    data class ScreenState(val filters: Filters = Filters()) {
        /**
         * Ignores the receiver's current filters. Since filters is the only property, this gives
         * the same result as copy(filters = filters).
         */
        fun withFilters(filters: Filters): ScreenState {
            return ScreenState(filters)
        }
    }
}
