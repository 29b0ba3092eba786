/*
 * Wraps InvoiceService.payInvoice in a cold flow, so each collection sends one payment request.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class BotSearchRepository @Inject constructor(
    private val api: InvoiceService,
) {
    /** Pays a bot's invoice (PayInvoiceViewModel's use case): Loading, then Success with the payment, or Failed. */
    fun actionCommands(
        invoiceId: Long?,
        correlationId: String?,
        depositNumber: String?,
        depositType: Int?,
    ): Flow<Response<PayInvoiceResponse>> = flow {
        try {
            emit(Response.Loading())

            // All four arguments may be null and are passed on unchanged; any exception the
            // service throws becomes Failed instead of an error ending the flow.
            val value = api.payInvoice(invoiceId, correlationId, depositNumber, depositType)
            emit(Response.Success(value))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
