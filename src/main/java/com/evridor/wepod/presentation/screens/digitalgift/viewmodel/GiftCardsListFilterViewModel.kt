/*
 * Keeps the gift-card list filter criteria as Compose state inside a ViewModel and lets those
 * criteria pass through an Android Parcel. Filters is a mutable data class, and ScreenState wraps
 * one Filters. resetFilters and applyFilters both build a new ScreenState with withFilters and
 * write it through setScreenState. isSameAs clears empty values on both objects in place before
 * comparing them. writeToParcel and CREATOR must keep the same field order and the same
 * presence-flag layout.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus

class GiftCardsListFilterViewModel : ViewModel() {

    /**
     * The fields are var, so an instance can change in place, and isSameAs does change it. The
     * four Jalali strings are written to the parcel, but isSameAs never compares them.
     */
    data class Filters(
        var sentGiftStatus: Int = SentDigitalGiftCardStatus.ALL.get(),
        var receivedGiftStatus: Int = ReceivedDigitalGiftCardStatus.ALL.get(),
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
        var senderMobileNumber: String? = null,
        var receiverUserId: Long? = null,
        var creatorUserId: Long? = null,
        var contact: ContactCache? = null
    ) : Parcelable {

        /**
         * Replaces empty or zero values with null so that they compare as unset.
         */
        private fun clearEmptyFields(filters: Filters) {
            // An ownerShip of 0 counts as unset, the same as null.
            filters.ownerShip?.let {
                if (it == 0) {
                    filters.ownerShip = null
                }
            }
            // Only the non-Jalali strings are cleared. After this, "" and null compare equal, so a
            // fromCreationDateTime of "" matches one that was never set.
            if (filters.fromCreationDateTime?.length == 0) filters.fromCreationDateTime = null
            if (filters.toCreationDateTime?.length == 0) filters.toCreationDateTime = null
            if (filters.fromExpiryDateTime?.length == 0) filters.fromExpiryDateTime = null
            if (filters.toExpiryDateTime?.length == 0) filters.toExpiryDateTime = null
            if (filters.receiverMobileNumber?.length == 0) filters.receiverMobileNumber = null
            if (filters.senderMobileNumber?.length == 0) filters.senderMobileNumber = null
            if (filters.fromAmount == 0.0) filters.fromAmount = null
            if (filters.toAmount == 0.0) filters.toAmount = null
            if (filters.receiverUserId == 0L) filters.receiverUserId = null
            if (filters.creatorUserId == 0L) filters.creatorUserId = null
        }

        /**
         * Compares every field except the Jalali strings, using == on each. Both this and the
         * argument are cleared in place first, so calling it rewrites zero and empty fields to
         * null on both objects as a side effect.
         */
        fun isSameAs(filters: Filters): Boolean {
            clearEmptyFields(this)
            clearEmptyFields(filters)
            // The two status ints are not cleared, so any value other than the ALL default counts
            // as a difference.
            return this.sentGiftStatus == filters.sentGiftStatus &&
                    this.receivedGiftStatus == filters.receivedGiftStatus &&
                    this.ownerShip == filters.ownerShip && this.fromCreationDateTime == filters.fromCreationDateTime &&
                    this.toCreationDateTime == filters.toCreationDateTime && this.fromExpiryDateTime == filters.fromExpiryDateTime &&
                    this.toExpiryDateTime == filters.toExpiryDateTime && this.fromAmount == filters.fromAmount &&
                    this.toAmount == filters.toAmount && this.receiverMobileNumber == filters.receiverMobileNumber &&
                    this.senderMobileNumber == filters.senderMobileNumber && this.receiverUserId == filters.receiverUserId &&
                    this.creatorUserId == filters.creatorUserId && this.contact == filters.contact
        }

        fun hasActiveFilters(): Boolean {
            // Compares against a fresh default, so zero and empty values count as inactive. For
            // example, Filters(fromAmount = 0.0) returns false and Filters(fromAmount = 5.0)
            // returns true. This call also clears this object's empty fields.
            return !this.isSameAs(Filters())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Filters> = object : Parcelable.Creator<Filters> {
                override fun createFromParcel(parcel: Parcel): Filters {
                    // Reads must mirror writeToParcel exactly. First come two ints, then a flag
                    // for ownerShip, then eight strings. Next come flag-guarded doubles, two
                    // strings, flag-guarded longs and the flag-guarded contact. A value is read
                    // only when its flag is non-zero. The arguments follow the constructor's
                    // positional order.
                    return Filters(
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else ContactCache.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<Filters?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Every nullable field that is not a string is preceded by a 1 or 0 presence flag, and
         * strings rely on writeString's own null handling. Any change to the order or a new field
         * here must be matched in createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(sentGiftStatus)
            dest.writeInt(receivedGiftStatus)
            if (ownerShip == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(ownerShip!!)
            }
            dest.writeString(fromCreationDateTime)
            dest.writeString(fromCreationDateTimeJalali)
            dest.writeString(toCreationDateTime)
            dest.writeString(toCreationDateTimeJalali)
            dest.writeString(fromExpiryDateTime)
            dest.writeString(fromExpiryDateTimeJalali)
            dest.writeString(toExpiryDateTime)
            dest.writeString(toExpiryDateTimeJalali)
            if (fromAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(fromAmount!!)
            }
            if (toAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(toAmount!!)
            }
            dest.writeString(receiverMobileNumber)
            dest.writeString(senderMobileNumber)
            if (receiverUserId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(receiverUserId!!)
            }
            if (creatorUserId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(creatorUserId!!)
            }
            if (contact == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The contact is written with the same flags and read back with
                // ContactCache.CREATOR.
                contact!!.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * withFilters returns a copy and never changes the receiver. mutableStateOf uses structural
     * equality by default, so setting a ScreenState equal to the current one does not notify
     * readers.
     */
    data class ScreenState(val filters: Filters = Filters()) {
        fun withFilters(filters: Filters): ScreenState {
            return this.copy(filters = filters)
        }
    }

    /**
     * Composables that read getScreenState() observe this value and recompose when a different
     * ScreenState is assigned.
     */
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    /**
     * Get the current screen state={@see ScreenState}
     */
    fun getScreenState(): ScreenState = state.value

    /**
     * Reset the filters to its default state.
     */
    fun resetFilters() {
        // Stores a brand-new default Filters, so the previous instance and anyone still holding it
        // are left as they were.
        this.setScreenState(getScreenState().withFilters(Filters()))
    }

    /**
     * Apply the given filters to the screen state.
     */
    fun applyFilters(filters: Filters) {
        // Stores the caller's instance without copying it. Changing that object's fields
        // afterwards, including through isSameAs, changes the stored state without assigning a new
        // value, so readers are not notified.
        this.setScreenState(getScreenState().withFilters(filters))
    }

    /**
     * Sets the screen state to a new screen state.
     */
    fun setScreenState(screenState: ScreenState) {
        // The only place where the state is written, so every screen-state change goes through
        // this assignment.
        this.state.value = screenState
    }

}
