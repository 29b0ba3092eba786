/*
 * Decides whether the chat input should be disabled after a bot message and counts down the
 * seconds until it is enabled again, reporting both through the setIsDisabled and setTimer
 * callbacks. Two remembered states carry this: a disabled flag and a remaining-seconds counter,
 * both derived either from the initialDisabled override or from the configured timeout minus the
 * time since the last bot message. The onCreate block recomputes and reports them, a
 * LaunchedEffect keyed on state resyncs them when the disabled decision changes, and a second
 * LaunchedEffect keyed on the flag runs the per-second countdown that finally clears the flag.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.evridor.wepod.common.util.Event
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import com.evridor.core.common.util.OnCreate as onCreate

import java.util.Calendar

import kotlinx.coroutines.delay

@Composable
fun ChatInputDisabledByTimerComponent(
    state: ThreadDetailState,
    botDefaultCommandsConfiguration: BotDefaultCommandsResponse?,
    clientConfigurationResponse: ClientConfigurationResponse?,
    initialDisabled: Boolean?,
    setTimer: (Int) -> Unit,
    setIsDisabled: (Boolean) -> Unit
) {
    val flagState = remember {
        mutableStateOf(
            getInitialDisabled(
                initialDisabled = initialDisabled,
                state = state,
                botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
                clientConfigurationResponse = clientConfigurationResponse
            )
        )
    }
    // The counter starts at the computed remaining time only when the flag starts true; otherwise
    // it starts at 0, so the countdown effect never sees a stale value.
    val timerState = remember {
        mutableIntStateOf(
            if (getFlagValue(flagState)) {
                getInitialTimer(
                    state = state,
                    botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
                    clientConfigurationResponse = clientConfigurationResponse
                )
            } else {
                0
            }
        )
    }
    // The Event is created once and never reassigned in this composable, so the block passed to
    // onCreate always receives the same event instance.
    val uiEvent = remember { mutableStateOf(Event(Any())) }

    onCreate(event = uiEvent.value) {
        setFlagValue(
            holder = flagState,
            value = getInitialDisabled(
                initialDisabled = initialDisabled,
                state = state,
                botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
                clientConfigurationResponse = clientConfigurationResponse
            )
        )
        // Unlike the remembered initial value, the timer is recomputed here without checking the
        // flag, so it can be non-zero while the flag is false.
        setTimerValue(
            timer = timerState,
            value = getInitialTimer(
                state = state,
                botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
                clientConfigurationResponse = clientConfigurationResponse
            )
        )

        setIsDisabled(getFlagValue(flagState))
        setTimer(getTimerValue(timerState))

        logMessage("onCreate flag: ${getFlagValue(flagState)}, timer: ${getTimerValue(timerState)}")
    }

    // Reruns whenever state changes, but syncTimer only writes when the disabled decision flips,
    // so an ordinary state update does not restart a running countdown.
    LaunchedEffect(state) {
        syncTimer(
            setTimer = setTimer,
            setIsDisabled = setIsDisabled,
            initialDisabled = initialDisabled,
            state = state,
            botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
            clientConfigurationResponse = clientConfigurationResponse,
            flagState = flagState,
            timerState = timerState
        )
    }

    // Counts the timer down once per second while the input is disabled.
    LaunchedEffect(getFlagValue(flagState)) {
        // Because the flag is the effect key, flipping it cancels the running coroutine and starts
        // a new one; a false flag just exits.
        if (!getFlagValue(flagState)) return@LaunchedEffect

        // A disabled flag with no time left re-enables the input at once instead of waiting a
        // second.
        if (getTimerValue(timerState) <= 0) {
            logMessage("timer job finished")
            setFlagValue(flagState, false)
            setIsDisabled(false)
            return@LaunchedEffect
        }

        // Waiting before the first decrement lets each shown value last a full second, e.g. 3
        // becomes 2, 1 and then 0 after three seconds, and the loop then breaks.
        delay(1000)
        while (true) {
            // The clamp keeps the reported timer from going below 0.
            setTimerValue(timerState, (getTimerValue(timerState) - 1).coerceAtLeast(0))
            setTimer(getTimerValue(timerState))
            logMessage("timer: ${getTimerValue(timerState)}")
            if (getTimerValue(timerState) <= 0) break
            delay(1000)
        }

        logMessage("timer job finished")
        setFlagValue(flagState, false)
        setIsDisabled(false)
    }
}

private fun getInitialDisabled(
    initialDisabled: Boolean?,
    state: ThreadDetailState,
    botDefaultCommandsConfiguration: BotDefaultCommandsResponse?,
    clientConfigurationResponse: ClientConfigurationResponse?
): Boolean {
    // An explicit override wins over configuration and message timing.
    if (initialDisabled != null) {
        return initialDisabled
    }

    // A missing configuration gives a timeout of 0, which makes the remaining time 0 and so never
    // disables the input.
    val timeoutSec = clientConfigurationResponse?.configuration?.chatConfig?.disableInputTimeoutInSec ?: 0
    return shouldDisableInput(
        state = state,
        botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
        timeoutSec = timeoutSec
    )
}

private fun getInitialTimer(
    state: ThreadDetailState,
    botDefaultCommandsConfiguration: BotDefaultCommandsResponse?,
    clientConfigurationResponse: ClientConfigurationResponse?
): Int {
    val timeoutSec = clientConfigurationResponse?.configuration?.chatConfig?.disableInputTimeoutInSec ?: 0
    return calculateRemainingTime(
        state = state,
        botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
        timeoutSec = timeoutSec
    ) ?: 0
}

fun shouldDisableInput(
    state: ThreadDetailState,
    botDefaultCommandsConfiguration: BotDefaultCommandsResponse?,
    timeoutSec: Int
): Boolean {
    // Input is only ever disabled when the bot configuration enables textbox control; a null
    // configuration counts as off.
    if (botDefaultCommandsConfiguration?.chatTextboxControl ?: false) {
        val lastMessageTime = state.lastMessage?.time ?: 0L
        val lastBotMessageTime = state.lastBotMessage?.time ?: 0L
        // True when the last message is newer than the last bot message and the bot's control type
        // is not loading; in that case the input stays enabled even if time remains.
        val isLastMessageNewerAndNotLoading =
            state.botMessageMetaData?.response?.view?.controlType != BotControlType.LOADING.get()
                    && lastMessageTime > lastBotMessageTime

        // Example: with a 30-second timeout, a bot message 10 seconds old and no newer message, 20
        // seconds remain, so this returns true.
        if (!isLastMessageNewerAndNotLoading && (calculateRemainingTime(
                state,
                botDefaultCommandsConfiguration,
                timeoutSec
            ) ?: 0) > 0
        ) {
            return true
        }
    }

    return false
}

private fun setFlagValue(holder: MutableState<Boolean>, value: Boolean) {
    holder.value = value
}

private fun getFlagValue(holder: MutableState<Boolean>): Boolean {
    return holder.value
}

private fun setTimerValue(timer: MutableIntState, value: Int) {
    timer.intValue = value
}

private fun getTimerValue(timer: MutableIntState): Int {
    return timer.intValue
}

/**
 * Recomputes the disabled decision and rewrites both states and callbacks only when it differs
 * from the current flag.
 */
