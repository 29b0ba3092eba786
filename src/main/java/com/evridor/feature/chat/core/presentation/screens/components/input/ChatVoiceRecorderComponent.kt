/*
 * Renders the chat voice-record button and turns its touch gestures into calls on a
 * ChatVoiceRecorderViewModel. ChatVoiceRecorderComponent picks the state to show, reacts to
 * one-shot events in that state, and maps the low-level callbacks of ContentSection to model
 * calls. The events it reacts to send the voice, show a hint or request microphone permission.
 * ContentSection draws the mic/send circle, a pulsing ripple while recording, a lock or pause icon
 * that shakes on locking, and an upward arrow hint. It reports press, release, upward drag and
 * leftward drag through callbacks. In this file startRecording is only reached through the
 * permission result, and only while the state still reports touching.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.HapticFeedbackConstants
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.activity
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.gray014
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.white000
import com.evridor.wepod.R

/**
 * Stateful entry point that links ContentSection's gesture callbacks to the model and handles the
 * permission and event side effects. With a null model every model call is skipped, so the
 * component only renders the given state. isCanceled is passed through to stopRecord and
 * releaseTouching.
 */
@Composable
fun ChatVoiceRecorderComponent(
    modifier: Modifier = Modifier,
    isCanceled: Boolean,
    enabled: Boolean,
    model: ChatVoiceRecorderViewModel?,
    state: ChatVoiceRecorderViewModel.ScreenState,
    onSendVoice: (Uri?) -> Unit,
    onShowVoiceRecorderHint: () -> Unit
) {
    val context = LocalContext.current
    val resources = LocalResources.current
    val _state = model?.state?.collectAsState()
    // When a model exists, its collected state flow takes precedence, so the state parameter is
    // only a fallback for a null model.
    val value = _state?.value ?: state
    val localView = LocalView.current

    // Runs only from the permission result and starts recording only if value still reports
    // touching, so a press released while the permission dialog was open starts nothing.
    // FLAG_IGNORE_VIEW_SETTING makes the long-press haptic play even when the view has haptic
    // feedback turned off.
    fun handleStartRecording() {
        if (value.touching) {
            model?.startRecording()
            localView.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
            )
        }
    }

    // Picks the most specific denial text: an audio denial wins over a storage denial. The generic
    // text stays when neither key maps to false; for example, an empty result map leaves both
    // lookups null.
    fun handleDeniedAudioPermission(permissions: Map<String, Boolean>) {
        var message = resources.getString(R.string.permission_needed_error)
        if (permissions[Manifest.permission.RECORD_AUDIO] == false) {
            message = resources.getString(R.string.permission_audio_record_needed)
        } else if (permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == false) {
            message = resources.getString(R.string.permission_storage_needed)
        }
        // The positive button opens this app's system details settings page so the user can grant
        // the permission by hand. The package name comes from the activity that context.activity
        // resolves.
        showYesOrNoMessageDialog(
            title = resources.getString(R.string.permission_denied_title),
            message = message,
            icon = R.drawable.ic_error_circle,
            saveTo = resources.getString(R.string.me_setting),
            cancelTo = resources.getString(R.string.close),
            callback = {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
                    it.data = Uri.fromParts("package", context.activity?.packageName, null)
                    context.activity?.startActivity(it)
                }
            }
        )
    }

    // RECORD_AUDIO is needed on every API level, and WRITE_EXTERNAL_STORAGE only below API 30 (R).
    // For example, on API 29 with audio granted but storage denied, the else branch shows the
    // storage message.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        val isAudioGranted = permissions[Manifest.permission.RECORD_AUDIO] == true
        if (isAudioGranted &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true)
        ) {
            handleStartRecording()
        } else {
            handleDeniedAudioPermission(permissions)
        }
    }

    // Requests only what the running API level needs. The outcome arrives later in the launcher
    // callback, not as a return value of this function.
    fun checkPermissionAndAction() {
        val permissionList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                arrayOf(Manifest.permission.RECORD_AUDIO)
            else
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        launcher.launch(permissionList)
    }

    // Keyed on the whole state value, so it runs again whenever a value unequal to the previous
    // one arrives. At most one branch runs per pass, checked in the order send, hint, permission;
    // later conditions are not evaluated once an earlier one matches.
    LaunchedEffect(value) {
        when {
            value.onSendVoiceEvent?.contentIfNotHandled != null -> {
                // The condition above already read contentIfNotHandled, so the payload is taken
                // with peekContent here.
                onSendVoice(value.onSendVoiceEvent.peekContent())
            }

            value.onShowVoiceRecorderHintEvent?.contentIfNotHandled != null -> {
                onShowVoiceRecorderHint()
            }

            value.checkPermissionAndActionEvent?.contentIfNotHandled != null -> {
                // Recording starts only through this request, since handleStartRecording is called
                // solely from the launcher result.
                checkPermissionAndAction()
            }
        }
    }

    // Each lambda reads value from this composition; onPauseResume, for example, chooses resume or
    // pause from value.paused.
    ContentSection(
        modifier,
        enabled = enabled,
        state = value,
        onStopAndSend = {
            model?.stopRecord(isCanceled)
            if (value.recordTimer > 0) {
                // A recording whose recordTimer is 0 is stopped but not sent. The uri is read from
                // the model after stopRecord has run.
                onSendVoice(model?.uri)
            }
        },
        onStartTouching = { model?.startTouching() },
        onReleaseTouching = {
            model?.releaseTouching(isCanceled)
        },
        onSwipeUp = { model?.lock() },
        onSwipeRight = {
            model?.stopRecord(isCanceled)
        },
        onPauseResume = {
            if (value.paused) model?.resumeRecord() else model?.pauseRecord()
        }
    )
}

