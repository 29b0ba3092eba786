/*
 * Manages the device's messaging token: it subscribes to a topic named by the app id, gets and
 * caches the token, unsubscribes, and reports a new token to the backend. Starting and closing
 * each run within a timeout that grows with consecutive failures, counted in fields shared by
 * every instance. The subscribed flag and saved tokens live in FirebaseDatastore and are read as
 * the first value of its flows. Firebase settings are rebuilt from NativeDatasource on each call.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.data.repositories

import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.ApiResult
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.NetworkFactory
import ir.fennolin.sdk_notif.internal.core.data.datasources.remote.callApi
import ir.fennolin.sdk_notif.internal.core.platform.logging.logD
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.local.preferences.FirebaseDatastore
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.remote.FirebaseDatasource
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.remote.api.FirebaseApi
import ir.fennolin.sdk_notif.internal.messaging.firebase.data.models.NewFcmTokenRequestModel
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.models.FirebaseConfig
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository
import ir.fennolin.sdk_notif.internal.registration.domain.models.RegistrationConfig
import ir.fennolin.sdk_notif.internal.shared.config.datasources.local.NativeDatasource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

internal class FirebaseRepositoryImpl(
    private val datastore: FirebaseDatastore,
    private val firebaseDatasource: FirebaseDatasource,
    private val nativeDatasource: NativeDatasource
) : FirebaseRepository {

    /**
     * Built on first access, so it uses the base URL NativeDatasource returns at that moment.
     */
    private val apiService: FirebaseApi by lazy {
        NetworkFactory.INSTANCE.createRetrofit(nativeDatasource.getBaseUrl())
            .create(FirebaseApi::class.java)
    }

    /**
     * Makes sure the topic is subscribed, then returns the saved or freshly fetched token. A
     * timeout throws IllegalStateException and lengthens the next attempt's timeout.
     */
    override suspend fun startFirebaseService(
        config: RegistrationConfig,
        forceFcmTokenRefresh: Boolean
    ): String {
        logD(
            source = this, methodName = "startFirebaseService",
            message = "Starting Firebase service."
        )

        val firebaseConfig = createFirebaseConfig(config.isSecondary)
        // With firebaseInitRetryCount at 2 after two timeouts, this gives (2 + 1) * 10_000 =
        // 30_000 ms.
        val timeoutMs = (firebaseInitRetryCount + 1) * 10_000L // 10 ثانیه اولیه + 10 ثانیه برای هر retry

        // The block always returns a non-null String, so a null result can only mean the timeout
        // expired.
        val result = withTimeoutOrNull(timeoutMs.milliseconds) {
            logD(
                source = this, methodName = "startFirebaseService",
                message = "Subscribing to topic."
            )
            // Subscription is skipped when the stored flag is already true, so a retry does not
            // subscribe again.
            ensureFirebaseSubscribed(firebaseConfig, config.appId)
            logD(
                source = this, methodName = "startFirebaseService",
                message = "Firebase subscribed successfully."
            )

            return@withTimeoutOrNull getOrCreateFcmToken(firebaseConfig, forceFcmTokenRefresh)
        }
        return if (result != null) {
            // Any success resets the window to the base 10 seconds.
            firebaseInitRetryCount = 0
            logD(
                source = this,
                methodName = "startFirebaseService",
                message = "fcmToken fetched: $result"
            )
            result
        } else {
            firebaseInitRetryCount++
            error("Timeout starting Firebase service.")
        }
    }


    private suspend fun ensureFirebaseSubscribed(
        firebaseConfig: FirebaseConfig,
        appId: String
    ) {
        if (!isSubscribedToFirebase()) {
            subscribeToFirebase(firebaseConfig, appId)
        }
    }

    /**
     * Fetching is assumed to need subscription first, which startFirebaseService does before
     * calling this.
     */
    private suspend fun getOrCreateFcmToken(
        firebaseConfig: FirebaseConfig,
        forceFcmTokenRefresh: Boolean
    ): String {
        logD(
            source = this,
            methodName = "getOrCreateFcmToken",
            message = "Getting fcmToken."
        )
        val savedFcmToken = getFcmToken()
        // A blank saved token counts as missing, so the first start always fetches from Firebase.
        val fcmToken = if (forceFcmTokenRefresh || savedFcmToken.isBlank()) {
            logD(
                source = this,
                methodName = "getOrCreateFcmToken",
                message = "Fetching FCM token from Firebase."
            )
            // The new token is saved before returning, so later calls without force reuse it.
            firebaseDatasource.getFcmToken(firebaseConfig).also { newToken ->
                saveFcmToken(newToken)
            }
        } else savedFcmToken
        return fcmToken
    }


    /**
     * Returns a token in every successful case, even when no unsubscribe was needed, and uses its
     * own retry counter with the same timeout growth as start.
     */
    override suspend fun closeFirebaseService(config: RegistrationConfig): String {
        val timeoutMs = (firebaseCloseRetryCount + 1) * 10_000L // 10s per retry
        val result = withTimeoutOrNull(timeoutMs.milliseconds) {
            val subscribedToFirebase = isSubscribedToFirebase()
            if (!subscribedToFirebase) {
                // Never subscribed: no Firebase call is made and a locally built token is
                // returned.
                return@withTimeoutOrNull generateFcmToken()
            }
            val firebaseConfig = createFirebaseConfig(config.isSecondary)
            firebaseDatasource.unsubscribeFromTopic(firebaseConfig, config.appId)
            // Cleared only after unsubscribeFromTopic returns; if it throws or times out, the flag
            // stays true and a retry unsubscribes again.
            saveSubscribedToFirebase(false)

            val currentFcmToken = getFcmToken()
            if (currentFcmToken.isNotBlank()) {
                return@withTimeoutOrNull currentFcmToken
            }
            // Unlike getOrCreateFcmToken, the token fetched here is not saved.
            getFcmTokenFromFirebase(config.isSecondary)
        }
        return if (result != null) {
            firebaseCloseRetryCount = 0
            result
        } else {
            firebaseCloseRetryCount++
            error("Timeout closing Firebase service.")
        }
    }

    override suspend fun isSubscribedToFirebase(): Boolean =
        datastore.isSubscribedToFirebase.first()

    /**
     * callApi wraps the request, and map discards the response body, so callers see only success
     * or failure.
     */
    override suspend fun sendNewFcmToken(
        newFcmToken: String,
        clientId: Long
    ): ApiResult<Unit> =
        callApi {
            apiService.sendNewFcmToken(clientId, NewFcmTokenRequestModel(newFcmToken))
        }.map { } as ApiResult<Unit>

    override suspend fun clearData() = datastore.clearData()

    override suspend fun getFcmToken(): String = datastore.fcmToken.first()

    override suspend fun saveLastSentFcmToken(token: String) =
        datastore.saveLastSentFcmToken(token)

    override suspend fun getLastSentFcmToken(): String =
        datastore.lastSentFcmToken.first()

    override suspend fun saveFcmToken(token: String) = datastore.saveFcmToken(token)

    override suspend fun saveSubscribedToFirebase(subscribed: Boolean) =
        datastore.saveSubscribedToFirebase(subscribed)

    /**
     * A new config is built on each call from values NativeDatasource supplies, so start and close
     * each rebuild it.
     */
    private fun createFirebaseConfig(isSecondary: Boolean) = FirebaseConfig(
        applicationId = nativeDatasource.getAppId(),
        apiKey = nativeDatasource.getApiKey(),
        databaseUrl = nativeDatasource.getDatabaseUrl(),
        projectId = nativeDatasource.getProjectId(),
        isSecondary = isSecondary
    )

    private suspend fun subscribeToFirebase(
        config: FirebaseConfig,
        topicName: String
    ) {
        firebaseDatasource.subscribeToTopic(config, topicName)
        // Set after subscribeToTopic returns; if that throws, the flag stays false and the next
        // start tries again.
        saveSubscribedToFirebase(true)
    }

    override suspend fun generateFcmToken(): String {
        // Depends only on the device id, so repeated calls on one device give the same value.
        return "NOTIBASE_" + nativeDatasource.getDeviceId()
    }

    override suspend fun getFcmTokenFromFirebase(isSecondary: Boolean): String {
        return firebaseDatasource.getFcmToken(createFirebaseConfig(isSecondary))
    }

    companion object {
        /**
         * Companion fields, so one counter for each operation is shared across all instances of
         * this repository.
         */
        private var firebaseInitRetryCount = 0
        private var firebaseCloseRetryCount = 0
    }
}
