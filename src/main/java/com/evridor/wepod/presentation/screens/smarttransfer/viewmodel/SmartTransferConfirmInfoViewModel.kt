/*
 * Keeps the confirm-transfer screen's filter fields in Compose-observable state, wrapped in a
 * Parcelable Filters record. Every setter copies the current Filters with one field changed, wraps
 * it with updateFilters and stores it through setState. The state object is replaced each time
 * rather than changed in place. Filters is written to and read from a Parcel in one fixed field
 * order.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class SmartTransferConfirmInfoViewModel : ViewModel() {
    data class Filters(
        val showMore: Boolean = false,
        val paymentId: String? = null,
        val sourceDescription: String? = null,
        val destinationDescription: String? = null,
        val isTransferProcessing: Boolean = false
    ) : Parcelable {
        class FilterCreator : Parcelable.Creator<Filters> {
            /**
             * Reads fields in exactly the order writeToParcel writes them: showMore int, three
             * nullable strings, then the processing int, with any nonzero int meaning true;
             * reordering one side without the other assigns values to the wrong fields.
             */
            override fun createFromParcel(parcel: Parcel) = Filters(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
                != 0
            )

            override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {

            // Booleans travel as ints, so showMore=true is written as 1 and false as 0.
            out.writeInt(if (showMore) 1 else 0)
            out.writeString(paymentId)
            out.writeString(sourceDescription)
            out.writeString(destinationDescription)
            out.writeInt(if (isTransferProcessing) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Filters> = FilterCreator()
        }

        override fun toString(): String {
            return "Filters(showMore=$showMore, paymentId=$paymentId, sourceDescription=$sourceDescription, destinationDescription=$destinationDescription, isTransferProcessing=$isTransferProcessing)"
        }
    }

    /**
     * A new value assigned here makes composables that read getState() recompose; in-place
     * mutation would not, so every change goes through setState with a copied object.
     */
    private val state: MutableState<FilterScreenState> = mutableStateOf(FilterScreenState())

    fun getState() = state.value
    fun setState(value: FilterScreenState) {
        state.value = value
    }

    fun updateFilters(filters: Filters) {
        setState(getState().copy(filters = filters))
    }

    /**
     * Filters() is passed positionally as copy's only parameter, filters, so every field returns
     * to its default: showMore false, all three strings null, not processing.
     */
    fun clearFilters() {
        setState(
            getState().copy(
                Filters()
            )
        )
    }

    /**
     * Each setter reads the latest state, so two calls in a row both take effect, for example
     * setShowMore(true) then setPaymentId("x") keeps showMore true.
     */
    fun setShowMore(showMore: Boolean) {
        updateFilters(getState().filters.copy(showMore = showMore))
    }

    fun setPaymentId(paymentId: String?) {
        updateFilters(getState().filters.copy(paymentId = paymentId))
    }

    fun setDestinationDescription(title: String?) {
        updateFilters(getState().filters.copy(destinationDescription = title))
    }

    fun setSourceDescription(title: String?) {
        updateFilters(getState().filters.copy(sourceDescription = title))
    }

    fun setTransferProcessing(isTransferProcessing: Boolean) {
        updateFilters(getState().filters.copy(isTransferProcessing = isTransferProcessing))
    }



    data class FilterScreenState(val filters: Filters = Filters()) {
        override fun toString(): String {
            return "ScreenState(filters=$filters)"
        }
    }

}
