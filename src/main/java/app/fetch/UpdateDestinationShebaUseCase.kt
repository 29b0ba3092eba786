package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ShebaBookResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Updates a saved Sheba destination (ShebaApi2.getShebaBook sends the update). Loading, then Success or Failed. */
class UpdateDestinationShebaUseCase @Inject constructor(private val repository: ShebaApi2) {

    operator fun invoke(id: Long, shebaNumber: String, name: String): Flow<Response<ShebaBookResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.getShebaBook(id, shebaNumber, name)))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
