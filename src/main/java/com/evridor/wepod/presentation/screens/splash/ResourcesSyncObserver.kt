/*
 * Drives resource syncing during the splash by observing resourceManager's first-sync status. On
 * every change, the branch is chosen from resourceManager's own predicates, tested in order,
 * rather than from the delivered value. A required first sync starts a sync. A finished sync
 * reports ResourcesUpdating, starts a further sync and detaches this observer. A failed sync puts
 * a retry callback and an error message into screenState.
 */
package com.evridor.wepod.presentation.screens.splash

import android.content.Context
import androidx.lifecycle.Observer
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.presentation.util.CallStatus

class ResourcesSyncObserver(
    private val model: SplashStarterViewModel,
    private val context: Context
) : Observer<ResourceManager.FirstSyncStatus> {

    override fun onChanged(value: ResourceManager.FirstSyncStatus) {
        handleFirstSyncStatus(value)
    }

    private fun handleFirstSyncStatus(status: ResourceManager.FirstSyncStatus) {
        // Only the first matching branch runs, so a required first sync wins over done or failed;
        // if none match, the change is ignored.
        when {
            model.resourceManager.isFirstSyncRequired() -> {
                model.logStatus("resources first sync required, start")
                model.resourceManager.sync()
            }

            model.resourceManager.isSyncDone() -> {
                model.logStatus("update resources in background async")
                model.handleEvent(context, SplashEvent.ResourcesUpdating)
                model.resourceManager.sync()
                // Later updates run in the background, so stop observing
                model.resourceManager.syncStatus.removeObserver(this)
            }

            model.resourceManager.isSyncFailed() -> {
                model.logStatus("resources sync failed")
                model.screenState.value = model.screenState.value.copy(
                    callToServer = { retryResourceSync(model) },
                    checkClientConfiguration = CallStatus.FAILURE,
                    uiEvent = Event("مشکلی در دریافت منابع پیش آمده است."),
                )
            }
        }
    }

    /**
     * The observer stays attached after a failure, so the status produced by this sync comes back
     * through handleFirstSyncStatus.
     */
    private fun retryResourceSync(model: SplashStarterViewModel) {
        model.logStatus("resources sync")
        model.resourceManager.sync()
    }
}
