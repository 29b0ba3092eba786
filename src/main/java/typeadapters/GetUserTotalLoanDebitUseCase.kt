package typeadapters

import app.fetch.HomeLoanDebitApi
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.UserTotalLoanDebitResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The user's total loan debits for the home screen's debit widget (UserTotalDebitsViewModel). */
class GetUserTotalLoanDebitUseCase @Inject constructor(private val repository: HomeLoanDebitApi) {
    // Cold: each collection emits Loading, then one Success or Failed, and calls the repository again.
    operator fun invoke(): Flow<Response<UserTotalLoanDebitResponse>> = responseFlow { repository.getUserTotalLoanDebit() }
}
