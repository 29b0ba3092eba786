/*
 * Keeps the cheque assignment screen's selected reason and nation code in Compose state inside a
 * ViewModel and exposes several nullable LiveData values for observers. Filter changes always copy
 * the state, so each update swaps in a new immutable ScreenState. The Filters class is Parcelable,
 * with a hand-written write and read that must stay in the same field order.
 */
package com.evridor.wepod.ui.screens.cheque.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.SmartTransferReasonResponse

class ChequeAssignmentViewModel : ViewModel() {
    /**
     * Held in Compose state, so composables reading it through getScreenState recompose when
     * setScreenState assigns a new value.
     */
    private val screenState = mutableStateOf(ScreenState())

    val reasons = MutableLiveData<List<SmartTransferReasonResponse?>?>()
    val nationCode = MutableLiveData<String?>()
    val transferResult = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean?>()
    val submitted = MutableLiveData<Any?>()
    val receipts = MutableLiveData<Any?>()
    val saved = MutableLiveData<Boolean?>()

    fun setScreenState(value: ScreenState) {
        screenState.value = value
    }

    fun getScreenState() = screenState.value

    /**
     * Filters go back to their defaults and every LiveData is set to null, so observers should
     * treat null as the cleared state.
     */
    fun resetFilters() {
        setScreenState(getScreenState().copy(filters = Filters()))
        this.reasons.value = null
        this.nationCode.value = null
        this.transferResult.value = null
        this.errorMessage.value = null
        this.loading.value = null
        this.submitted.value = null
        this.receipts.value = null
        this.saved.value = null
    }

    fun updateFilters(filters: Filters) {
        setScreenState(getScreenState().copy(filters = filters))
    }

    /**
     * The filters and the nationCode LiveData are both updated here so they stay in step, and
     * passing null clears both.
     */
    fun updateNationCode(nationCode: String?) {
        updateFilters(getScreenState().filters.copy(nationCode = nationCode))
        this.nationCode.value = nationCode
    }

    data class Filters(
        val selectedReason: SmartTransferReasonResponse? = null,
        val nationCode: String? = null,
    ) : Parcelable {
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // A 0 or 1 flag is written before the reason so the reader knows whether reason data
            // follows. For example, Filters(null, "123") writes 0 and then "123".
            if (selectedReason == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                selectedReason.writeToParcel(parcel, flags)
            }
            parcel.writeString(nationCode)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = FiltersCreator()

            class FiltersCreator : Parcelable.Creator<Filters> {
                override fun createFromParcel(parcel: Parcel): Filters =
                    Filters(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            SmartTransferReasonResponse.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString(),
                    )

                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator requires.
                override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
            }
        }
    }

    data class ScreenState(
        val filters: Filters = Filters(),
    )
}
