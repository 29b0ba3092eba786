package usecase

import app.fetch.ShaparakApi2
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestEnrollmentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Asks Shaparak to enroll the source card. Loading, then Success or Failed. */
class RequestCardEnrollmentUseCase @Inject constructor(private val repository: ShaparakApi2) {

    operator fun invoke(): Flow<Response<ShaparakRequestEnrollmentResponse>> = flow {
        try {
            emit(Response.Loading())
            emit(Response.Success(repository.requestEnrollment()))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
