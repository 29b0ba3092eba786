package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PageApi @Inject constructor(
    private val api: DepositApiService,
) {

    /**
     * Each collection reruns the request and emits Loading, then Success or Failed; getPage always
     * receives null.
     */
    fun createFlow() = flow<Response<ArrayList<Any?>>> {
        try {
            emit(Response.Loading())
            val data = api.getPage(null)
            emit(Response.Success(data))

        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
