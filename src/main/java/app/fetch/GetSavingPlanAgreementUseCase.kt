/*
 * Fetches one agreement by id from the service, emitting Loading first, then Success with the
 * result, or Failed on an exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetSavingPlanAgreementUseCase @Inject constructor(private val source: AgreementService) {

    /**
     * A null id is passed straight to fetchAgreement.
     */
    fun loadById(id: Long?) = flow {
        try {
            emit(Response.Loading())
            val items = source.fetchAgreement(id)
            emit(Response.Success(items))
        } catch (error: java.lang.Exception) {
            emit(Response.Failed())
        }
    }
}
