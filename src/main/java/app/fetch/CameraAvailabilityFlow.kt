/*
 * Turns camera availability callbacks into a cold flow of CameraId values and hands out per-camera
 * watchers that read it. Each collection of availabilityFlow registers its own callback with the
 * manager obtained from the provider, and removes it when that collector stops. The settings and
 * dispatcher fields are internal so CameraIdWatcher can build its coroutine scope from them.
 */
package app.fetch

import android.hardware.camera2.CameraManager
import android.os.Build
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CameraAvailabilityFlow @Inject constructor(
    private val cameraManagerProvider: Provider<CameraManager>,
    internal val settings: Scheduler,
    internal val dispatcher: Job,
) : Connector {

    internal val availabilityFlow: Flow<CameraId> = callbackFlow {
        val callback = object : CameraManager.AvailabilityCallback() {
            override fun onCameraAvailable(cameraId: String) {
                // trySendBlocking blocks the callback thread while the channel buffer is full, so
                // an id is not dropped when the collector falls behind.
                trySendBlocking(CameraId(cameraId))
            }
        }
        val manager = cameraManagerProvider.get()
        // From API 28 the callback runs on the camera thread's executor; older levels use the
        // deprecated Handler overload on the callback thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Api28Compat.registerAvailabilityCallback(
                manager,
                settings.cameraThread.executor,
                callback
            )
        } else {
            @Suppress("DEPRECATION")
            manager.registerAvailabilityCallback(
                callback,
                settings.callbackThread.handler
            )
        }

        // Suspends until the collector cancels, then unregisters, so the manager stops calling
        // into a closed channel.
        awaitClose { manager.unregisterAvailabilityCallback(callback) }
    }

    override fun watch(cameraId: String): Connector.Watcher = CameraIdWatcher(this, cameraId)

}
