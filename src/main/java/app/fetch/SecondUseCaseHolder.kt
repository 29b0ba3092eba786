/*
 * Wraps the physical card PIN reset call in a flow that emits Loading first, then Success with
 * whatever the call returns, or Failed if it throws.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SecondUseCaseHolder @Inject constructor(
    private val useCase: DigitalCardApi2
) {

    fun secondUseCaseLoader(): Flow<Response<Any?>> = flow {
        try {
            emit(Response.Loading())
            val result = useCase.resetPhysicalCardPin()
            emit(Response.Success(result))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
