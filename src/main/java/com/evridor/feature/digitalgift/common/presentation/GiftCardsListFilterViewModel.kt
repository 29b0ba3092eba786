/*
 * Holds the filter choices for a gift-card list screen as Compose state. New filters replace the
 * whole value, and clearing restores the defaults. Filters is parcelable and can report whether it
 * differs from a default instance. That check first rewrites zero and empty values to null,
 * changing the instance it is called on.
 */
package com.evridor.feature.digitalgift.common.presentation

import android.os.Parcelable
import app.fetch.BaseViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.wepod.presentation.screens.digitalgift.enums.ReceivedDigitalGiftCardStatus
import com.evridor.wepod.presentation.screens.digitalgift.enums.SentDigitalGiftCardStatus
import kotlinx.parcelize.Parcelize

class GiftCardsListFilterViewModel : BaseViewModel() {

    /**
     * Compose only sees a change when state is reassigned. Changing a var field inside the current
     * Filters does not trigger recomposition.
     */
    var state by mutableStateOf(ScreenState())

    /**
     * Replaces every filter at once, so the caller must pass the full set, not only the changed
     * fields.
     */
    fun setFilters(filters: Filters) {
        state = state.copy(filters = filters)
    }

    fun clear() {
        // After this, isFiltered on the new value is false.
        state = state.copy(filters = Filters())
    }

    data class ScreenState(
        val filters: Filters = Filters()
    )

    @Parcelize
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
        private var receiverUserId: Long? = null,
        private var creatorUserId: Long? = null,
        var contact: ContactCache? = null,
    ): Parcelable {

        /**
         * Builds a fresh default on each read. Reading it also normalizes this instance. For
         * example, fromAmount = 0.0 and ownerShip = 0 both become null, match the defaults, and
         * give false.
         */
        val isFiltered get() = !isContentEquals(Filters())

        // Normalizes both sides in place before comparing; Jalali date strings are not compared.
        fun isContentEquals(other: Filters): Boolean {

            convertEmptyToNull()
            other.convertEmptyToNull()

            return sentGiftStatus == other.sentGiftStatus &&
                    receivedGiftStatus == other.receivedGiftStatus &&
                    ownerShip == other.ownerShip &&
                    fromCreationDateTime == other.fromCreationDateTime &&
                    toCreationDateTime == other.toCreationDateTime &&
                    fromExpiryDateTime == other.fromExpiryDateTime &&
                    toExpiryDateTime == other.toExpiryDateTime &&
                    fromAmount == other.fromAmount &&
                    toAmount == other.toAmount &&
                    receiverMobileNumber == other.receiverMobileNumber &&
                    senderMobileNumber == other.senderMobileNumber &&
                    receiverUserId == other.receiverUserId &&
                    creatorUserId == other.creatorUserId &&
                    contact == other.contact
        }

        /**
         * Treats zero and empty strings as unset so they compare equal to the null defaults. The
         * two status fields and contact are left as they are.
         */
        private fun convertEmptyToNull() {
            if (ownerShip != null && ownerShip == 0) {
                ownerShip = null
            }
            if (fromCreationDateTime?.isEmpty() == true) {
                fromCreationDateTime = null
            }
            if (toCreationDateTime?.isEmpty() == true) {
                toCreationDateTime = null
            }
            if (fromExpiryDateTime?.isEmpty() == true) {
                fromExpiryDateTime = null
            }
            if (toExpiryDateTime?.isEmpty() == true) {
                toExpiryDateTime = null
            }
            if (receiverMobileNumber?.isEmpty() == true) {
                receiverMobileNumber = null
            }
            if (senderMobileNumber?.isEmpty() == true) {
                senderMobileNumber = null
            }
            // An amount bound of exactly 0.0 becomes the same as no bound.
            if (fromAmount == 0.0) {
                fromAmount = null
            }
            if (toAmount == 0.0) {
                toAmount = null
            }
            // A user ID of 0 is treated as no user.
            if (receiverUserId == 0L) {
                receiverUserId = null
            }
            if (creatorUserId == 0L) {
                creatorUserId = null
            }
        }


    }
}
