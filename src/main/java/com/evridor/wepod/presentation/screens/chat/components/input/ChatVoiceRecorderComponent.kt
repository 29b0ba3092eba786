/*
 * Implements a hold-to-record voice message button. ChatVoiceRecorderComponent reads state from
 * the view model, or uses previewState when there is no view model. It turns permission results,
 * one-shot state events and user actions into lambdas and passes them to ContentSection.
 * ContentSection draws everything from that state and reports gestures back: a touch down, an
 * upward or leftward drag past 80dp, a release, and taps. The view model decides every state
 * transition, so the UI changes only when a new state is emitted and recomposed here.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.HapticFeedbackConstants

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.components.input.ChatVoiceRecorderViewModel.VoiceRecorderScreenState
import com.evridor.wepod.presentation.util.ContextUtils
import com.evridor.wepod.presentation.util.showAlertDialogWithDefaults

import com.evridor.wepod.presentation.theme.idleSendBackground
import com.evridor.wepod.presentation.theme.inactiveSendBackground
import com.evridor.wepod.presentation.theme.recorderIconTint
import com.evridor.wepod.presentation.theme.recorderLockBackground
import com.evridor.wepod.presentation.theme.recordingSendBackground
import com.evridor.wepod.presentation.theme.sendIconTint

@Composable
fun ChatVoiceRecorderComponent(
    modifier: Modifier = Modifier,
    hasBalance: Boolean,
    isPreview: Boolean,
    voiceRecorderViewModel: ChatVoiceRecorderViewModel?,
    previewState: VoiceRecorderScreenState,
    onSendVoice: (Uri?) -> Unit,
    onShowVoiceRecorderHint: () -> Unit
) {
    val context = LocalContext.current
    // When the view model is null, uiState is null and previewState is used instead. When it is
    // present, every emission of its state recomposes this function.
    val uiState = voiceRecorderViewModel?.state?.collectAsState()

    val screenState: VoiceRecorderScreenState = uiState?.value ?: previewState

    val view = LocalView.current
    // Keyed on screenState, so the holding check uses the state from the latest composition. If
    // the finger was lifted before the permission result arrived, onHolding() is false and
    // recording does not start.
    val onRecordPermissionRequest: () -> Unit = remember(screenState, voiceRecorderViewModel, view) {
        {
            if (screenState.onHolding()) {
                voiceRecorderViewModel?.startRecording()
                view.performHapticFeedback(
                    HapticFeedbackConstants.LONG_PRESS,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
                )
            }
        }
    }
    // Chooses the dialog text in priority order: audio denied, then storage denied, then a generic
    // message. Below API 30 a result of {RECORD_AUDIO=true, WRITE_EXTERNAL_STORAGE=false} selects
    // the storage message. A missing key gives null, which is not == false, so that case falls
    // through to the generic text.
    val permissionCallback: (Map<String, Boolean>) -> Unit = remember(context) {
        {
            permissionResult ->
            val recordPermissionGrant = permissionResult[Manifest.permission.RECORD_AUDIO]
            val message = if (recordPermissionGrant == false) {
                context.getString(R.string.permission_audio_record_needed)
            } else {
                if (permissionResult[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
                    context.getString(R.string.permission_storage_needed)
                } else {
                    context.getString(R.string.permission_needed_error)
                }
            }

            // The positive button opens this app's system details settings page. If findActivity
            // returns null, the package part of the URI is null and startActivity is skipped.
            showAlertDialogWithDefaults(
                titleString = context.getString(R.string.permission_denied_title),
                description = message,
                image = R.drawable.ic_error_circle,
                positiveButtonTitle = context.getString(R.string.me_setting),
                negativeButtonTitle = context.getString(R.string.close),
                onClickPositive = {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts(
                        "package",
                        ContextUtils.findActivity(context)?.packageName, null
                    )
                    intent.data = uri
                    ContextUtils.findActivity(context)?.startActivity(intent)
                }
            )
        }
    }
    // Recording proceeds only when audio is granted and, below API 30 (R), storage is also
    // granted. Every other result goes to the denial dialog.
    val recordPermissionRequest = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        val recordPermissionGrant = it[Manifest.permission.RECORD_AUDIO]
        if (
            recordPermissionGrant == true &&
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
            } else true
        ) {
            onRecordPermissionRequest()
        } else {
            permissionCallback(it)
        }
    }

    // Below API 30 both permissions are requested together, matching the two checks in the result
    // callback above.
    val requestRecordPermission: () -> Unit = remember(recordPermissionRequest) {
        {
            recordPermissionRequest.launch(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    arrayOf(Manifest.permission.RECORD_AUDIO)
                }
            )
        }
    }

    // Each pending event of the state is consumed once
    LaunchedEffect(screenState) {
        // The else-if chain reads a later event only when the earlier ones return null, so each
        // state value triggers at most one branch. A pending send event is read again with
        // peekContent rather than taken from the first call's result.
        if (screenState.sendVoiceEvent?.getContentIfNotHandled() != null) {
            onSendVoice(screenState.sendVoiceEvent?.peekContent())
        } else if (screenState.showVoiceRecorderHintEvent?.getContentIfNotHandled() != null) {
            onShowVoiceRecorderHint.invoke()
        } else if (screenState.requestRecordPermissionEvent?.getContentIfNotHandled() != null) {
            requestRecordPermission()
        }
    }

    // recordingTime comes from the screenState captured in this composition, not from any state
    // produced by finishRecording. If that time is 0, recording is finished but onSendVoice is not
    // called.
    val sendVoiceActionState: () -> Unit =
        remember(voiceRecorderViewModel, hasBalance, screenState, onSendVoice) {
            {
                voiceRecorderViewModel?.finishRecording(hasBalance)
                if (screenState.recordingTime > 0) {
                    onSendVoice(voiceRecorderViewModel?.recordedUri)
                }
            }
        }

    // Called on every touch down on the main button. The view model decides whether this leads to
    // a permission request or a holding state.
    val startRecordState: () -> Unit = remember(voiceRecorderViewModel) {
        {
            voiceRecorderViewModel?.startTouching()
        }
    }

    // Called when all pointers are released. hasBalance is a key so the newest value is passed.
    val stopRecordState: () -> Unit = remember(voiceRecorderViewModel, hasBalance) {
        {
            voiceRecorderViewModel?.stopRecording(hasBalance)
        }
    }

    // Called repeatedly while an upward drag stays past the threshold, so lock() receives repeated
    // calls during one gesture.
    val lockAction: () -> Unit = remember(voiceRecorderViewModel) {
        {
            voiceRecorderViewModel?.lock()
        }
    }

    // Called by a drag toward smaller x past the threshold, and repeated on each event while the
    // drag stays past it.
    val finishRecordAction: () -> Unit = remember(voiceRecorderViewModel, hasBalance) {
        {
            voiceRecorderViewModel?.finishRecording(hasBalance)
        }
    }

    // Toggles between pause and resume according to the state captured at composition: paused
    // resumes, and anything else pauses.
    val pauseOrRecordAction: () -> Unit = remember(screenState, voiceRecorderViewModel) {
        {
            if (screenState.onPause()) {
                voiceRecorderViewModel?.resumeRecording()
            } else {
                voiceRecorderViewModel?.pauseRecording()
            }
        }
    }

    ContentSection(
        modifier = modifier,
        isPreview = isPreview,
        state = screenState,
        onSendVoice = sendVoiceActionState,
        onStartTouching = startRecordState,
        onReleaseTouching = stopRecordState,
        onSwipeUp = lockAction,
        onSwipeRight = finishRecordAction,
        onRecordOrPauseClicked = pauseOrRecordAction
    )
}

@Composable
fun ContentSection(
    modifier: Modifier = Modifier,
    isPreview: Boolean,
    state: VoiceRecorderScreenState,
    onSendVoice: () -> Unit,
    onStartTouching: () -> Unit,
    onReleaseTouching: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeRight: () -> Unit,
    onRecordOrPauseClicked: () -> Unit
) {
    val density = LocalDensity.current
    // The threshold is converted once per composition, for example 80dp at density 2.75 gives
    // 220px.
    val lockOffsetThresholdPx = with(density) { 80.dp.toPx() }
    // pointerInput(Unit) below never restarts, so the gesture loop reads these delegates to reach
    // the newest lambdas. The clickable handlers are rebuilt on recomposition and do not need
    // this.
    val currentOnStartTouching by rememberUpdatedState(onStartTouching)
    val currentOnReleaseTouching by rememberUpdatedState(onReleaseTouching)
    val currentOnSwipeUp by rememberUpdatedState(onSwipeUp)
    val currentOnSwipeRight by rememberUpdatedState(onSwipeRight)

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Both values share one transition with the same 800ms restart spec, so the rings grow from 1x
    // to 5x while fading from opaque to invisible in step.
    val mScaleFactor by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 5f,
        label = "",
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        )
    )
    val mAlphaFactor by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    // Horizontal shake offset in dp applied to the lock indicator.
    val lockLiftAnim =
        remember { Animatable(0f) }

    val arrowFadeAnim =
        remember { Animatable(0f) }

    // Keyed on the lock flag, so the shake runs only when that flag changes. Three swings of 50ms
    // to +5 and then -5 take about 300ms in total, after which the indicator snaps back to centre.
    LaunchedEffect(state.onLockAction()) {
        if (state.onLockAction()) {
            repeat(3) {
                lockLiftAnim.animateTo(
                    5f,
                    animationSpec = tween(durationMillis = 50, easing = FastOutSlowInEasing)
                )
                lockLiftAnim.animateTo(
                    -5f,
                    animationSpec = tween(durationMillis = 50, easing = FastOutSlowInEasing)
                )
            }
            lockLiftAnim.snapTo(0f)
        }
    }
    // Before lock, the arrow slides toward -50dp forever, restarting every 600ms. The infinite
    // animateTo suspends until it is stopped or the effect is cancelled. Locking stops the slide.
    LaunchedEffect(state.onLockAction()) {
        if (state.onLockAction()) {
            arrowFadeAnim.stop()
        } else {
            arrowFadeAnim.animateTo(
                -50f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 600,
                        easing = FastOutSlowInEasing
                    ),
                    repeatMode = RepeatMode.Restart
                ),
            )
            arrowFadeAnim.snapTo(100f)
        }
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The pulse rings are larger than this 42dp box and are not clipped. At peak scale the
        // first ring reaches 80×5 = 400dp, the second 60×3.5 = 210dp and the third 42×2.5 = 105dp.
        Box(
            modifier = Modifier.size(42.dp),
            contentAlignment = Alignment.Center
        ) {
            // Pulses appear only while recording is active and not paused.
            if (state.onRecording() && !state.onPause()) {
                // First pulse
                Box(
                    Modifier
                        .size(80.dp)
                        .scale(mScaleFactor)
                        .alpha(mAlphaFactor)
                        .background(
                            color = Color.Red.copy(alpha = 0.3f),
                            shape = CircleShape
                        )
                )

                // Second pulse
                Box(
                    Modifier
                        .size(60.dp)
                        .scale(mScaleFactor * 0.7f)
                        .alpha(mAlphaFactor)
                        .background(
                            color = Color.Red.copy(alpha = 0.5f),
                            shape = CircleShape
                        )
                )

                // Third pulse
                Box(
                    Modifier
                        .fillMaxSize()
                        .scale(mScaleFactor * 0.5f)
                        .alpha(mAlphaFactor)
                        .background(
                            color = Color.Red.copy(alpha = 0.7f),
                            shape = CircleShape
                        )
                )
            }

            // The floating indicator is shown while recording, either with the finger held down or
            // after lock.
            if ((state.onHolding() || state.onLockAction()) && state.onRecording()) {
                // Show lock indicator
                Image(
                    painter = painterResource(
                        id = when {
                            // Icon priority: paused shows the mic, locked shows pause, and holding
                            // shows the lock.
                            state.onPause() -> R.drawable.ic_mic_padding_dark
                            state.onLockAction() -> R.drawable.ic_pause_pure
                            else -> R.drawable.ic_filled_lock
                        }
                    ),
                    contentDescription = "send voice icon",
                    modifier = Modifier
                        .offset {
                            // Sits 100dp above the button while holding and 70dp once locked. The
                            // x offset carries the shake.
                            IntOffset(
                                x = lockLiftAnim.value.dp.roundToPx(),
                                y = (-(if (state.onLockAction()) 70 else 100).dp).roundToPx()
                            )
                        }
                        .width(34.dp)
                        .height(44.dp)
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.recorderLockBackground)
                        .clickable(enabled = state.onLockAction(), onClick = { onRecordOrPauseClicked() })
                        .padding(if (state.onPause()) 0.dp else if (!state.onLockAction()) 4.dp else 6.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.recorderIconTint)
                )

                // The swipe-up arrow is shown only before lock. It starts 50dp up and is then
                // shifted by the animated offset.
                if (!state.onLockAction()) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_navigate_up_arrow),
                        contentDescription = "send voice icon",
                        modifier = Modifier
                            .offset(y = (-50).dp)
                            .offset {
                                IntOffset(
                                    x = 0,
                                    y = arrowFadeAnim.value.dp.roundToPx()
                                )
                            }
                            .width(20.dp)
                            .height(44.dp)
                            .padding(4.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.recorderIconTint)
                    )
                }
            }

            // The main button shows the send icon while recording and the mic otherwise.
            Image(
                painter = painterResource(
                    id = when {
                        state.onRecording() -> R.drawable.ic_send_message
                        else -> R.drawable.ic_mic_padding_dark
                    }
                ),
                contentDescription = "send voice icon",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape = CircleShape)
                    .background(
                        color = if (!isPreview) inactiveSendBackground
                        else {
                            // The recording colour is used only when isPreview is true and
                            // recording is not paused. When isPreview is false,
                            // inactiveSendBackground is always used.
                            if (state.onRecording() && !state.onPause()) {
                                MaterialTheme.colorScheme.recordingSendBackground
                            } else idleSendBackground
                        },
                    )
                    .clickable(enabled = state.onRecording(), onClick = { onSendVoice() })
                    .pointerInput(Unit) {
                        // Each outer pass handles one touch from its first down to full release,
                        // then waits for the next down. Events are not consumed here, so clickable
                        // also receives them.
                        awaitPointerEventScope {
                            // Follow each touch from the first down until every pointer is released
                            while (true) {
                                val startPoint =
                                    awaitFirstDown()
                                var dragPosition =
                                    startPoint.position
                                currentOnStartTouching()
                                while (true) {
                                    val event = awaitPointerEvent()
                                    // Only the first pointer change is tracked for drag distance.
                                    val drag = event.changes.firstOrNull()
                                    if (drag != null) {
                                        dragPosition = drag.position
                                        val dragUpOffset =
                                            startPoint.position.y - dragPosition.y
                                        // Upward distance is start y minus current y. For example,
                                        // 500 - 270 = 230px is at least the 220px threshold, so
                                        // lock is requested on this event and on every later event
                                        // that stays above the threshold.
                                        if (dragUpOffset >= lockOffsetThresholdPx) {
                                            currentOnSwipeUp()
                                        }
                                        val dragSideSwipeOffset =
                                            startPoint.position.x - dragPosition.x
                                        // Positive only when the finger moves toward smaller x, so
                                        // a drag in the other direction never finishes the
                                        // recording.
                                        if (dragSideSwipeOffset >= lockOffsetThresholdPx) {
                                            currentOnSwipeRight()
                                        }
                                    }

                                    // Release is detected when no pointer is pressed. It calls
                                    // stopRecording and leaves the inner loop, ready for the next
                                    // touch.
                                    if (
                                        event.changes.none { it.pressed }
                                    ) {
                                        currentOnReleaseTouching()
                                        break
                                    }
                                }
                            }
                        }
                    }
                    .padding(
                        start = if (state.onRecording()) 9.dp else 2.dp,
                        top = 2.dp,
                        end = if (state.onRecording()) 8.dp else 2.dp,
                        bottom = 2.dp
                    ),
                colorFilter = ColorFilter.tint(sendIconTint)
            )
        }
    }
}
