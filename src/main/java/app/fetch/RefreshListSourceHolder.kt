package app.fetch

import com.evridor.core.common.util.Response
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
                // Each collection calls the source anew. Collectors see Loading, then Success, or
                // Failed when the call throws.
                try {
                    emit(Response.Loading())
                    emit(
                            Response.Success(
                                    data = source.getRequestSecondaryCardReasonsList()
                            )
                    )
                } catch (e: Exception) {
                    emit(Response.Failed())

                }
            }
}
