/*
 * Builds a cold flow that reports one saving plan account load as Loading, then Success with the
 * repository result, or Failed when any Exception is thrown.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.savingplans.common.data.model.SavingPlanAccountModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
* Waits delayMillis before loading the saving plan account.
* */
class DelayedFetchUseCase @Inject constructor(private val api: SavingPlanRepository) {
    fun delayedFetch(delayMillis: Long):
            Flow<Response<SavingPlanAccountModel>> = flow {
        try {
            emit(Response.Loading())
            // This suspends without blocking the thread, so collectors see Loading for at least
            // delayMillis before the repository call starts.
            delay(delayMillis)
            val result = api.getSavingPlanAccount()
            emit(Response.Success(result))
        } catch (throwable: Exception) {
            emit(Response.Failed())
        }
    }
}
