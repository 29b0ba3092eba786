/*
 * Shows a camera-permission prompt for the QR feature and asks the system for the CAMERA
 * permission when the user accepts. QRCameraPermissionScreen owns the permission launcher and
 * turns the events that ContentSection emits into either a permission request or the onNotNowClick
 * callback. When the result comes back, a granted camera permission calls onGranted. A denial
 * opens a non-cancelable yes/no dialog whose yes answer opens the app's system details settings
 * page. ContentSection and Buttons only draw the screen and forward clicks, and hold no state.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundLight

@Composable
fun QRCameraPermissionScreen(
    onGranted: () -> Unit, onNotNowClick: () -> Unit
) {
    // Resources and context are read here, during composition, because the result callback runs
    // later, outside composition, and cannot read composition locals itself.
    val resources = LocalResources.current
    val context = LocalContext.current
    // The result map is keyed by permission name, and a missing CAMERA entry counts as denied
    // through the false default, so an empty map also shows the dialog.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->

                val allPermissionsGranted = permissions[android.Manifest.permission.CAMERA] ?: false

                if (allPermissionsGranted) {
                    onGranted()
                } else {
                    // Each denial shows the dialog again, since nothing here remembers earlier
                    // denials.
                    showPermissionDeniedDialog(
                        context,
                        resources.getString(R.string.permission_camera_needed)
                    )
                }
            })

    ContentSection { event ->
        when (event) {
            is QRCameraPermissionScreenEvents.OnAcceptClick -> {
                // Only CAMERA is requested even though the multiple-permissions contract is used,
                // so CAMERA is the only key the result callback looks up.
                launcher.launch(
                    arrayOf(
                        android.Manifest.permission.CAMERA,
                    )
                )
            }

            is QRCameraPermissionScreenEvents.OnRejectClick -> onNotNowClick()
        }
    }
}

/**
 * isDark defaults to the app theme check on each composition, and passing it explicitly picks the
 * illustration without reading the theme.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isAppDarkTheme(), onEvent: (QRCameraPermissionScreenEvents) -> Unit
) {
    AppScaffold(topBar = {}) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.backgroundLight)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the illustration and text all the height left over, which pushes
            // the Buttons column to the bottom of the outer column.
            Column(
                modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(16.dp))

                val icon = painterResource(
                    if (isDark)
                        R.drawable.barcode_camera_permission_dark
                    else
                        R.drawable.barcode_camera_permission_light
                )
                // The null contentDescription marks the image as decorative for accessibility
                // services.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .width(250.dp)
                        .height(250.dp)
                )
                Text(
                    text = stringResource(R.string.camera_access),
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(R.string.enable_camera_permission))
            }
            Buttons(
                onEnableClick = { onEvent.invoke(QRCameraPermissionScreenEvents.OnAcceptClick) },
                onNotNowClick = { onEvent.invoke(QRCameraPermissionScreenEvents.OnRejectClick) })
        }
    }
}

@Composable
private fun Buttons(onEnableClick: () -> Unit, onNotNowClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The contentDescription here and the tag on the outline button are fixed literal strings,
        // unlike the localized labels.
        ButtonSimple(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.enable_access),
            textStyle = MaterialTheme.typography.titleLarge,
            contentDescription = "enable_access_button"
        ) {
            onEnableClick()
        }
        Spacer(modifier = Modifier.height(16.dp))
        ButtonOutline(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.not_now),
            textStyle = MaterialTheme.typography.titleLarge,
            tag = "not_now_button"
        ) {
            onNotNowClick()
        }
    }
}

private fun showPermissionDeniedDialog(context: Context, message: String) {
    // No handler for the no answer is passed, so declining leaves the user on this screen with the
    // permission still denied.
    showYesOrNoMessageDialog(
        isCancelable = false,
        subtitle = message,
        onYesClick = { goToPermissionsSetting(context) }
    )
}

private fun goToPermissionsSetting(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package name comes from the activity found through the context. If getActivity returns
    // null, the startActivity call below is skipped by the safe call, so nothing opens.
    val uri = Uri.fromParts("package", context.getActivity()?.packageName, null)
    intent.setData(uri)
    context.getActivity()?.startActivity(intent)
}