private fun syncTimer(
    setTimer: (Int) -> Unit,
    setIsDisabled: (Boolean) -> Unit,
    initialDisabled: Boolean?,
    state: ThreadDetailState,
    botDefaultCommandsConfiguration: BotDefaultCommandsResponse?,
    clientConfigurationResponse: ClientConfigurationResponse?,
    flagState: MutableState<Boolean>,
    timerState: MutableIntState
) {
    val disable = getInitialDisabled(
        initialDisabled = initialDisabled,
        state = state,
        botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
        clientConfigurationResponse = clientConfigurationResponse
    )
    if (disable != getFlagValue(flagState)) {
        logMessage("set new values")
        setFlagValue(flagState, disable)
        setIsDisabled(getFlagValue(flagState))
        // A newly disabled input gets a fresh remaining time, which the countdown effect then
        // consumes because the flag change relaunches it.
        if (disable) {
            logMessage("in loading mode, reset timer to new time.")
            setTimerValue(
                timer = timerState,
                value = getInitialTimer(
                    state = state,
                    botDefaultCommandsConfiguration = botDefaultCommandsConfiguration,
                    clientConfigurationResponse = clientConfigurationResponse
                )
            )
            setTimer(getTimerValue(timerState))
        } else {
            // Re-enabling clears the counter so the caller sees 0.
            logMessage("not in loading mode, set timer to 0.")
            setTimerValue(timer = timerState, value = 0)
            setTimer(getTimerValue(timerState))
        }
    } else {
        logMessage("no need set new values")
    }
}

fun calculateRemainingTime(
    state: ThreadDetailState, botDefaultCommandsConfiguration: BotDefaultCommandsResponse?, timeoutSec: Int
): Int? {
    // The return type is nullable, but every branch here produces a number; callers still fall
    // back to 0.
    return if (botDefaultCommandsConfiguration?.chatTextboxControl ?: false) {
        val lastBotMessageTime = state.lastBotMessage?.time ?: 0L
        // Milliseconds between now and the last bot message; with no bot message the time is 0, so
        // the difference is huge and the result is 0.
        val diffInMillis = Calendar.getInstance().time.time - lastBotMessageTime
        // Within the first second, and also when the message time lies in the future, the full
        // timeout is returned. With a 30-second timeout, 500 ms gives 30 and 12,400 ms gives 12
        // seconds, so 18.
        if (diffInMillis > 1000) {
            val diffInSeconds = (diffInMillis / 1000).toInt()
            // A difference past the timeout, such as 45 seconds against 30, falls outside the
            // range and yields 0.
            if (diffInSeconds in 0..timeoutSec) {
                (timeoutSec - diffInSeconds)
            } else {
                0
            }
        } else {
            timeoutSec
        }
    } else {
        0
    }
}

// Logging is disabled.
private fun logMessage(message: String) {
}
