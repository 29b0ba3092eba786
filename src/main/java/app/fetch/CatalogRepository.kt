package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * وظیفه این کلاس دریافت داده از [SmsNotificationDataSource] و ارسال آن در قالب [Response] است
 * در ابتدا [Response.Loading] ارسال میشود و در صورت خطا [Response.Failed]
 *
 */
class CatalogRepository @Inject constructor(
    private val catalogStore: SmsNotificationDataSource
) {

    /**
     * Cold flow: collectors always see Loading before the single Success or Failed, and each
     * collection refetches.
     */
    fun refreshCatalog() = flow {
        try {
            emit(Response.Loading())
            catalogStore.getSmsNotification().also {
                emit(Response.Success(it))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            emit(Response.Failed())
        }
    }


}
