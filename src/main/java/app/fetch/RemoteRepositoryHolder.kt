/*
 * Fetches direct debit options for a customer and product type as a cold Response flow, one remote
 * call per collection.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.directdebit.common.data.model.DirectDebitOptionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RemoteRepositoryHolder @Inject constructor(
    private val remoteDataSource: DirectDebitApi2
) {
    // Emits loading, then the result, or a failure if anything throws
    operator fun invoke(
        customerNumber: String,
        productType: String
    ): Flow<Response<DirectDebitOptionsResponse>> = flow {
        try {
            emit(Response.Loading())
            // Both strings pass through unchanged, in order; if the call throws, the collector
            // sees Loading then Failed and nothing more.
            emit(
                Response.Success(
                    remoteDataSource.getDirectDebitOptions(
                        customerNumber,
                        productType
                    )
                )
            )
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
