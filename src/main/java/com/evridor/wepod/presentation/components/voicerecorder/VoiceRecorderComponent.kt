/*
 * A Compose control that records audio and shows a seconds counter while recording. Tapping the
 * idle pill requests permissions, and once they are granted it starts or stops recording through
 * the caller's callbacks. The caller owns the state. Each new state value restarts the keyed
 * effect, which waits one second and then either advances the count through setRecordTimer or
 * calls stopRecord. The same effect calls onRecordEnd once the state reports completion. While
 * idle, the control shows a start pill; while active or completed, it shows an animated circle
 * behind the elapsed time.
 */
package com.evridor.wepod.presentation.components.voicerecorder

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.colorFromScheme
import com.evridor.wepod.presentation.theme.textColorFromScheme
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults
import kotlinx.coroutines.delay

@Composable
fun VoiceRecorderComponent(
    modifier: Modifier = Modifier,
    state: VoiceRecorderState.ValidationFilters,
    maxTime: Int,
    startRecord: () -> Unit,
    stopRecord: () -> Unit,
    setRecordTimer: (Int) -> Unit,
    onRecordEnd: () -> Unit = {},
) {
    // Captured here so the dialog and its settings button can read strings and find the hosting
    // activity outside composable scope.
    val context = LocalContext.current

    // On versions below Android 11 (API R), write-storage is requested alongside audio; from R on,
    // only audio is requested. The answer arrives in the launcher callback defined below.
    fun launchPermissionRequest(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
        launcher.launch(permissions)
    }

    // The launcher is only started from the idle pill, so this normally starts recording; the stop
    // branch runs only if the state is already active when permission results return.
    fun toggleRecording() {
        if (!state.isActive()) {
            startRecord()
        } else {
            stopRecord()
        }
    }

    // Picks the first denied permission in order: audio, then storage, then a generic message. A
    // missing key is null rather than false, so it does not match. For example, {RECORD_AUDIO:
    // true, WRITE_EXTERNAL_STORAGE: false} selects the storage message.
    fun showPermissionDeniedDialog(isGranted: Map<String, Boolean>) {
        val message = when {
            isGranted[Manifest.permission.RECORD_AUDIO] == false -> context.getString(StringRes.permission_audio_record_needed)
            isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false -> context.getString(StringRes.permission_storage_needed)
            else -> context.getString(StringRes.permission_needed_error)
        }

        showAlertDialogWithDefaults(
            title = context.getString(StringRes.permission_denied_title),
            message = message,
            drawableRes = DrawableRes.ic_error_circle,
            positiveButtonText = context.getString(StringRes.me_setting),
            negativeButtonText = context.getString(StringRes.close),
            onPositiveButtonClick = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package name comes from the activity found on the context. If none is
                    // found, the data has a null package and the startActivity call below is
                    // skipped.
                    data = Uri.fromParts("package", context.findActivity()?.packageName, null)
                }
                context.findActivity()?.startActivity(intent)
            }
        )
    }

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->
            val audioGranted =
                isGranted[Manifest.permission.RECORD_AUDIO] == true // برای ضبط صدا (دسترسی صوتی)
            // From Android 11 on, storage is never requested, so it counts as granted and only the
            // audio result decides.
            val storageGranted = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                isGranted[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
            } else {
                true
            }
            if (audioGranted && storageGranted) {
                toggleRecording()
            } else {
                showPermissionDeniedDialog(isGranted)
            }
        }

    // Keyed on state, so every timer update restarts this block and produces the next tick. With
    // maxTime 60, elapsed 59 becomes 60 after one second. The following run finds 60 < 60 false
    // and calls stopRecord, so stopping happens one second after the limit is reached.
    LaunchedEffect(state) {
        if (state.isActive()) {
            delay(1000L)
            if (state.elapsedSeconds() < maxTime && state.isActive()) {
                setRecordTimer(state.elapsedSeconds() + 1)
            } else {
                stopRecord()
            }
        }
        // Checked after the timer branch, so a state that is completed but not active reports the
        // end without waiting.
        if (state.isCompleted()) {
            onRecordEnd()
        }
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Only the fully idle state offers the start pill; both active and completed states show
        // the counter view instead.
        if (!state.isActive() && !state.isCompleted()) {
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.colorFromScheme(),
                        shape = RoundedCornerShape(26.dp)
                    )
                    .clip(RoundedCornerShape(26.dp))
                    .background(
                        MaterialTheme.colorScheme.colorFromScheme().copy(alpha = .2f)
                    )
                    .clickable { launchPermissionRequest(launcher) }
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(StringRes.start_record),
                    color = MaterialTheme.colorScheme.colorFromScheme(),
                    style = MaterialTheme.typography.titleLarge,
                )
                // A 28dp circle with an 8dp border draws a ring with a 12dp hollow centre, serving
                // as the record icon.
                Spacer(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(28.dp)
                        .clip(CircleShape)
                        .border(
                            width = 8.dp,
                            color = MaterialTheme.colorScheme.colorFromScheme(),
                            shape = CircleShape
                        )
                )
            }
        } else {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // The Box stacks children in order, so this animation is drawn first and sits
                // behind the counter text.
                com.evridor.wepod.presentation.components.animation.CircleFadedAnimation(
                    modifier = Modifier
                        .scale(1.5f)
                        .size(250.dp),
                    color = MaterialTheme.colorScheme.colorFromScheme(),
                )

                // The elapsed seconds are formatted by SmartTransferUtils.formatCountdown. Text
                // direction is forced left to right so the digits keep their order in
                // right-to-left locales.
                Text(
                    modifier = Modifier
                        .height(70.dp)
                        .background(backgroundColor(), RoundedCornerShape(12.dp))
                        .padding(vertical = 4.dp),
                    text = SmartTransferUtils.formatCountdown(state.elapsedSeconds()),
                    style = MaterialTheme.typography.headlineMedium.copy(textDirection = TextDirection.Ltr),
                    color = MaterialTheme.colorScheme.textColorFromScheme(),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
