/*
 * Holds the gift-credit list filter selection as Compose-observable state and defines the
 * Parcelable Filters value behind it. Callers replace the whole selection with setFilters or reset
 * it with clear. Each call assigns a new ScreenState, so readers of state see the change. Filters
 * writes and reads its own parcel layout field by field. Its comparison helpers decide whether a
 * selection differs from the defaults, treating blank strings and zero numbers as unset.
 */
package com.evridor.feature.digitalgift.common.presentation

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftCreditStatus
import javax.inject.Inject
import app.fetch.BaseViewModel

class GiftCreditsListFilterViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Compose observes only reassignment of this property. Changing a field inside the held
     * Filters in place is not observed, because those fields are plain vars.
     */
    var state by mutableStateOf(ScreenState())

    fun setFilters(filters: Filters) {
        // The first positional parameter of copy is filters, so the given instance itself becomes
        // the new state's filters.
        state = state.copy(filters)
    }

    fun clear() {
        // Defaults are both statuses at ALL and every other field null.
        state = state.copy(Filters())
    }

    data class Filters(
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
        var contact: ContactCache? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Filters> = Creator()
        }

        class Creator : Parcelable.Creator<Filters> {
            /**
             * Reads must follow exactly the order and encoding of writeToParcel. Each nullable Int
             * or Double is preceded by a presence int, where 0 means null. For example, toAmount
             * 250.0 is read as 1 and then 250.0.
             */
            override fun createFromParcel(parcel: Parcel): Filters =
                Filters(
                    receivedGiftStatus = parcel.readInt(),
                    sentGiftStatus = parcel.readInt(),
                    ownerShip = if (parcel.readInt() == 0) null else parcel.readInt(),
                    fromCreationDateTime = parcel.readString(),
                    fromCreationDateTimeJalali = parcel.readString(),
                    toCreationDateTime = parcel.readString(),
                    toCreationDateTimeJalali = parcel.readString(),
                    fromExpiryDateTime = parcel.readString(),
                    fromExpiryDateTimeJalali = parcel.readString(),
                    toExpiryDateTime = parcel.readString(),
                    toExpiryDateTimeJalali = parcel.readString(),
                    fromAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    toAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    receiverMobileNumber = parcel.readString(),
                    receiverUserName = parcel.readString(),
                    creatorUserName = parcel.readString(),
                    contact = parcel.readParcelable(Filters::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
        }

        /**
         * Compares against a fresh default Filters. For example, Filters(fromAmount = 0.0,
         * receiverUserName = "") normalizes both fields to null, matches the defaults and so
         * returns false.
         */
        fun isFiltered() = !this.isContentEquals(Filters())

        /**
         * Both this and tempFilter are modified in place before comparing, so calling this
         * rewrites blank or zero fields on the caller's objects. The Jalali date strings are not
         * compared, so two filters differing only in them count as equal. Contact equality uses
         * ContactCache's equals.
         */
        fun isContentEquals(tempFilter: Filters): Boolean {

            convertEmptyToNull(this)
            convertEmptyToNull(tempFilter)

            return this.receivedGiftStatus == tempFilter.receivedGiftStatus &&
                    this.sentGiftStatus == tempFilter.sentGiftStatus &&
                    this.ownerShip == tempFilter.ownerShip &&
                    this.fromCreationDateTime == tempFilter.fromCreationDateTime &&
                    this.toCreationDateTime == tempFilter.toCreationDateTime &&
                    this.fromExpiryDateTime == tempFilter.fromExpiryDateTime &&
                    this.toExpiryDateTime == tempFilter.toExpiryDateTime &&
                    this.fromAmount == tempFilter.fromAmount &&
                    this.toAmount == tempFilter.toAmount &&
                    this.receiverMobileNumber == tempFilter.receiverMobileNumber &&
                    this.receiverUserName == tempFilter.receiverUserName &&
                    this.creatorUserName == tempFilter.creatorUserName &&
                    this.contact == tempFilter.contact
        }

        /**
         * An ownerShip of 0 and amounts of 0.0 are treated as unset, like empty strings. The
         * status fields and Jalali strings are left unchanged.
         */
        private fun convertEmptyToNull(filters: Filters) {
            with(filters) {
                if (this.ownerShip == 0) {
                    this.ownerShip = null
                }
                if (this.fromCreationDateTime?.isEmpty() == true) {
                    this.fromCreationDateTime = null
                }
                if (this.toCreationDateTime?.isEmpty() == true) {
                    this.toCreationDateTime = null
                }
                if (this.fromExpiryDateTime?.isEmpty() == true) {
                    this.fromExpiryDateTime = null
                }
                if (this.toExpiryDateTime?.isEmpty() == true) {
                    this.toExpiryDateTime = null
                }
                if (this.receiverMobileNumber?.isEmpty() == true) {
                    this.receiverMobileNumber = null
                }
                if (this.fromAmount == 0.0) {
                    this.fromAmount = null
                }
                if (this.toAmount == 0.0) {
                    this.toAmount = null
                }
                if (this.receiverUserName?.isEmpty() == true) {
                    this.receiverUserName = null
                }
                if (this.creatorUserName?.isEmpty() == true) {
                    this.creatorUserName = null
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Each nullable numeric field is written as a flag int, 1 if present and 0 if absent,
         * followed by its value only when present. For example, ownerShip 3 is written as 1 then
         * 3, while null is written as a single 0. writeString accepts null directly, so the
         * strings need no flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.receivedGiftStatus)
            dest.writeInt(this.sentGiftStatus)
            // Copying the var property into a local val allows a smart cast to Int for writeInt.
            val ownerShip = this.ownerShip
            if (ownerShip == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(ownerShip)
            }
            dest.writeString(this.fromCreationDateTime)
            dest.writeString(this.fromCreationDateTimeJalali)
            dest.writeString(this.toCreationDateTime)
            dest.writeString(this.toCreationDateTimeJalali)
            dest.writeString(this.fromExpiryDateTime)
            dest.writeString(this.fromExpiryDateTimeJalali)
            dest.writeString(this.toExpiryDateTime)
            dest.writeString(this.toExpiryDateTimeJalali)
            val fromAmount = this.fromAmount
            if (fromAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(fromAmount)
            }
            val toAmount = this.toAmount
            if (toAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(toAmount)
            }
            dest.writeString(this.receiverMobileNumber)
            dest.writeString(this.receiverUserName)
            dest.writeString(this.creatorUserName)
            // The contact is written with the same flags and is read back using the Filters class
            // loader in createFromParcel.
            dest.writeParcelable(this.contact, flags)
        }
    }

    /**
     * The filters field is a var, but the view model replaces the whole ScreenState rather than
     * assigning this field.
     */
    data class ScreenState(var filters: Filters = Filters())
}
