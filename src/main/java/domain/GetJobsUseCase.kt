package domain

import app.fetch.UserAccountService
import app.fetch.responseFlow
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.GetJobsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The job titles the profile's job sheet lists (SelectJobTitleViewModel). */
class GetJobsUseCase @Inject constructor(private val service: UserAccountService) {
    operator fun invoke(): Flow<Response<ArrayList<GetJobsResponse>>> =
        responseFlow { service.getJobs() }
}
