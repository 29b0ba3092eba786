/*
 * Wraps the injected service's education lookup in a flow that emits a loading state, then either
 * the fetched list or a failure state if the call throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.core.data.model.GetEducationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FetchHolder @Inject constructor(private val fetcher: UserAccountService) {

    /**
     * Nothing runs until collected, and each collection performs the fetch again.
     */
    fun flow(): Flow<Response<ArrayList<GetEducationResponse>>> = kotlinx.coroutines.flow.flow {
        try {
            emit(Response.Loading<ArrayList<GetEducationResponse>>())
            val data = fetcher.getEducations()
            emit(Response.Success(data))
        } catch (ex: Exception) {
            emit(Response.Failed<ArrayList<GetEducationResponse>>())
        }
    }
}
