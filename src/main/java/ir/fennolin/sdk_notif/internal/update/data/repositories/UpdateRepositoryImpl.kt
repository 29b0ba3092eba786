package ir.fennolin.sdk_notif.internal.update.data.repositories

import android.content.Context
import ir.fennolin.sdk_notif.internal.messaging.firebase.domain.repositories.FirebaseRepository
import ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.UpdateDatastore
import ir.fennolin.sdk_notif.internal.update.domain.repositories.UpdateRepository
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * Implementation of [UpdateRepository] that handles version checks,
 * data migration, and cleanup tasks.
 */
class UpdateRepositoryImpl(
    private val context: Context,
    private val datastore: UpdateDatastore,
    private val firebaseRepository: FirebaseRepository

) : UpdateRepository {

    /**
     * Checks the installed version, runs the migration logic when no version
     * has been saved yet, and then saves the current version.
     */
    override suspend fun handleSdkUpdate() {
        // first() reads the current value once and stops collecting. An absent key reads as 0.
        val installedVersion = datastore.installedVersionCode.first()

        // Any stored nonzero value skips migration. For example, after a run saves 7, later runs
        // skip it.
        if (installedVersion == 0) {
            // No version has been saved yet
            onFreshInstall()
        }

        // Save the current version (7) so we don't run the migration again
        datastore.saveInstalledVersionCode(7)
    }

    /**
     * Logic that runs when no installed version has been saved yet.
     */
    private suspend fun onFreshInstall() {
        // 1. Migrate old SharedPreferences data to the new DataStore
        migrateSharedPreferencesToDatastore()
    }

    /**
     * Reads the token from the old SharedPreferences file, saves it through
     * [FirebaseRepository] if no token is stored yet, and then clears the old file.
     */
    private suspend fun migrateSharedPreferencesToDatastore() {
        // Read the data from the old SharedPreferences
        val oldInfo: JSONObject? = ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.old.SharedPreferences.INSTANCE.getInfo(context)

        if (oldInfo == null) {
            // No old data to migrate, just clear it just in case.
            ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.old.SharedPreferences.INSTANCE.clearInfo(context)
            // The token step is skipped, but the caller still saves the version, so this path is
            // not retried.
            return
        }

        // 2. Migrate the FCM token if no token is stored yet
        if (firebaseRepository.getFcmToken().isBlank()) {
            // If the old data has no "fcmToken" key, optString yields an empty string, which is
            // saved as is.
            val fcmToken = oldInfo.optString("fcmToken")
            firebaseRepository.saveFcmToken( fcmToken)
        }

        // 3. Clear the old SharedPreferences file to prevent this from running again
        ir.fennolin.sdk_notif.internal.update.data.datasources.local.preferences.old.SharedPreferences.INSTANCE.clearInfo(context)
    }
}
