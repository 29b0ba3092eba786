/*
 * Builds a cold flow that reloads the reason list: it emits Loading, fetches the list outside any
 * emit, then emits Failed and stops, or emits Success with the data.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RefreshListSourceHolder @Inject constructor(
    private val source: BankReasonService
) {
    @FlowPreview
    fun refreshList(): Flow<Response> =
            flow {
                emit(Response.Loading())
                val data = try {
                    source.getRequestSecondaryCardReasonsList()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emit(Response.Failed())
                    return@flow
                }
                emit(
                        Response.Success(
                                data = data
                        )
                )
            }
}
