package app.fetch

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Keeps the camera list in sync with the [collectInfo] flow and enumerates the device's cameras through
 * its `CameraManager`.
 */
internal class CameraSession(
    private val collectInfo: Flow<List<CameraEntry>>,
    private val lifecycleScope: CoroutineScope,
    emitLifecycle: List<String>,
    context: Context,
) : CameraListSource(emitLifecycle) {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val initialized = AtomicBoolean(false)
    private var infoCollectJob: Job? = null

    /**
     * Starts collecting [collectInfo]. The first emission triggers a full [listCameras] enumeration;
     * later emissions are passed to [setCameras]. Errors of the flow are reported through [setCameras].
     */
    override fun start() {
        // Only one collection runs at a time. Repeated calls are no-ops until stop.
        if (!initialized.compareAndSet(false, true)) return
        // Cancel any previous collection before launching a new one.
        infoCollectJob?.cancel()
        // This flag is local to each start, so every restart enumerates the cameras again.
        var isFirstEmit = true
        infoCollectJob =
            CameraInfoFlow(collectInfo)
                .onEach { cameras ->
                    cameras.joinToString()
                    // Drops values that are still in flight after stop has cleared the flag.
                    if (!initialized.get()) return@onEach
                    // The first list is discarded. Later emissions wait until the full enumeration
                    // completes. If it fails, await throws and ends the collection through catch.
                    if (isFirstEmit) {
                        // The first emission is replaced by a full enumeration of the device's cameras.
                        listCameras().await()
                        isFirstEmit = false
                    } else {
                        setCameras(cameras, null)
                    }
                }.catch { e -> if (initialized.get()) setCameras(null, e) }
                .launchIn(lifecycleScope)
    }

    /** Cancel [start]'s collection; idempotent. */
    override fun stop() {
        // Only a started session stops. Resetting the flag lets start run again.
        if (!initialized.compareAndSet(true, false)) return
        infoCollectJob?.cancel()
        infoCollectJob = null
    }

    /**
     * Enumerates the device's cameras. The result goes to [updateCameraList]; on failure the error goes
     * to [setCameras] and the future fails with it.
     */
    override fun listCameras(): ListenableFuture<List<CameraId>> {
        return CallbackToFutureAdapter.getFuture { completer ->
            lifecycleScope.launch {
                try {
                    // Ids rejected by CameraId.create with IllegalArgumentException are skipped
                    // rather than failing the whole list.
                    val cameras = cameraManager.cameraIdList.mapNotNull { id ->
                        try {
                            CameraId.create(id, null, null)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    }
                    cameras.toString()
                    updateCameraList(cameras)
                    completer.set(cameras)
                } catch (e: Exception) {
                    setCameras(null, e)
                    completer.setException(e)
                }
            }
        }
    }

    private class CameraInfoFlow(
        private val delegate: Flow<List<CameraEntry>>,
    ) : Flow<List<CameraId>> {
        override suspend fun collect(collector: FlowCollector<List<CameraId>>) {
            delegate.collect { item ->
                val mapped = item.mapNotNull {
                    try {
                        // Here any Exception drops the entry, not only IllegalArgumentException.
                        CameraId.create(it.id, null, null)
                    } catch (e: Exception) {
                        null
                    }
                }
                collector.emit(mapped)
            }
        }
    }

    companion object
}
