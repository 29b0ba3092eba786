/*
 * Decides whether the chat text box stays locked after the user writes to a bot, and counts the
 * remaining lock seconds down, reporting both through the setIsDisabled and setTimer callbacks.
 * The composable seeds remembered state from getIsDisabledInputByTimerModer and getTimer,
 * recomputes both through OnCreate, re-checks them with setValues whenever the thread state
 * changes, and runs a one-second countdown effect keyed on the disabled flag.
 * isDisabledInputByTimerMode and getDisabledInputTimer hold the rule: a lock applies only when the
 * bot config sets chatTextboxControl, the bot is loading or the user spoke last, and seconds
 * remain of the configured timeout.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.evridor.core.data.model.Configuration
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import com.fennolin.podchat.mainmodel.MessageVO
import kotlinx.coroutines.delay
import java.util.Calendar
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun ChatInputDisabledByTimerComponent(
    state: ThreadDetailState,
    botConfig: BotDefaultCommandsResponse?,
    clientConfiguration: Configuration?,
    isDisabledInputByTimerModeDefault: Boolean?,
    setTimer: (Int) -> Unit,
    setIsDisabled: (Boolean) -> Unit
) {
    val isDisabled = remember {
        mutableStateOf(
            getIsDisabledInputByTimerModer(
                isDisabledInputByTimerModeDefault,
                state,
                botConfig,
                clientConfiguration
            )
        )
    }
    // Seeded as 0 when not disabled, so an unlocked input never starts with leftover seconds.
    val timer = remember {
        mutableIntStateOf(
            if (isDisabled.value) {
                getTimer(state, botConfig, clientConfiguration)
            } else {
                0
            }
        )
    }
    // The Event is created once and remembered, so OnCreate receives the same object on every
    // recomposition.
    val event = remember { mutableStateOf(Event(Any())) }.value
    OnCreate(event = event) {
        isDisabled.value =
            getIsDisabledInputByTimerModer(
                isDisabledInputByTimerModeDefault,
                state,
                botConfig,
                clientConfiguration
            )
        timer.intValue = getTimer(state, botConfig, clientConfiguration)
        setIsDisabled(isDisabled.value)
        setTimer(timer.intValue)
        log("onCreate flag: ${isDisabled.value}, timer: ${timer.intValue}")
    }
    // Re-runs for each new ThreadDetailState; setValues changes nothing unless the disabled flag
    // flips, so unrelated state updates do not restart a running countdown.
    LaunchedEffect(state) {
        setValues(
            setIsDisabled,
            setTimer,
            isDisabledInputByTimerModeDefault,
            state,
            botConfig,
            clientConfiguration,
            isDisabled,
            timer
        )
    }
    // Counts the timer down once per second while the input is disabled
    LaunchedEffect(isDisabled.value) {
        if (isDisabled.value) {
            // A lock that starts with 0 seconds left is lifted at once, without any delay.
            if (timer.intValue > 0) {
                delay(1000.milliseconds)
                while (true) {
                    // Each pass removes one second and clamps at 0; for example, a timer of 3
                    // reports 2, 1 and 0, then unlocks. Clearing isDisabled changes this effect's
                    // key, so the effect restarts, sees false and does nothing.
                    timer.intValue = (timer.intValue - 1).coerceAtLeast(0)
                    setTimer(timer.intValue)
                    log("timer: ${timer.intValue}")
                    if (timer.intValue > 0) {
                        delay(1000.milliseconds)
                    } else {
                        log("timer job finished")
                        isDisabled.value = false
                        setIsDisabled(false)
                        break
                    }
                }
            } else {
                log("timer job finished")
                isDisabled.value = false
                setIsDisabled(false)
            }
        }
    }
}

private fun getTimer(
    state: ThreadDetailState,
    defaultCommandsResponse: BotDefaultCommandsResponse?,
    configuration: Configuration?
): Int {
    // A missing chat config gives a timeout of 0, which makes getDisabledInputTimer return 0 and
    // keeps the input unlocked.
    val ratingValue =
        configuration?.chatConfig?.disableInputTimeoutInSec ?: 0
    return getDisabledInputTimer(state, defaultCommandsResponse, ratingValue) ?: 0
}

private fun getIsDisabledInputByTimerModer(
    isDevelopment: Boolean?,
    state: ThreadDetailState,
    defaultCommandsResponse: BotDefaultCommandsResponse?,
    configuration: Configuration?
): Boolean {
    // A non-null override wins outright, skipping the bot config and message checks.
    isDevelopment?.let {
        return it
    }
    return isDisabledInputByTimerMode(
        state,
        defaultCommandsResponse,
        configuration?.chatConfig?.disableInputTimeoutInSec ?: 0
    )
}

private fun setValues(
    setIsDisabled: (Boolean) -> Unit,
    setTimer: (Int) -> Unit,
    isDevelopment: Boolean?,
    state: ThreadDetailState,
    defaultCommandsResponse: BotDefaultCommandsResponse?,
    configuration: Configuration?,
    isDisabled: MutableState<Boolean>,
    timer: MutableIntState
) {
    val newVal =
        getIsDisabledInputByTimerModer(isDevelopment, state, defaultCommandsResponse, configuration)
    // When the flag turns on, the timer is reloaded from the time elapsed since the last user
    // message; when it turns off, the timer is cleared to 0.
    if (newVal != isDisabled.value) {
        log("set new values")
        isDisabled.value = newVal
        setIsDisabled(isDisabled.value)
        if (newVal) {
            log("in loading mode, reset timer to new time.")
            timer.intValue = getTimer(state, defaultCommandsResponse, configuration)
            setTimer(timer.intValue)
        } else {
            log("not in loading mode, set timer to 0.")
            timer.intValue = 0
            setTimer(timer.intValue)
        }
    } else {
        log("no need set new values")
    }
}

fun isDisabledInputByTimerMode(
    state: ThreadDetailState,
    defaultCommandsResponse: BotDefaultCommandsResponse?,
    realActionRequiredTimeout: Int
): Boolean {
    return if (defaultCommandsResponse?.chatTextboxControl == true) {
        val lastBotMessageTime: MessageVO? = state.lastBotMessage
        val lastBotMessageMetaData = state.lastBotMessageMetaData
        val lastUserMessageTime: MessageVO? = state.lastUserMessage

        val isLoading =
            lastBotMessageMetaData?.response?.view?.controlType == BotControlType.LOADING.get()

        // A missing message counts as time 0, so with no messages at all the bot is not treated as
        // last, and the timer check decides.
        val isBotLastMessage =
            (lastBotMessageTime?.time ?: 0L) > (lastUserMessageTime?.time ?: 0L)

        // The lock holds while the bot is loading or the user spoke last, and only while seconds
        // of the timeout remain.
        if (isLoading || !isBotLastMessage) {
            val timer = getDisabledInputTimer(
                state,
                defaultCommandsResponse,
                realActionRequiredTimeout
            )
            (timer != null && timer > 0)
        } else {
            false
        }
    } else {
        false
    }
}

fun getDisabledInputTimer(
    state: ThreadDetailState,
    defaultCommandsResponse: BotDefaultCommandsResponse?,
    realActionRequiredTimeout: Int
): Int? {
    return if (defaultCommandsResponse?.chatTextboxControl == true) {
        val lastUserMessageTime = state.lastUserMessage

        // Milliseconds since the last user message; with no user message this is the time since
        // the epoch, which exceeds any timeout and so yields 0.
        val millisDiff =
            Calendar.getInstance().time.time - (lastUserMessageTime?.time ?: 0L)

        // Within the first second the full timeout is returned. Otherwise, for example, a timeout
        // of 30 with 12400 ms elapsed gives 12 whole seconds and returns 18; once the elapsed
        // seconds exceed the timeout, the result is 0.
        if (millisDiff > 1000L) {
            val tmp = (millisDiff / 1000L).toInt()

            if (tmp in 0..realActionRequiredTimeout) {
                realActionRequiredTimeout - tmp
            } else {
                0
            }
        } else {
            realActionRequiredTimeout
        }
    } else {
        0
    }
}

private fun log(text: String) {
}
