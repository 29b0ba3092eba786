/*
 * Fetches the referral status as a flow of Loading, then Success with the result or a bare Failed
 * if the call throws; each collection repeats the call.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class SettingsRepository @Inject constructor(private val service: ReferralApi2) {

    fun loadSettings() = flow {
        try {
            emit(Response.Loading())
            val result = service.getReferralStatus()
            emit(Response.Success(result))
        } catch (_: Exception) {
            emit(Response.Failed<Errors>())
        }

    }
}
