/*
 * Builds a flow that passes nine nullable address and payment fields, unchanged and in order, to
 * updateAddress and emits Loading, then Success with the returned Address, or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.Address
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PaymentHolder @Inject constructor(
    private val service: AddressService
) {

    /**
     * The flow is cold: nothing is sent until it is collected, and each collection sends the
     * update again.
     */
    operator fun invoke(
        id_province: Long?,
        province_name: String?,
        id_city: Long?,
        city_name: String?,
        addressText: String?,
        id_method: Long?,
        payment_method: String?,
        prepayment_bank_name: String?,
        prepayment_trackingNumber: String?
    ): Flow<Response<Address>> = flow {
        try {

            emit(Response.Loading())

            // Every collection pauses 2000 ms after Loading, before the service call.
            delay(2000)

            val baseResponse = service.updateAddress(
                id_province,
                province_name,
                id_city,
                city_name,
                addressText,
                id_method,
                payment_method,
                prepayment_bank_name,
                prepayment_trackingNumber
            )
            emit(Response.Success(baseResponse))
        } catch (fail: Exception) {
            emit(Response.Failed())
        }
    }
}
