package app.fetch

import com.evridor.core.common.util.PersianUtil
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class DetailApiHolder @Inject constructor(
    private val service: AuthApi
) {
    fun fetchDetails(
        firstArg: String? = null,
        secondArg: String? = null,
        thirdArg: String? = null,
        fourthArg: String? = null,
        fifthArg: String? = null,
        sixthArg: String? = null,
    ) = flow {
        try {
            emit(Response.Loading())
            // Only the first argument goes through convertToEnglishNumber, which turns Persian
            // digits into ASCII digits. The other five are sent unchanged and default to null when
            // omitted.
            val response = service.fetchDetailsInfo(
                PersianUtil.convertToEnglishNumber(firstArg),
                secondArg,
                thirdArg,
                fourthArg,
                fifthArg,
                sixthArg
            )
            emit(Response.Success(response))
        } catch (ex: Exception) {
            emit(Response.Failed())
        }
    }
}
