/*
 * Renders a voice-recording control whose recording state is owned by the caller: the composable
 * only reads the `ScreenState` it is given and reports actions through the callbacks. Tapping the
 * start button first requests the microphone permission, plus storage below API 30, and the
 * permission result either starts recording or shows a dialog that links to the app's settings.
 * While recording, an effect keyed on the state advances the timer one second at a time and calls
 * `stopRecord` once `maxRecordTime` is reached. A finished state triggers `onFinished`. The
 * recording and finished states show a pulsing circle with an mm:ss timer, and every other state
 * shows the start button.
 */
package com.evridor.core.presentation.components.voicerecorder

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.fetch.AppResources
import com.evridor.core.common.util.getActivity
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.animation.CircleFadedAnimation
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel.ScreenState
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.red002
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

@Composable
fun VoiceRecorderComponent(
    modifier: Modifier = Modifier,
    state: ScreenState,
    maxRecordTime: Int,
    startRecord: () -> Unit,
    stopRecord: () -> Unit,
    setRecordTimer: (Int) -> Unit,
    onFinished: () -> Unit = {}
) {
    val res = LocalResources.current
    val context = LocalContext.current

    // Toggles between starting and stopping. It is reached only from the permission result, and
    // because the start button is shown only when not recording, that path starts a recording.
    val onRecordClick = {
        if (!state.isRecording()) {
            startRecord()
        } else {
            stopRecord()
        }
    }

    // Picks the first denied permission for the message. The audio permission is checked before
    // storage. On API 30 and above the storage key is absent, so its lookup is null rather than
    // false and falls through to the generic text.
    val showPermissionDenied: (Map<String, Boolean>) -> Unit = {
        val txt = when {
            it[Manifest.permission.RECORD_AUDIO] == false -> res.getString(AppResources.StringIds.permission_audio_record_needed)
            it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false -> res.getString(AppResources.StringIds.permission_storage_needed)
            else -> res.getString(AppResources.StringIds.permission_needed_error)
        }
        showYesOrNoMessageDialog(
            firstMessage = res.getString(AppResources.StringIds.permission_denied_title),
            secondMessage = txt,
            iconResId = AppResources.DrawableIds.ic_error_circle,
            yesMessage = res.getString(AppResources.StringIds.me_setting),
            noMessage = res.getString(AppResources.StringIds.close),
            onYesClick = {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // If `getActivity()` returns null, the package part is null, and the `?.`
                        // call below skips `startActivity`, so the Yes button then does nothing.
                        data = Uri.fromParts("package", context.getActivity()?.packageName, null)
                    }

                context.getActivity()?.startActivity(intent)
            },
        )
    }
    // Registered on every composition so the result callback survives recomposition. Recording
    // starts only when every permission this API level requires comes back granted.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            val isAudioPermissionGranted = permissions[Manifest.permission.RECORD_AUDIO] == true
            // Storage permission is only needed below API 30
            val isStoragePermissionGranted = if (Build.VERSION.SDK_INT < 30) {
                permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
            } else true
            if (isAudioPermissionGranted && isStoragePermissionGranted) {
                onRecordClick()
            } else {
                showPermissionDenied(permissions)
            }
        }
    )

    // Permissions are requested on every tap, even when they were granted earlier. The request
    // array must match the checks in the result callback above.
    val requestPermissions: () -> Unit = {
        val permissions = if (Build.VERSION.SDK_INT < 30)
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        else arrayOf(Manifest.permission.RECORD_AUDIO)
        launcher.launch(permissions)
    }

    // Each run handles a single tick. The next tick happens only when the caller passes a new
    // state after `setRecordTimer`, which restarts this effect. With `maxRecordTime` 60, a timer
    // of 59 becomes 60 after one second. The following run finds 60 is not below 60 and calls
    // `stopRecord` after one more second.
    LaunchedEffect(key1 = state) {
        if (state.isRecording()) {
            delay(1000)
            if (state.recordTimer < maxRecordTime && state.isRecording()) {
                setRecordTimer(state.recordTimer + 1)
            } else {
                stopRecord()
            }
        }
        // Runs once for each distinct finished state passed in, because the effect is keyed on
        // `state`.
        if (state.isRecordingFinished()) {
            onFinished()
        }
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The timer stays visible after recording finishes, showing the last recorded count.
        if (state.isRecording() || state.isRecordingFinished()) {
            Box(contentAlignment = Alignment.Center) {
                CircleFadedAnimation(
                    modifier = Modifier
                        .scale(1.5F)
                        .size(250.dp),
                    color = MaterialTheme.colorScheme.getGeneralRed(),
                )
                // Left-to-right text direction keeps "mm:ss" in order in right-to-left locales.
                Text(
                    modifier = Modifier
                        .height(70.dp)
                        .background(red002, shape = RoundedCornerShape(12.dp))
                        .padding(vertical = 4.dp),
                    text = convertRemainingDurationToString(state.recordTimer.toLong()),
                    color = MaterialTheme.colorScheme.getPrimaryText(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                        .copy(textDirection = TextDirection.Ltr)
                )
            }
        } else {
            // Start button. Its click goes through the permission flow instead of calling
            // `startRecord` directly.
            Row(
                modifier = Modifier
                    .border(1.dp, MaterialTheme.colorScheme.getGeneralRed(), RoundedCornerShape(26.dp))
                    .clip(RoundedCornerShape(26.dp))
                    .background(MaterialTheme.colorScheme.getGeneralRed().copy(alpha = 0.2f))
                    .contentDesc("start_voice_record_button", true)
                    .clickable { requestPermissions() }
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    modifier = Modifier,
                    text = stringResource(AppResources.StringIds.start_record),
                    color = MaterialTheme.colorScheme.getGeneralRed(),
                    style = MaterialTheme.typography.titleLarge,
                )
                // Draws the record icon as a 28dp circle with an 8dp border in the general red
                // colour.
                Spacer(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(28.dp)
                        .clip(CircleShape)
                        .border(8.dp, MaterialTheme.colorScheme.getGeneralRed(), CircleShape)
                )
            }
        }
    }
}

/**
 * Treats the input as a count of seconds and formats it as zero-padded minutes and seconds. For
 * example, 75 becomes 75000 ms, which gives 1 minute and 15 seconds, so the result is "01:15". An
 * input of 0 gives "00:00".
 */
private fun convertRemainingDurationToString(remainingDuration: Long): String {
    val dSecond = remainingDuration * 1000L
    // Declared as `Any` so the same variable can hold either the numeric value or its padded
    // string form.
    var minutes: Any = TimeUnit.MILLISECONDS.toMinutes(dSecond)
    var seconds: Any = TimeUnit.MILLISECONDS.toSeconds(dSecond) % 60

    // Single digits get a leading zero, and zero or negative values become "00". Values of 10 or
    // more are printed unchanged, so 100 minutes shows as "100".
    minutes = if (minutes in 1L..9L) "0$minutes" else if (minutes >= 10L) minutes else "00"
    seconds = if (seconds in 1L..9L) "0$seconds" else if (seconds >= 10L) seconds else "00"
    return "$minutes:$seconds"
}
