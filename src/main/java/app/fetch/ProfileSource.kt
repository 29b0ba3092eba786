/*
 * Emits Loading, waits the given delay, then fetches the profile aggregate and copies digital card
 * and debt fields onto its OAuth profile. It then sets the app currency, caches the profile in
 * UserDataHolder and emits Success. Any exception along the way ends the flow with one Failed.
 */
package app.fetch

import com.evridor.wepod.ui.util.AppCurrency
import com.evridor.core.common.util.CurrencyHandler
import com.evridor.core.common.util.Response
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.UserProfileModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds

class ProfileSource @Inject constructor(private val source: UserAccountService) {

    fun loadProfileFlow(delayMillis: Long): Flow<Response<UserProfileModel?>> = flow {
        try {
            emit(Response.Loading())

            // A zero or negative delay returns at once.
            delay(delayMillis.milliseconds)

            val aggregate = source.getProfile()
            // Copy digital card and debt details onto the OAuth profile before it is cached.
            val profile = aggregate?.oauthProfile?.apply {
                this.allowCallingInitialFlowStateInquiryService =
                    aggregate.digitalCardProfile?.allowCallingInitialFlowStateInquiryService
                this.depositNumber = aggregate.digitalCardProfile?.depositNumber
                this.accountTypes = aggregate.digitalCardProfile?.accountTypes
                this.sheba = aggregate.digitalCardProfile?.sheba
                this.lastOrderTrackingId = aggregate.digitalCardProfile?.lastOrderTrackingId
                // Takes the first debt entry, or null when the list is empty or absent.
                this.changeMobileDebt =
                    aggregate.debtProfile?.getOrNull(0)
            }

            // Falls back to TOMAN when the aggregate, its options or its currency is null.
            CurrencyHandler.INSTANCE.changeAppCurrency(
                aggregate?.userOptions?.currency?.toInt() ?: AppCurrency.TOMAN.get()
            )
            // Cached before Success is emitted, so collectors see the same profile here; a null
            // profile is stored too.
            UserDataHolder.getInstance().setProfile(profile)
            emit(Response.Success(profile))
        } catch (e: Exception) {
            emit(Response.Failed())
        }
    }
}
