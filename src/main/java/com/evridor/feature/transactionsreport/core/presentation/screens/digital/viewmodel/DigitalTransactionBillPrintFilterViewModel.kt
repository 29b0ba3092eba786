package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.BillReportService
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.toGregorianIsoEndOfDay
import com.evridor.core.common.util.toGregorianIsoStartOfDay
import com.evridor.feature.transactionsreport.common.data.model.AccountBillReportRequestInquiryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The account statement ("bill print") request (in no file; written from its screen's graph call
 * and the billing service's two report calls): register a report for a date range, then ask for it
 * until the server says it is ready.
 */
@HiltViewModel
class DigitalTransactionBillPrintFilterViewModel @Inject constructor(
    private val service: BillReportService,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    fun setRange(from: DatePickerCalendar?, to: DatePickerCalendar?) {
        state.value = state.value.copy(from = from, to = to, requestId = null, report = null, isError = false)
    }

    /** Registers the report for the chosen range, then asks for it once. */
    fun submit(accountType: Int) {
        val from = state.value.from ?: return
        val to = state.value.to ?: return
        state.value = state.value.copy(isLoading = true, isError = false, report = null)
        viewModelScope.launch {
            try {
                val requestId = service.registerBillReport(
                    toGregorianIsoStartOfDay(from, false), toGregorianIsoEndOfDay(to, false), accountType, REPORT_TYPE,
                ).requestId
                state.value = state.value.copy(requestId = requestId)
                state.value = state.value.copy(isLoading = false, report = service.getAccountBillReportRequest(requestId, accountType))
            } catch (e: Exception) {
                state.value = state.value.copy(isLoading = false, isError = true)
            }
        }
    }

    /** Asks again for the registered report (it may not have been ready). */
    fun inquire(accountType: Int) {
        val requestId = state.value.requestId ?: return submit(accountType)
        state.value = state.value.copy(isLoading = true, isError = false)
        viewModelScope.launch {
            try {
                state.value = state.value.copy(isLoading = false, report = service.getAccountBillReportRequest(requestId, accountType))
            } catch (e: Exception) {
                state.value = state.value.copy(isLoading = false, isError = true)
            }
        }
    }

    data class ScreenState(
        val from: DatePickerCalendar? = null,
        val to: DatePickerCalendar? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val requestId: String? = null,
        val report: AccountBillReportRequestInquiryModel? = null,
    ) {
        /** The server's "done" status (the stand-in's 2; chosen, no file names the codes). */
        val isReady: Boolean get() = report?.status == READY_STATUS && report.reportFileHash != null
    }

    private companion object {
        /** The one report kind this screen asks for (chosen). */
        const val REPORT_TYPE = 1
        const val READY_STATUS = 2
    }
}
