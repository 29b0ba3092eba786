package com.evridor.feature.qrcode.core.presentation.screens

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel
import com.evridor.wepod.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

private val QrSize = 240.dp

/**
 * The user's own transfer QR code (the screen stands in no file of the first commit; written from the
 * graph's call, QRCodeGenerateViewModel's state and this package's pieces: the events, the QR bitmap and
 * placeholder renderers, the fetch and generate-if-missing steps). The code is fetched on entry and
 * generated when the user has none; an amount can be added to it or removed, and the scanner opens from
 * here. Sharing the code (QRCodeShareScreen, ShareContentUtils) is not written.
 */
@Composable
fun QRCodeStarterScreen(
    qRCodeGenerateViewModel: QRCodeGenerateViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    navigateToScanner: () -> Unit,
) {
    val screenState by qRCodeGenerateViewModel.state.collectAsState()
    val showAddAmountModal = remember { mutableStateOf(false) }
    val sizePx = with(LocalDensity.current) { QrSize.roundToPx() }
    val qrBitmap = remember { mutableStateOf(createBitmap(sizePx, sizePx)) }
    val placeholderBitmap = remember { mutableStateOf(createBitmap(sizePx, sizePx)) }

    LaunchedEffect(Unit) {
        contentSectionPlaceholder(sizePx, placeholderBitmap)
        refreshUserTransferQrCode(qRCodeGenerateViewModel)
    }
    // After a failure only the retry asks again, so a failing server is not asked in a loop.
    LaunchedEffect(screenState) {
        if (!screenState.qRCodeError) generateTransferQrCodeIfAvailable(screenState, qRCodeGenerateViewModel)
    }
    LaunchedEffect(screenState.userTransferQrCode?.qrCode) {
        contentSectionQrBitmap(screenState.userTransferQrCode?.qrCode, sizePx, qrBitmap)
    }

    if (showAddAmountModal.value) {
        QRCodeEnterAmountBottomSheet(
            readOnly = screenState.qRCodeLoading,
            onDismiss = { showAddAmountModal.value = false },
            onSave = { amount ->
                showAddAmountModal.value = false
                qRCodeGenerateViewModel.generateTransferQRCode(amount)
            },
        )
    }

    ContentSection(
        screenState = screenState,
        bitmap = if (screenState.hasQRCode) qrBitmap.value else placeholderBitmap.value,
    ) { event ->
        when (event) {
            is QRCodeStarterScreenEvents.OnScannerClick -> navigateToScanner()
            is QRCodeStarterScreenEvents.OnAddAmountClick -> showAddAmountModal.value = true
            is QRCodeStarterScreenEvents.OnDeleteAmountClick -> qRCodeGenerateViewModel.generateTransferQRCode(null)
            is QRCodeStarterScreenEvents.OnRetryClick -> qRCodeGenerateViewModel.getUserTransferQRCode()
            is QRCodeStarterScreenEvents.OnRegenerateClick ->
                qRCodeGenerateViewModel.generateTransferQRCode(screenState.userTransferQrCode?.amount)
            is QRCodeStarterScreenEvents.OnShareClick -> {}
        }
    }
}

@Composable
private fun ContentSection(
    screenState: QRCodeGenerateViewModel.ScreenState,
    bitmap: Bitmap,
    onEvent: (QRCodeStarterScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = { Toolbar(title = stringResource(R.string.my_qr)) },
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The code is dimmed while it loads or when the fetch failed (the placeholder shows then).
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "qr_code_image",
                modifier = Modifier.size(QrSize).alpha(if (screenState.showQRCodeBlur) 0.2f else 1f),
            )
            if (screenState.qRCodeLoading || screenState.showRetry) {
                CircularProgressBar(
                    isLoading = screenState.qRCodeLoading,
                    isFailed = screenState.showRetry,
                    contentDescription = "qr_code_loading",
                    retryLabel = "qr_code_retry",
                ) { onEvent(QRCodeStarterScreenEvents.OnRetryClick) }
            }
            if (screenState.showAmountBox) {
                Text(
                    text = stringResource(R.string.qrcode_amount_transfer) + ": " +
                            AmountFormatter.format(screenState.userTransferQrCode?.amount ?: 0L),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.secondaryText,
                )
                ButtonOutline(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.delete),
                    tag = "qr_code_delete_amount",
                ) { onEvent(QRCodeStarterScreenEvents.OnDeleteAmountClick) }
            }
            if (screenState.showAddAmountButton) {
                ButtonOutline(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.add_amount_to_qrcode),
                    tag = "qr_code_add_amount",
                ) { onEvent(QRCodeStarterScreenEvents.OnAddAmountClick) }
            }
            if (screenState.hasQRCode) {
                ButtonOutline(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.generateNewQRCode),
                    enabled = !screenState.qRCodeLoading,
                    tag = "qr_code_regenerate",
                ) { onEvent(QRCodeStarterScreenEvents.OnRegenerateClick) }
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.scan_qrcode),
                contentDescription = "qr_code_scan",
            ) { onEvent(QRCodeStarterScreenEvents.OnScannerClick) }
        }
    }
}

/** Encodes the content as a black-on-white QR code of sizePx square. */
internal fun generateStarterQrBitmap(content: String, sizePx: Int): Bitmap {
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx)
    val bitmap = createBitmap(sizePx, sizePx)
    for (x in 0 until sizePx) {
        for (y in 0 until sizePx) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}

internal fun setQrBitmap(qrBitmap: MutableState<Bitmap>, bitmap: Bitmap) {
    qrBitmap.value = bitmap
}

internal fun setPlaceholderBitmap(placeholderBitmap: MutableState<Bitmap>, bitmap: Bitmap) {
    placeholderBitmap.value = bitmap
}
