/*
 * Turns one call to the injected reason service into a cold flow that emits Loading, then Success
 * with the reasons, or Failed if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class ListSourceHolder @Inject constructor(
    private val source: BankReasonService
) {

    @FlowPreview
    fun fetchList(): Flow<Response> =
            flow {
                try {
                    emit(Response.Loading())
                    emit(
                            Response.Success(
                                    data = source.getRequestSecondaryCardReasons()
                            )
                    )
                } catch (e: Exception) {
                    // The caught exception is dropped, so Failed carries no cause.
                    emit(Response.Failed())

                }
            }

}
