package ir.fennolin.sdk_notif.internal.core.platform.workers

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

/**
 * Constraints shared by the SDK's workers: each of them calls the push API, so they run only with a
 * network connection.
 */
internal val defaultConstraints: Constraints = Constraints.Builder()
    .setRequiredNetworkType(NetworkType.CONNECTED)
    .build()

/**
 * Enqueues [workRequest] as unique periodic work under [workName]; an already scheduled one keeps
 * its period, so scheduling again on every start does not push the next run back.
 */
internal fun WorkManager.enqueuePeriodicWork(workName: String, workRequest: PeriodicWorkRequest) {
    enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP, workRequest)
}

/**
 * Enqueues [workRequest] as unique one-time work under [workName], replacing a pending one so the
 * latest request is the one that runs.
 */
internal fun WorkManager.enqueueOneTimeWork(workName: String, workRequest: OneTimeWorkRequest) {
    enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
}
