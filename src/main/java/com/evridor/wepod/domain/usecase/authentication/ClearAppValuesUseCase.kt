/*
 * Clears the signed-in user's local state when collected: the auth session, three cache tables,
 * the session store, preferences, the profile holder, and then Firebase installation and messaging
 * registration. The steps run in order inside one flow. The flow emits true once the sequence
 * finishes, or false if any step throws. The messaging token deletion is bridged from a callback
 * Task into a suspend call, so the flow waits for it.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
import com.evridor.wepod.data.local.database.dao.ContactCacheDao
import com.evridor.wepod.data.local.database.dao.StoryCacheDao
import com.evridor.wepod.presentation.screens.authentication.AuthSessionCleaner
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import session.AppSessionStore
import kotlin.coroutines.resume

class ClearAppValuesUseCase(
    private val chatThreadCacheDao: ChatThreadCacheDao,
    private val contactCacheDao: ContactCacheDao,
    private val storyCacheDao: StoryCacheDao
) {
    operator fun invoke() = flow {

        try {

            AuthSessionCleaner().clear()

            chatThreadCacheDao.clearTable()
            contactCacheDao.clearTable()
            storyCacheDao.clearTable()

            AppSessionStore.clear()
            AppPreferences.clear()
            UserProfileHolder.getInstance().clear()

            // The installation-deletion task is started here but not awaited, so the later steps
            // run without waiting for it to finish.
            FirebaseInstallations.getInstance().delete()

            // Auto-init is turned off before the token is deleted, so the messaging SDK does not
            // generate a new token by itself afterwards.
            FirebaseMessaging.getInstance().isAutoInitEnabled = false

            val success = awaitFirebaseTokenDeletion()
            if (success) {
                AppLogger.log("Firebase token deleted successfully")
            } else {
                AppLogger.log("Firebase token deletion failed")
            }

            // This is reached even when token deletion failed, because that outcome is only
            // logged.
            emit(true)

        } catch (e: Exception) {

            // An exception stops all remaining steps, so later tables and stores may keep their
            // data; the collector only sees false.
            AppLogger.log("Error clearing app values: ${e.message}")

            emit(false)

        }

    }

    /**
     * Suspends until the deleteToken task completes. Cancelling the collecting coroutine ends this
     * wait but not the task itself.
     */
    private suspend fun awaitFirebaseTokenDeletion() =
        suspendCancellableCoroutine<Boolean> { cont ->
            FirebaseMessaging.getInstance().deleteToken().addOnCompleteListener(
                DeleteTokenCallback(cont)
            )
        }

    // Resumes the waiting coroutine with whether the token deletion succeeded
    private class DeleteTokenCallback(
        private val cont: CancellableContinuation<Boolean>
    ) : OnCompleteListener<Void> {
        /**
         * A failed or cancelled task resumes with false instead of throwing, so token errors never
         * reach the flow's catch block.
         */
        override fun onComplete(task: Task<Void>) {
            if (task.isSuccessful) {
                cont.resume(true)
            } else {
                AppLogger.log("Failed to delete Firebase token: ${task.exception}")
                cont.resume(false)
            }
        }
    }
}
