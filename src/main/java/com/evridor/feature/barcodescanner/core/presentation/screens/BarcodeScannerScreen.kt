/*
 * Shows a full-screen camera barcode scanner under a toolbar. On first composition it asks for
 * camera permission, and if the user refuses, it calls onDone. BarcodeScannerScreen holds the
 * permission and scanner-active flags and builds one event handler. ContentSection shows the
 * scanner only while both flags are true and turns its callbacks into BarcodeScannerScreenEvents.
 * A successful scan beeps, stores the barcode in BarcodeViewModel, sends its raw value as an app
 * event, hides the scanner and calls onDone. A camera error shows an alert toast and then calls
 * onDone.
 */
package com.evridor.feature.barcodescanner.core.presentation.screens

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.ToneGenerator
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fetch.BarcodeScannerComposables.BarcodeScanner
import androidx.compose.runtime.currentComposer
import com.google.mlkit.vision.barcode.common.Barcode
import com.evridor.wepod.R
import app.fetch.ScreenTags
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.wepod.presentation.components.receipt.components.ReceiptLogoSection
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel

@Composable
fun BarcodeScannerScreen(
    title: String,
    barcodeViewModel: BarcodeViewModel = viewModel(),
    appViewModel: AppViewModel = viewModel(),
    onDone: () -> Unit,
) {
    val context = LocalContext.current
    // The message is resolved here because stringResource is composable and cannot be called from
    // inside the event lambda, which runs outside composition.
    val noCameraProblem = stringResource(R.string.no_camera_problem)
    var isScannerActive by remember { mutableStateOf(true) }
    // The grant state is checked once when this state is first remembered. After that, only the
    // launcher callback below changes it.
    var hasCameraPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED,
        )
    }

    // When the user refuses, onDone runs before the flag is stored. When the user grants, the flag
    // turns true, and the next recomposition shows the scanner.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (!isGranted) onDone()
        hasCameraPermission = isGranted
    }

    // The Unit key makes this run once when the screen enters composition, so recompositions do
    // not ask for permission again.
    LaunchedEffect(Unit) {
        if (!hasCameraPermission) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // The keys keep the same lambda instance while these inputs are unchanged. That lets the
    // remember(onEvent) calls in ContentSection keep their callbacks stable instead of rebuilding
    // them on every recomposition.
    val onEvent =
        remember(barcodeViewModel, appViewModel, onDone, noCameraProblem) {
            { events: BarcodeScannerScreenEvents ->
                when (events) {
                    is BarcodeScannerScreenEvents.OnBarcodeScanned -> {
                        beep()
                        barcodeViewModel.barcode.value = events.barcode
                        appViewModel.sendEvent(AppEvent.BarcodeScannedEvent(events.barcode.rawValue))
                        // Turning this off removes BarcodeScanner from composition through the
                        // check in ContentSection, so later detections no longer reach this
                        // handler.
                        isScannerActive = false
                        onDone()
                    }
                    is BarcodeScannerScreenEvents.OnCameraError -> {
                        NotificationUtil.customMessageToast(
                            noCameraProblem,
                            ToastType.ALERT,
                        )
                        // Errors close the screen without storing a barcode or sending an app
                        // event.
                        onDone()
                    }
                }
            }
        }

    ContentSection(
        hasCameraPermission = hasCameraPermission,
        isScannerActive = isScannerActive,
        title = title,
        onEvent = onEvent,
    )
}

@Composable
private fun ContentSection(
    hasCameraPermission: Boolean,
    isScannerActive: Boolean,
    title: String,
    onEvent: (BarcodeScannerScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = {
            Toolbar(
                title = title,
                helpTarget = ScreenTags.BarcodeScannerScreen.tag,
            )
        },
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black),
            contentAlignment = Alignment.TopStart,
        ) {
            // Without permission, or after a scan, only the black background, the frame and the
            // logo are drawn.
            if (hasCameraPermission && isScannerActive) {
                val scanState = intArrayOf(0)
                val onScanned: (Barcode) -> Unit =
                    remember(onEvent) { { barcode -> onEvent(BarcodeScannerScreenEvents.OnBarcodeScanned(barcode)) } }
                val onError: () -> Unit =
                    remember(onEvent) { { onEvent(BarcodeScannerScreenEvents.OnCameraError) } }

                BarcodeScanner(
                    scanState,
                    onScanned,
                    onError, currentComposer, 0,
                )
            }

            // The frame is declared after the scanner, so it is drawn on top of the camera view
            // and centered.
            Image(
                painter = painterResource(R.drawable.ic_barcode_scanner_frame),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )

            ReceiptLogoSection(
                modifier =
                    Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 24.dp)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

// Created once and reused for every beep.
private val toneGen by lazy { ToneGenerator(AudioManager.STREAM_MUSIC, 200) }

/**
 * Plays TONE_PROP_BEEP for 50 ms on the shared generator, which is created on the first call.
 */
private fun beep() {
    toneGen.startTone(ToneGenerator.TONE_PROP_BEEP, 50)
}
