/*
 * Gets a FirebaseApp for a FirebaseConfig and uses its FirebaseMessaging component to read the
 * token and to manage topic subscriptions. Each public call rebuilds the options and looks up or
 * creates the app again, so the class keeps no state of its own. The result depends on which apps
 * are already registered in the process. Firebase tasks are awaited, so the coroutine suspends
 * until each task finishes.
 */
package ir.fennolin.sdk_notif.internal.messaging.firebase.data.datasources.remote

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.models.FirebaseConfig
import kotlinx.coroutines.tasks.await

class FirebaseDatasourceImpl(private val appContext: Context) : FirebaseDatasource {

    companion object {
        private const val FIREBASE_APP_NAME = "POD-NTF-PSH-SDK"
    }

    private fun initializeFirebase(firebaseConfig: FirebaseConfig): FirebaseApp {
        val applicationId = firebaseConfig.applicationId
        // A null or empty application id or API key throws IllegalArgumentException here, before
        // any app is looked up or created.
        if (applicationId.isNullOrEmpty()) throw IllegalArgumentException("ApplicationId must be set.")

        val apiKey = firebaseConfig.apiKey
        if (apiKey.isNullOrEmpty()) throw IllegalArgumentException("ApiKey must be set.")

        val options = FirebaseOptions.Builder()
            .setApplicationId(applicationId)
            .setApiKey(apiKey)
            .setDatabaseUrl(firebaseConfig.databaseUrl)
            .setProjectId(firebaseConfig.projectId)
            .build()

        // A secondary app is looked up by its fixed name and is only initialized if it is not
        // found, since initializing the same name twice throws. An app that already exists keeps
        // its original options.
        return if (firebaseConfig.isSecondary) {
            FirebaseApp.getApps(appContext).let { apps ->
                apps.firstOrNull { it.name == FIREBASE_APP_NAME }
            } ?: FirebaseApp.initializeApp(appContext, options, FIREBASE_APP_NAME)
        } else {
            if (FirebaseApp.getApps(appContext).isEmpty()) {
                FirebaseApp.initializeApp(appContext, options)!!
            } else {
                // When any app is already registered, the first one in the list is returned and
                // these options are not applied.
                FirebaseApp.getApps(appContext)[0]!!
            }
        }
    }

    override suspend fun getFirebaseMessaging(firebaseConfig: FirebaseConfig): FirebaseMessaging {
        val firebaseApp = initializeFirebase(firebaseConfig)
        return firebaseApp.get(FirebaseMessaging::class.java)!!
    }

    override suspend fun getFcmToken(firebaseConfig: FirebaseConfig): String {
        val messaging = getFirebaseMessaging(firebaseConfig)
        // await suspends until the token task completes and rethrows the task's failure as an
        // exception.
        return messaging.token.await()
    }

    override suspend fun unsubscribeFromTopic(firebaseConfig: FirebaseConfig, topic: String) {
        val messaging = getFirebaseMessaging(firebaseConfig)
        messaging.unsubscribeFromTopic(topic).await()
    }

    override suspend fun subscribeToTopic(firebaseConfig: FirebaseConfig, topic: String) {
        val messaging = getFirebaseMessaging(firebaseConfig)
        messaging.subscribeToTopic(topic).await()
    }
}
