package com.evridor.feature.qrcode.core.presentation.screens

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.BarcodeScannerComposables.BarcodeScanner
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.ScanQRCodeViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.InquiryTransferQRCode
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

/**
 * Scans a transfer QR code (the screen stands in no file of the first commit; written from the graph's
 * call, ScanQRCodeViewModel and this package's pieces: the scan events, the scan-state effect and the
 * camera-permission check). A scanned code is inquired through the view model; a found transfer goes to
 * navigateToTransferConfirmScreen. Without the camera permission the permission screen opens once (the
 * route's cameraPermitted is false after it refused). A picture from the system picker is read with the
 * ML Kit scanner the camera uses; the app's own attachment sheet for chatAttachmentViewModel is not
 * written.
 */
@Composable
fun QRCodeScanScreen(
    navigateUp: () -> Unit,
    navigateToMyQRCode: () -> Unit,
    navigateToTransferConfirmScreen: (InquiryTransferQRCode) -> Unit,
    navigateToCameraPermissionScreen: () -> Unit,
    chatAttachmentViewModel: ChatAttachmentViewModel = hiltViewModel(),
    scanQRCodeViewModel: ScanQRCodeViewModel = hiltViewModel(),
    cameraPermitted: Boolean,
) {
    val context = LocalContext.current
    val screenState by scanQRCodeViewModel.state.collectAsState()
    val scanning = remember { mutableStateOf(true) }
    val hasCameraPermissionOnStart = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    val noCameraProblem = stringResource(R.string.no_camera_problem)
    val decodeError = stringResource(R.string.errorQRCodeDecode)

    LaunchedEffect(Unit) {
        cameraPermissionCheck(cameraPermitted, navigateToCameraPermissionScreen, hasCameraPermissionOnStart)
    }
    LaunchedEffect(screenState) {
        ScanStateEffect(screenState, navigateToTransferConfirmScreen, scanning)
    }

    val onScanned: (String?) -> Unit = { rawValue ->
        if (rawValue.isNullOrEmpty()) {
            NotificationUtil.customMessageToast(decodeError, ToastType.ALERT)
        } else {
            scanQRCodeViewModel.inquiryTransferQRCode(rawValue)
        }
    }
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            try {
                BarcodeScanning.getClient().process(InputImage.fromFilePath(context, uri))
                    .addOnSuccessListener { barcodes -> onScanned(barcodes.firstOrNull()?.rawValue) }
                    .addOnFailureListener { onScanned(null) }
            } catch (e: Exception) {
                onScanned(null)
            }
        }
    }

    val onEvent: (QRCodeScanScreenEvents) -> Unit = remember(scanQRCodeViewModel, pickImage) { { event ->
        when (event) {
            is QRCodeScanScreenEvents.OnBarcodeScanned -> onScanned(event.barcode.rawValue)
            is QRCodeScanScreenEvents.OnMyQRCodeClick -> navigateToMyQRCode()
            is QRCodeScanScreenEvents.OnFileAttachmentClick -> pickImage.launch("image/*")
            is QRCodeScanScreenEvents.OnCameraError -> NotificationUtil.customMessageToast(noCameraProblem, ToastType.ALERT)
        }
    } }

    AppScaffold(
        topBar = { Toolbar(title = stringResource(R.string.scan_qrcode), onNavigationClick = navigateUp) },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f).background(Color.Black),
                contentAlignment = Alignment.Center,
            ) {
                // The camera runs only with the permission and while no inquiry result is being shown.
                val permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                if (permitted && scanning.value && !screenState.inquiryLoading) {
                    val onBarcode = remember(onEvent) { { barcode: com.google.mlkit.vision.barcode.common.Barcode ->
                        onEvent(QRCodeScanScreenEvents.OnBarcodeScanned(barcode)) } }
                    val onError = remember(onEvent) { { onEvent(QRCodeScanScreenEvents.OnCameraError) } }
                    BarcodeScanner(intArrayOf(0), onBarcode, onError, currentComposer, 0)
                }
                Image(painter = painterResource(R.drawable.ic_barcode_scanner_frame), contentDescription = null)
                if (screenState.inquiryLoading) {
                    CircularProgressBar(isLoading = true, contentDescription = "qr_scan_loading")
                }
                if (!permitted) {
                    Text(
                        text = stringResource(R.string.enable_camera_permission),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    )
                }
            }
            ButtonOutline(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = stringResource(R.string.read_qr_from_gallery),
                tag = "qr_scan_gallery",
            ) { onEvent(QRCodeScanScreenEvents.OnFileAttachmentClick) }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
                text = stringResource(R.string.my_qr),
                contentDescription = "qr_scan_my_qr",
            ) { onEvent(QRCodeScanScreenEvents.OnMyQRCodeClick) }
        }
    }
}