/**
 * Stateless UI that draws the button stack from state and reports gestures upward. The pointer
 * handler is installed once with key Unit, so it reaches the newest callbacks through the
 * rememberUpdatedState holders below rather than the parameters captured at the first composition.
 */
@Composable
fun ContentSection(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    state: ChatVoiceRecorderViewModel.ScreenState,
    onStopAndSend: () -> Unit,
    onStartTouching: () -> Unit,
    onReleaseTouching: () -> Unit,
    onSwipeUp: () -> Unit,
    onSwipeRight: () -> Unit,
    onPauseResume: () -> Unit,
) {
    val density = LocalDensity.current
    val swipeDistanceSize = 80.dp
    // Swipe distance in pixels; for example, 80.dp at density 2.75 is 220 px.
    val swipeThreshold = with(density) { swipeDistanceSize.toPx() }
    val currentOnStartTouching by rememberUpdatedState(onStartTouching)
    val currentOnReleaseTouching by rememberUpdatedState(onReleaseTouching)
    val currentOnSwipeUp by rememberUpdatedState(onSwipeUp)
    val currentOnSwipeRight by rememberUpdatedState(onSwipeRight)

    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Ripple scale grows linearly from 1 to 5 over 800 ms and then jumps back, so at 400 ms it is
    // 3.
    val radio by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 5f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // Fades in step with radio from opaque to invisible, so at 400 ms the ripples are at scale 3
    // and alpha 0.5.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = .0f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )
    // Horizontal shake of the lock icon; the value is applied as dp inside the offset lambda.
    val lockShakeOffset = remember {
        Animatable(0f)
    }
    val arrowOffsetAnimation = remember {
        Animatable(initialValue = 0f)
    }

    // On locking, the offset moves to 5, then to -5 and 5 twice, then to -5, each step in 50 ms
    // (six steps, 300 ms in all), and finally snaps to 0. Unlocking does nothing here, and each
    // new lock replays the sequence.
    LaunchedEffect(state.locked) {
        if (state.locked) {
            lockShakeOffset.animateTo(
                targetValue = 5f, // Shake the icon by 5.dp
                animationSpec = tween(durationMillis = 50, easing = LinearEasing) // Shake speed
            )
            for (i in 0..1) { // Adjust the number of shakes
                lockShakeOffset.animateTo(-5f, tween(durationMillis = 50, easing = LinearEasing))
                lockShakeOffset.animateTo(5f, tween(durationMillis = 50, easing = LinearEasing))
            }
            lockShakeOffset.animateTo(-5f, tween(durationMillis = 50, easing = LinearEasing))
            lockShakeOffset.snapTo(0f)
        }
    }
    // While unlocked, the arrow offset moves from its current value toward -50 repeatedly, 600 ms
    // per cycle. Locking cancels that run, and stop() leaves the animatable where it is.
    LaunchedEffect(state.locked) {
        if (state.locked) {
            arrowOffsetAnimation.stop()
        } else {
            arrowOffsetAnimation.animateTo(
                targetValue = -50f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 600, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )
            arrowOffsetAnimation.snapTo(100f)
        }
    }

    // Main wrapper
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // Inner Box Wrapper
        Box(
            modifier = Modifier.size(42.dp),
            contentAlignment = Alignment.Center // Centering children automatically
        ) {
            // Animated Ripple Effect
            if (state.recording && !state.paused) {
                // The three red circles share radio and alpha but scale by 1, 0.7 and 0.5 and grow
                // more opaque inward. At radio 5 they reach 400, 210 and 105 dp across.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .scale(radio)
                        .alpha(alpha)
                        .background(Color.Red.copy(alpha = 0.3f), CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .scale(radio * 0.7f)
                        .alpha(alpha)
                        .background(Color.Red.copy(alpha = 0.5f), CircleShape)
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .scale(radio * 0.5f)
                        .alpha(alpha)
                        .background(Color.Red.copy(alpha = 0.7f), CircleShape)
                )
            }

            //Lock mic section
            if ((state.touching || state.locked) && state.recording) {
                // Shown while recording with the finger down or the recording locked. Paused shows
                // the mic, locked shows pause, and otherwise the lock hint is shown. It is
                // clickable only when locked, where a tap toggles pause and resume.
                Image(
                    painter = painterResource(
                        if (state.paused) R.drawable.ic_mic_padding_dark
                        else if (state.locked) R.drawable.ic_pause_pure
                        else R.drawable.ic_filled_lock
                    ),
                    contentDescription = "send voice icon",
                    modifier = Modifier
                        .offset {
                            // The icon sits 100 dp above the button while waiting for the upward
                            // swipe and drops to 70 dp once locked; x carries the shake.
                            IntOffset(
                                x = lockShakeOffset.value.dp.roundToPx(),
                                y = (-(if (state.locked) 70f else 100f).dp).roundToPx()
                            )
                        }
                        .width(34.dp)
                        .height(44.dp)
                        .shadow(
                            elevation = 2.dp,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.backgroundLight)
                        .clickable(
                            onClick = onPauseResume,
                            enabled = state.locked,
                        )
                        .padding(
                            if (state.paused) 0.dp
                            else if (state.locked) 6.dp
                            else 4.dp
                        ),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                )
                // The arrow hint appears only before locking. Its fixed -50 dp plus the animated 0
                // to -50 moves it between 50 and 100 dp above the centre.
                if (!state.locked){
                    Image(
                        painter = painterResource(R.drawable.ic_navigate_up_arrow),
                        contentDescription = "send voice icon",
                        modifier = Modifier
                            .offset(y = -50.dp)
                            .offset {
                                IntOffset(x = 0.dp.roundToPx(), y = arrowOffsetAnimation.value.dp.roundToPx())
                            }
                            .width(20.dp)
                            .height(44.dp)
                            .padding(4.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryText),
                    )
                }
            }

            //Mic section
            val backgroundColor = when {
                // Disabled is checked first, so a disabled button stays gray even while recording.
                !enabled -> gray014
                state.recording && !state.paused -> MaterialTheme.colorScheme.generalRed
                else -> green000
            }
            // The same circle acts as both mic and send button. A tap counts only while recording
            // and then calls onStopAndSend, while press, drag and release are tracked separately
            // by the pointerInput below.
            Image(
                painter = painterResource(
                    if (state.recording) R.drawable.ic_send_message
                    else R.drawable.ic_mic_padding_dark
                ),
                contentDescription = "send voice icon",
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .clickable(
                        onClick = onStopAndSend,
                        enabled = state.recording
                    )
                    .pointerInput(Unit) {
                        // After the first press, the inner loop never exits: once every pointer is
                        // up it reports the release, waits for the next press inside the loop and
                        // resets the origin. As a result, the outer awaitFirstDown runs only once
                        // per pointerInput session.
                        awaitPointerEventScope {
                            while (true) {
                                val firstDown = awaitFirstDown()
                                currentOnStartTouching()
                                // These hold the press position and are reset only on a new press,
                                // never while dragging.
                                var maxDy = firstDown.position.y
                                var maxDx = firstDown.position.x
                                // Start tracking movements
                                while (true) {
                                    val event = awaitPointerEvent()
                                    // Only the first change is measured, so a second finger does
                                    // not affect the swipe checks.
                                    val pointer = event.changes.firstOrNull()
                                    if (pointer != null) {
                                        // Screen y shrinks upward, so a press at y=300 with a 220
                                        // px threshold fires once y reaches 80 or less. It fires
                                        // again on every later event while the finger stays there,
                                        // so onSwipeUp may be called many times in one gesture.
                                        if (maxDy - pointer.position.y >= swipeThreshold) {
                                            // Moved up by at least the threshold
                                            currentOnSwipeUp()
                                        }
                                        // The same test on x: a leftward drag of at least
                                        // swipeThreshold calls currentOnSwipeRight on every event
                                        // past that point.
                                        if (maxDx - pointer.position.x >= swipeThreshold) {
                                            // Moved left by at least the threshold
                                            currentOnSwipeRight()
                                        }
                                    }
                                    // All pointers lifted
                                    if (event.changes.all { !it.pressed }) {
                                        // The release is reported before waiting, so the model
                                        // sees touching end even if no new press follows.
                                        currentOnReleaseTouching()
                                        //Reset the entered data for a new gesture:
                                        val newFirstDown = awaitFirstDown()
                                        currentOnStartTouching()
                                        maxDy = newFirstDown.position.y
                                        maxDx = newFirstDown.position.x
                                    }
                                }
                            }
                        }
                    }
                    .padding(
                        start = if (state.recording) 9.dp else 2.dp, // Space to center icon
                        top = 2.dp,
                        end = if (state.recording) 8.dp else 2.dp,
                        bottom = 2.dp
                    ),
                colorFilter = ColorFilter.tint(white000),
            )
        }
    }
}
