/*
 * Emits Loading, then Success with the SMS notification update result, or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SettingsRepository2 @Inject constructor(
    private val settingsStore: SmsNotificationDataSource
) {

    /**
     * forceRefresh goes straight to the data source; callers that omit it pass false.
     */
    fun loadSettings(forceRefresh: Boolean = false) = flow {
        try {
            emit(Response.Loading())
            settingsStore.updateSmsNotification(forceRefresh).also {
                emit(Response.Success(it))
            }
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }

}
