/*
 * Passes capture requests to a Scanner that is created on first use, and turns the torch off and
 * back on after some captures. captureImages checks whether that is needed before it passes the
 * request on. If so, it starts a coroutine on the CameraSettings scope that waits for the returned
 * Deferreds and then resets the torch. The futures are returned to the caller without waiting for
 * that job.
 */
package app.fetch

import android.util.Log
import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class CaptureController @Inject constructor(
    sourceInfo: SourceInfo,
    private val controllerProvider: Provider<Scanner>,
    private val scope: CameraSettings,
    private val stateHolder: Dispatcher,
) : CaptureHandler {

    /**
     * Read from the source's characteristics on first use, then cached.
     */
    private val torchAvailableLazy: Lazy<Boolean> = lazy {
        CameraCharacteristicsReader.isTorchAvailable(sourceInfo.getSource())
    }
    /**
     * The provider is asked at most once, so building this controller does not create a Scanner.
     */
    private val controllerLazy: Lazy<Scanner> = lazy {
        controllerProvider.get()
    }
    private var torchMode: Int = 1

    override suspend fun captureImages(
        list: List<CaptureSpec>,
        template: Int,
        options: CaptureOptions,
        captureMode: Int,
        flashMode: Int,
        flashType: Int,
    ): List<Deferred<Void>> {
        // any stops at the first spec whose check returns 2. The torch state is read only when
        // such a spec exists, and a null state never equals 1.
        val isTorchActive = list.any {
            TorchCorrection.check(it, template, torchAvailableLazy.value) == 2
        } && (stateHolder.getTorchState().getValue() as Int?) == 1

        // The futures exist before the job starts, so the job waits on exactly these captures.
        val futures = controllerLazy.value
            .captureImages(list, template, options, captureMode, flashMode, flashType)

        if (isTorchActive) {
            scope.apply {
                // Once the captures complete, switch the torch off and on again.
                coroutineScope.launch {
                    futures.awaitAll()

                    if (LogConfig.level <= Log.DEBUG || Log.isLoggable("CXCP", Log.DEBUG)) {
                        DebugLog.debug()
                    }

                    // Off is awaited before on is requested, so the two calls never overlap.
                    stateHolder.setTorch(Dispatcher.Torch.off(), autoCancel = true, blockIfHeld = false).await()

                    stateHolder.setTorch(
                        Dispatcher.Torch.on(),
                        autoCancel = true,
                        blockIfHeld = false
                    ).await()

                    if (LogConfig.level <= Log.DEBUG || Log.isLoggable("CXCP", Log.DEBUG)) {
                        DebugLog.debug()
                    }
                }
            }
        }

        return futures
    }

    override fun setTorchMode(mode: Int) {
        controllerLazy.value.torchMode = mode
        // Keeps this copy in step with the value set on the Scanner.
        torchMode = mode
    }

    override suspend fun createRequest(captureMode: Int, flashMode: Int, flashType: Int): RequestHandle {
        return controllerLazy.value.createRequest(captureMode, flashMode, flashType)
    }

    companion object {
        /**
         * Evaluated once, when the companion is initialized.
         */
        private val torchClosedQuirk: Boolean =
            DeviceQuirksHolder.getService(TorchIsClosedAfterImageCapturingQuirk::class.java) != null

        fun getTorchClosedQuirk(): Boolean = torchClosedQuirk
    }
}
