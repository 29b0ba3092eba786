/*
 * Holds the filter state for a digital transaction report screen in Compose state, so reads in
 * composition pick up changes. The state is a single nullable Triple of filters, filter type code
 * and selection type code. Most methods fall back to defaults built from a configured time
 * interval when that Triple is still null. Filters is a hand-parcelled data class that carries
 * every criterion, can drop blank values and can be mapped to a TransactionsReportFilter. Callers
 * read the Triple through filterState and change it through updateFilters, setFilterType,
 * applyFilters or resetFilters.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.BillResource
import com.evridor.wepod.data.model.GetContactsModel
import com.evridor.wepod.data.model.ShebaListResponse
import com.evridor.wepod.data.model.TransactionsReportFilter
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.ChargeWalletTransactionType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionSelectionType
import com.evridor.wepod.presentation.screens.transactionsreport.enums.RequestSettlementToolCode
import com.evridor.wepod.presentation.util.DateFormatter
import java.io.Serializable

class DigitalTransactionFilterViewModel : ViewModel() {

    /**
     * Starts at 30 and is replaced in init by the configured value, so createDefaultFilters never
     * sees the literal unless the configured value is also 30.
     */
    private val _timeInterval = mutableIntStateOf(30)
    val timeInterval: Int get() = _timeInterval.intValue

    private val _isFiltering = mutableStateOf(false)
    val isFiltering: Boolean get() = _isFiltering.value

    /**
     * first is the Filters, second a DigitalTransactionFilterType code, third a
     * DigitalTransactionSelectionType code; null means nothing has been chosen yet, and readers
     * then fall back to defaults.
     */
    private val filtersState = mutableStateOf<Triple<Filters, Int, Int>?>(null)
    val filterState: Triple<Filters, Int, Int>?
        get() = filtersState.value



    init {
        // Runs at construction, so the first call to createDefaultFilters already uses the
        // configured interval.
        setTimeInterval(loadDefaultTimeInterval())
    }


    /**
     * Gives 30 when the bill resource is missing, is not an integer (for example "abc", where
     * toIntOrNull gives null), or when the lookup throws.
     */
    private fun loadDefaultTimeInterval(): Int {
        return try {
            ResourceManager.getResource(
                ResourceCategories.BILL.get(),
                BillResource.DEFAULT_TIME_INTERVAL.get()
            )?.toIntOrNull() ?: 30
        } catch (_: Exception) {
            30
        }
    }

    fun setTimeInterval(interval: Int) {
        _timeInterval.intValue = interval
    }

    /**
     * Passes the current interval to DateFormatter.getStartDate and 0 to getEndDate. It stores
     * each end in both API and jalali form and records the interval as selectedDateRange, leaving
     * every other field at its default.
     */
    fun createDefaultFilters(): Filters {
        val startDate = DateFormatter.getStartDate(_timeInterval.intValue)
        val endDate = DateFormatter.getEndDate(0)
        val selectedDateRange = timeInterval

        return Filters(
            dateFrom = DateFormatter.toApiFormat(startDate),
            jalaliDateFrom = DateFormatter.toJalali(startDate),
            dateTo = DateFormatter.toApiFormat(endDate),
            jalaliDateTo = DateFormatter.toJalali(endDate),
            selectedDateRange = selectedDateRange
        )
    }

    /**
     * Keeps the current selection type, or BY_DATE when there is no state, and resets the filter
     * type to ALL. getRequestFilters runs before the state is replaced, so it still sees the old
     * selection type, which is the one kept. For example, a non-date selection resets to
     * Filters(count = 10). It also clears isFiltering.
     */
    fun resetFilters() {
        val defaultSelectionType = getDefaultSelectionType()
        val currentSelectionType = filterState?.third ?: defaultSelectionType

        filtersState.value = Triple(
            first = getRequestFilters(),
            second = DigitalTransactionFilterType.ALL.get(),
            third = currentSelectionType
        )

        setFiltering(false)
    }

    /**
     * Replaces the whole Triple with no checks, so the caller must keep the filters consistent
     * with the selection type.
     */
    fun updateFilters(filters: Filters, filterType: Int, selectionType: Int) {
        filtersState.value = Triple(filters, filterType, selectionType)
    }

    fun getDefaultSelectionType(): Int {
        return DigitalTransactionSelectionType.BY_DATE.get()
    }

    /**
     * Builds a copy of the current filters with contactModel cleared and keeps the filter and
     * selection types. Each missing part is filled with its default, so a null state becomes
     * default date filters, ALL and BY_DATE.
     */
    fun applyFilters() {
        val current = filterState
        val newFilters = current?.first?.copy(contactModel = null) ?: createDefaultFilters()
        val newFilterType = current?.second ?: DigitalTransactionFilterType.ALL.get()
        val newSelectionType = current?.third ?: getDefaultSelectionType()

        filtersState.value = Triple(newFilters, newFilterType, newSelectionType)
    }

    fun setFilterState(state: Triple<Filters, Int, Int>?) {
        filtersState.value = state
    }

    fun setFiltering(value: Boolean) {
        _isFiltering.value = value
    }

    /**
     * Only delegates to setFiltering.
     */
    fun updateFiltering(value: Boolean) {
        setFiltering(value)
    }

    /**
     * A BY_DATE or absent selection gives fresh default date filters. Any other selection gives
     * Filters with count 10 and no dates. Either way any criteria already in the state are not
     * carried over.
     */
    fun getRequestFilters(): Filters {
        val currentState = filterState ?: return createDefaultFilters()
        return when (currentState.third) {
            DigitalTransactionSelectionType.BY_DATE.get() -> {
                createDefaultFilters()
            }

            else -> {
                Filters(count = 10)
            }
        }
    }

    /**
     * When no state exists, it first builds the default Triple and then applies the new filter
     * type to it.
     */
    fun setFilterType(filterType: Int) {
        val updatedFilters =
            filterState?.copy(second = filterType) ?: Triple(
                createDefaultFilters(),
                DigitalTransactionFilterType.ALL.get(),
                getDefaultSelectionType()
            ).copy(second = filterType)

        setFilterState(updatedFilters)

        // Handle settlement filter type case
        if (filterState?.second == DigitalTransactionFilterType.SETTLEMENT.get()) {
            val currentFilters = filterState?.first
            setFilterState(
                filterState?.copy(
                    first = currentFilters?.copy(
                        settlementTransactionType = RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.get()
                    ) ?: createDefaultFilters()
                )
            )
        }
    }

    /**
     * Every field is mutable, and clearEmptyValues and resetFilterFields change this instance in
     * place. Data class copy is shallow, so contactModel and shebaModel objects are shared between
     * copies.
     */
    data class Filters(
        var settlementTransactionType: Int = RequestSettlementToolCode.SETTLEMENT_TOOL_UNSPECIFIED.get(),
        var chargeWalletTransactionType: Int = ChargeWalletTransactionType.ALL.get(),
        var count: Int? = null,
        var dateFrom: String? = null,
        var jalaliDateFrom: String? = null,
        var dateTo: String? = null,
        var jalaliDateTo: String? = null,
        var amountFrom: Double? = null,
        var amountTo: Double? = null,
        var debtor: Boolean? = null,
        var billId: String? = null,
        var paymentId: String? = null,
        var referenceNumber: String? = null,
        var invoiceId: String? = null,
        var contactId: Long? = null,
        var contactModel: GetContactsModel? = null,
        var shebaModel: ShebaListResponse? = null,
        var toolCode: Int? = null,
        var toolId: String? = null,
        var selectedSheba: String? = null,
        var selectedDateRange: Int? = null,
        var lastFilterType: Int? = 0,
        var trackingCode: String? = null,
        var depositNumber: String? = null,
        var sourceAccount: String? = null,
        var destinationAccount: String? = null,
        var createdFrom: Long? = null,
        var createdTo: Long? = null,
        var statusCode: Int? = null,
        var bankCode: String? = null,
        var settled: Boolean? = null
    ) : Parcelable, Serializable {
        /**
         * Turns zero numbers (0, 0.0, 0L) and empty strings into null on the listed fields only
         * and returns this same instance. For example, amountFrom = 0.0 and billId = "" both
         * become null. Fields such as toolId, trackingCode, debtor and settled are left as they
         * are.
         */
        fun clearEmptyValues(): Filters {
            return apply {
                if (count == 0) {
                    count = null
                }
                if (selectedDateRange == 0) {
                    selectedDateRange = null
                }
                if (dateFrom.isNullOrEmpty()) {
                    dateFrom = null
                }
                if (jalaliDateFrom.isNullOrEmpty()) {
                    jalaliDateFrom = null
                }
                if (dateTo.isNullOrEmpty()) {
                    dateTo = null
                }

                if (jalaliDateTo.isNullOrEmpty()) {
                    jalaliDateTo = null
                }
                if (amountFrom == 0.0) {
                    amountFrom = null
                }
                if (amountTo == 0.0) {
                    amountTo = null
                }
                if (billId.isNullOrEmpty()) {
                    billId = null
                }
                if (paymentId.isNullOrEmpty()) {
                    paymentId = null
                }
                if (referenceNumber.isNullOrEmpty()) {
                    referenceNumber = null
                }
                if (invoiceId.isNullOrEmpty()) {
                    invoiceId = null
                }
                if (contactId == 0L) {
                    contactId = null
                }
                if (toolCode == 0) {
                    toolCode = null
                }
                if (selectedSheba.isNullOrEmpty()) {
                    selectedSheba = null
                }
            }
        }

        /**
         * Reads values in exactly the order writeToParcel writes them. Each nullable non-string
         * field is preceded by an int flag where 0 means null, and Booleans travel as an int where
         * non-zero means true. Any change to the field list must be made in both places, or later
         * fields read the wrong bytes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else GetContactsModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<ShebaListResponse>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Strings go through writeString, which carries null itself, so they need no flag. Nested
         * contact and sheba models are written inline after their flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(settlementTransactionType)
            parcel.writeInt(chargeWalletTransactionType)
            count?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(dateFrom)
            parcel.writeString(jalaliDateFrom)
            parcel.writeString(dateTo)
            parcel.writeString(jalaliDateTo)
            amountFrom?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            amountTo?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            debtor?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
            parcel.writeString(billId)
            parcel.writeString(paymentId)
            parcel.writeString(referenceNumber)
            parcel.writeString(invoiceId)
            contactId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            // GetContactsModel.CREATOR on the read side must consume exactly what this
            // writeToParcel call produces.
            contactModel?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            shebaModel?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            toolCode?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(toolId)
            parcel.writeString(selectedSheba)
            selectedDateRange?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            lastFilterType?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(trackingCode)
            parcel.writeString(depositNumber)
            parcel.writeString(sourceAccount)
            parcel.writeString(destinationAccount)
            createdFrom?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            createdTo?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            statusCode?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(bankCode)
            settled?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }

        /**
         * Reports no special contents such as file descriptors.
         */
        override fun describeContents(): Int = 0

        // Lists only the fields up to lastFilterType
        override fun toString(): String =
            "Filters(settlementTransactionType=$settlementTransactionType, chargeWalletTransactionType=$chargeWalletTransactionType, count=$count" +
                ", dateFrom=$dateFrom, jalaliDateFrom=$jalaliDateFrom, dateTo=$dateTo, jalaliDateTo=$jalaliDateTo" +
                ", amountFrom=$amountFrom, amountTo=$amountTo, debtor=$debtor, billId=$billId, paymentId=$paymentId" +
                ", referenceNumber=$referenceNumber, invoiceId=$invoiceId, contactId=$contactId, contactModel=$contactModel" +
                ", shebaModel=$shebaModel, toolCode=$toolCode, toolId=$toolId, selectedSheba=$selectedSheba" +
                ", selectedDateRange=$selectedDateRange, lastFilterType=$lastFilterType)"

        /**
         * Named CREATOR so that Android's Parcelable lookup and parcelableCreator can find it. It
         * delegates to the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Filters> {
            override fun createFromParcel(parcel: Parcel): Filters = Filters(parcel)

            override fun newArray(size: Int): Array<Filters?> = arrayOfNulls(size)
        }

        /**
         * Clears the fields that the given selection does not use and mutates this instance.
         * BY_DATE drops count. Any other selection drops both date ends in both forms and
         * selectedDateRange, which matches the count-only filters getRequestFilters builds for
         * non-date selections.
         */
        fun resetFilterFields(selectionType: Int): Filters {
            return when (selectionType) {
                DigitalTransactionSelectionType.BY_DATE.get() -> {
                    count = null
                    this
                }

                else -> {
                    dateTo = null
                    jalaliDateTo = null
                    dateFrom = null
                    jalaliDateFrom = null
                    selectedDateRange = null
                    this
                }
            }
        }

        /**
         * Carries only the fields the report filter accepts. amountFrom becomes fromAmount via
         * toLong, which truncates toward zero, so 1500.9 becomes 1500. createdFrom and createdTo
         * become fromTimeAt and toTimeAt.
         */
        fun toTransactionsReportFilter(): TransactionsReportFilter = TransactionsReportFilter(
            trackingCode = trackingCode,
            depositNumber = depositNumber,
            sourceAccount = sourceAccount,
            destinationAccount = destinationAccount,
            fromTimeAt = createdFrom,
            fromAmount = amountFrom?.toLong(),
            toTimeAt = createdTo,
            state = statusCode,
            fromDate = dateFrom,
            toDate = dateTo,
            toJalaliDate = jalaliDateTo,
            fromJalaliDate = jalaliDateFrom,
            count = count,
            bankCode = bankCode,
            settled = settled
        )
    }

    companion object

}
