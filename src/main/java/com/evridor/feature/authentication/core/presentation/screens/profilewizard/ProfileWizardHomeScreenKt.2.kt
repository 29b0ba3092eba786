/*
 * Routes the profile wizard home screen's events to the wizard view model, the authentication view
 * model and the host callbacks, and supplies small helpers that read and reset Compose
 * MutableState flags. handleEvent is the single entry point: it matches the event type, checks
 * loggedOutState through readBoolState for the guarded branches, and then advances the wizard
 * step, updates the profile, restarts the activity, opens a dialog or invokes a callback. Several
 * branches first resolve and invoke a static method through ReflectionCache before touching the
 * model. Every helper also advances the two shared file-level counters flowCounter0 and
 * flowCounter1, which stay in 0..127 because each update is taken modulo 128.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import android.content.Context
import android.content.res.Resources
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import app.fetch.ReflectionCache as ApkResourceLocator
import app.fetch.AppResources3
import app.fetch.AuthEvent
import app.fetch.RegistrationStep
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.common.util.restartActivity
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import java.lang.reflect.Method

// Control-flow counters advanced on every call of the helpers below.
private var flowCounter0: Int = 0
private var flowCounter1: Int = 0

/**
 * Returns state.value unchanged. Both counter updates add to flowCounter0 and write flowCounter1,
 * so only flowCounter1 moves: with flowCounter0 at 0 it becomes 85 and then 125.
 */
private fun readBoolState(state: MutableState<Boolean>): Boolean {
    val unused = 2 % 2
    val next = flowCounter0 + 85
    flowCounter1 = next % 128
    val parity = next % 2
    val value = state.value
    val exit = flowCounter0 + 125
    flowCounter1 = exit % 128
    val exitParity = exit % 2
    return value
}

/**
 * Returns state.value whichever parity branch is taken. It writes flowCounter0 from flowCounter1
 * and then flowCounter1 from the new flowCounter0, so both counters change on each call.
 */
private fun readBoolStateB(state: MutableState<Boolean>): Boolean {
    val unused = 2 % 2
    val next = flowCounter1 + 15
    flowCounter0 = next % 128
    val value: Boolean
    if (next % 2 != 0) {
        value = state.value
        val unreachable = 33 / 0
    } else {
        value = state.value
    }
    val exit = flowCounter0 + 125
    flowCounter1 = exit % 128
    if (exit % 2 == 0) {
        throw NullPointerException()
    }
    return value
}

/**
 * Returns state.value. The first counter update is based on flowCounter0 and the second on the
 * flowCounter1 just written by the first.
 */
private fun readBoolStateC(state: MutableState<Boolean>): Boolean {
    val unused = 2 % 2
    val next = flowCounter0 + 91
    flowCounter1 = next % 128
    if (next % 2 == 0) {
        state.value
        throw NullPointerException()
    }
    val value = state.value
    val exit = flowCounter1 + 63
    flowCounter0 = exit % 128
    if (exit % 2 != 0) {
        throw NullPointerException()
    }
    return value
}

/**
 * Returns state.value. Both updates write flowCounter0 from flowCounter1, so the second overwrites
 * the first: with flowCounter1 at 10, flowCounter0 becomes 79 and then 77.
 */
private fun readBoolStateD(state: MutableState<Boolean>): Boolean {
    val unused = 2 % 2
    val next = flowCounter1 + 69
    flowCounter0 = next % 128
    val parity = next % 2
    val value = state.value
    val exit = flowCounter1 + 67
    flowCounter0 = exit % 128
    val exitParity = exit % 2
    return value
}

/**
 * Returns the String as stored, with no null or empty check; the MutableState<String> type already
 * rules out null.
 */
private fun readStringState(state: MutableState<String>): String {
    val unused = 2 % 2
    val next = flowCounter1 + 121
    flowCounter0 = next % 128
    val parity = next % 2
    val value = state.value
    val exit = flowCounter0 + 1
    flowCounter1 = exit % 128
    val exitParity = exit % 2
    return value
}

/**
 * Passes false to setFlagEight for the given state. This is the counterpart of the
 * OnShowLogClicked branch, which passes true to the same setter.
 */
private fun resetEightFlag(state: MutableState<Boolean>) {
    val unused = 2 % 2
    val next = flowCounter0 + 101
    flowCounter1 = next % 128
    val parity = next % 2
    setFlagEight(state, false)
    val exit = flowCounter1 + 43
    flowCounter0 = exit % 128
    if (exit % 2 != 0) {
        throw NullPointerException()
    }
}

/**
 * Passes false to setFlagFive for the given state. Both counter updates here are computed from
 * flowCounter0.
 */
private fun resetFiveFlag(state: MutableState<Boolean>) {
    val unused = 2 % 2
    val next = flowCounter0 + 41
    flowCounter1 = next % 128
    val parity = next % 2
    setFlagFive(state, false)
    val exit = flowCounter0 + 55
    flowCounter1 = exit % 128
    val exitParity = exit % 2
}

/**
 * Passes false to setFlagEleven for the given state; both parity branches make the same call.
 */
private fun resetElevenFlag(state: MutableState<Boolean>) {
    val unused = 2 % 2
    val next = flowCounter0 + 117
    flowCounter1 = next % 128
    if (next % 2 == 0) {
        setFlagEleven(state, false)
    } else {
        setFlagEleven(state, false)
    }
    val exit = flowCounter1 + 65
    flowCounter0 = exit % 128
    if (exit % 2 != 0) {
        val unreachable = 36 / 0
    }
}

private fun passPendingNationalCode(
    onPendingNationalCode: (String) -> Unit,
    state: ProfileWizardViewModel.ScreenState
) {
    val unused = 2 % 2
    val next = flowCounter1 + 71
    flowCounter0 = next % 128
    if (next % 2 != 0) {
        state.pendingNationalCode
        throw NullPointerException()
    }
    val pendingNationalCode = state.pendingNationalCode
    // A null pending national code is handed on as an empty string, so the callback never receives
    // null.
    onPendingNationalCode(pendingNationalCode ?: "")
    val exit = flowCounter0 + 115
    flowCounter1 = exit % 128
    val exitParity = exit % 2
}

// Dispatches the events raised by the profile wizard home screen.
private fun handleEvent(
    model: ProfileWizardViewModel,
    onConfirmCities: (String) -> Unit,
    context: Context,
    onConfirmStates: () -> Unit,
    authenticationViewModel: AuthenticationViewModel,
    onConfirmVideoRecorder: () -> Unit,
    resources: Resources,
    onSupport: () -> Unit,
    loggedOutState: MutableState<Boolean>,
    showLogState: MutableState<Boolean>,
    events: ProfileWizardHomeScreenEvents
) {
    val unused = 2 % 2
    // Each branch handles exactly one event subtype, and the loggedOutState guard is applied
    // branch by branch. Only OnCallFinancialStatus, OnConfirmStepOneClicked, OnLogoutClicked,
    // OnShowLogClicked and OnSupportClicked do nothing once that flag reads true; the other
    // branches still run.
    when (events) {
        is ProfileWizardHomeScreenEvents.OnCallFinancialStatus -> {
            if (!readBoolState(loggedOutState)) {
                model.getUserFinancialStatus()
            }
        }

        is ProfileWizardHomeScreenEvents.OnConfirmCitiesClicked -> {
            onConfirmCities(events.address)
        }

        is ProfileWizardHomeScreenEvents.OnConfirmPhysicalCardRequestInfoClicked -> {
            // This event ends in restartActivity on the passed context and touches neither view
            // model.
            val next = flowCounter1 + 71
            flowCounter0 = next % 128
            if (next % 2 != 0) {
                context.restartActivity()
                val unreachable = 8 / 0
            } else {
                context.restartActivity()
            }
        }

        is ProfileWizardHomeScreenEvents.OnConfirmStatesClicked -> {
            onConfirmStates()
        }

        is ProfileWizardHomeScreenEvents.OnConfirmStepOneClicked -> {
            if (!readBoolState(loggedOutState)) {
                val next = flowCounter0 + 69
                flowCounter1 = next % 128
                val parity = next % 2
                // Looks up a static method in ReflectionCache under a fixed key and, on a miss,
                // resolves it by the name "aT" with no parameter types. invoke(null) makes a
                // static call with no arguments. Both parity branches use the same key and method
                // name.
                try {
                    if (parity == 0) {
                        ((ApkResourceLocator.cachedMethod(-254437413)
                            ?: ApkResourceLocator.resolveMethod(
                                4 - TextUtils.indexOf("", '0', 0),
                                View.MeasureSpec.getSize(0) + 5,
                                View.combineMeasuredStates(0, 0).toChar(), 1706700782, false,
                                "aT", emptyArray<Class<*>>()
                            )) as Method).invoke(null)
                    } else {
                        ((ApkResourceLocator.cachedMethod(-254437413)
                            ?: ApkResourceLocator.resolveMethod(
                                4 - TextUtils.lastIndexOf("", '0'),
                                5 - KeyEvent.getDeadChar(0, 0),
                                (48 - AndroidCharacter.getMirror('0').code).toChar(), 1706700782, false,
                                "aT", emptyArray<Class<*>>()
                            )) as Method).invoke(null)
                    }
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception. A throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // The step moves to S2 only after the reflective call returns normally. An
                // exception from that call leaves model.step unchanged.
                model.step = RegistrationStep.S2_NATIONAL_CODE_AND_BIRTH_DATE.value
                if (parity == 0) {
                    throw NullPointerException()
                }
            }
        }

        is ProfileWizardHomeScreenEvents.OnConfirmStepTwoClicked -> {
            val next = flowCounter0 + 99
            flowCounter1 = next % 128
            val parity = next % 2
            // Follows the same lookup-then-invoke pattern as step one, with its own cache key and
            // the method name "au". Parity also selects which profile update follows.
            try {
                if (parity == 0) {
                    ((ApkResourceLocator.cachedMethod(-254405700)
                        ?: ApkResourceLocator.resolveMethod(
                            TextUtils.getOffsetBefore("", 0) + 5,
                            5 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "").toChar(),
                            1706666889, false, "au", emptyArray<Class<*>>()
                        )) as Method).invoke(null)
                } else {
                    ((ApkResourceLocator.cachedMethod(-254405700)
                        ?: ApkResourceLocator.resolveMethod(
                            5 - TextUtils.getTrimmedLength(""),
                            KeyEvent.keyCodeFromString("") + 5,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), 1706666889,
                            false, "au", emptyArray<Class<*>>()
                        )) as Method).invoke(null)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The odd-parity branch forwards the event's national code and birth date, while the
            // even one calls updateProfile with only a null serial.
            if (parity == 0) {
                model.updateProfile(serial = null)
            } else {
                model.updateProfile(
                    nationalCode = events.nationalCode,
                    birthDate = events.birthDate
                )
            }
        }

        is ProfileWizardHomeScreenEvents.OnConfirmStepThreeClicked -> {
            val next = flowCounter0 + 67
            flowCounter1 = next % 128
            val parity = next % 2
            // Unlike steps one and two, there is a single lookup path here, using the method name
            // "ap".
            try {
                ((ApkResourceLocator.cachedMethod(-254410505)
                    ?: ApkResourceLocator.resolveMethod(
                        ((Process.getThreadPriority(0) + 20) shr 6) + 5,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                        KeyEvent.keyCodeFromString("").toChar(), 1706670274, false, "ap",
                        emptyArray<Class<*>>()
                    )) as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The profile update is issued with the event's serial first. nationalCardSerial on
            // the model changes only after updateProfile returns.
            model.updateProfile(
                serial = events.serial
            )
            model.nationalCardSerial = events.serial
        }

        is ProfileWizardHomeScreenEvents.OnConfirmStepFourClicked -> {
            // No counter update precedes this reflective call, which resolves the method name
            // "at".
            try {
                ((ApkResourceLocator.cachedMethod(-254406661)
                    ?: ApkResourceLocator.resolveMethod(
                        ImageFormat.getBitsPerPixel(0) + 6,
                        4 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), 1706670030, false,
                        "at", emptyArray<Class<*>>()
                    )) as Method).invoke(null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // videoHash is assigned first, so the hash from the event is already on the model when
            // verifyUserImage runs.
            model.videoHash = events.hashCode
            model.verifyUserImage()
        }

        is ProfileWizardHomeScreenEvents.OnConfirmStepFiveClicked -> {
            // The activity restart is deferred into the callback. It happens only when the
            // authentication view model runs that callback, not during this call.
            authenticationViewModel.onEvent(AuthEvent.Callback {
                val unusedInLambda = 2 % 2
                val next = flowCounter0 + 19
                flowCounter1 = next % 128
                val parity = next % 2
                restartApp(context)
                val exit = flowCounter1 + 119
                flowCounter0 = exit % 128
                if (exit % 2 != 0) {
                    val unreachable = 37 / 0
                }
            })
        }

        is ProfileWizardHomeScreenEvents.OnConfirmStepSixClicked -> {
            // Jumps straight to S7_ADDRESS by writing the step, with no reflective call and no
            // profile update.
            model.step = RegistrationStep.S7_ADDRESS.value
        }

        is ProfileWizardHomeScreenEvents.OnConfirmVideoRecorderClicked -> {
            val next = flowCounter0 + 97
            flowCounter1 = next % 128
            val parity = next % 2
            onConfirmVideoRecorder()
        }

        is ProfileWizardHomeScreenEvents.OnLogoutClicked -> {
            if (!readBoolState(loggedOutState)) {
                // The dialog's title and its apply button share the quit_app_title string; only
                // the description comes from quit_app_description.
                val description = resources.getString(AppResources3.Strings.quit_app_description)
                val title = resources.getString(AppResources3.Strings.quit_app_title)
                val logoutIcon = AppResources3.Drawable2.ic_logout
                val applyText = resources.getString(AppResources3.Strings.quit_app_title)
                // Showing the dialog logs nothing out. emitLogoutAuth runs only from onApply, that
                // is, after the user confirms.
                showYesOrNoMessageDialog(
                    title = title,
                    description = description,
                    icon = logoutIcon,
                    applyText = applyText,
                    onApply = {
                        val unusedInLambda = 2 % 2
                        val next = flowCounter0 + 19
                        flowCounter1 = next % 128
                        val parity = next % 2
                        emitLogoutAuth(authenticationViewModel, loggedOutState)
                        val exit = flowCounter1 + 43
                        flowCounter0 = exit % 128
                        if (exit % 2 != 0) {
                            val unreachable = 85 / 0
                        }
                    }
                )
            }
        }

        is ProfileWizardHomeScreenEvents.OnShowLogClicked -> {
            val next = flowCounter0 + 35
            flowCounter1 = next % 128
            if (next % 2 == 0) {
                readBoolState(loggedOutState)
                throw NullPointerException()
            }
            // The developer-options check runs only while loggedOutState is false. This branch
            // only ever passes true for showLogState.
            if (!readBoolState(loggedOutState)) {
                val length = View.getDefaultSize(0, 0) + 5
                val key = (Drawable.resolveOpacity(0, 0) + 7980).toChar()
                val offset = 2761 - TextUtils.indexOf("", "", 0)
                val decoded = arrayOfNulls<Any>(1)
                // decodeString writes its result into the single slot of decoded. That string is
                // interned and handed to VersionChecker.canAccessDevOptions, and only a true
                // answer sets the flag.
                decodeString(length, key, offset, decoded)
                if (VersionChecker.canAccessDevOptions((decoded[0] as String).intern())) {
                    setFlagEight(showLogState, true)
                }
            }
        }

        is ProfileWizardHomeScreenEvents.OnSupportClicked -> {
            // Support opens only while loggedOutState is false, so after a confirmed logout this
            // event is ignored.
            if (!readBoolState(loggedOutState)) {
                onSupport()
            }
        }
    }
}

/**
 * Restarts the activity through the context and advances the counters based on flowCounter1. It
 * serves as the body of the step-five callback.
 */
private fun restartApp(context: Context) {
    val unused = 2 % 2
    val next = flowCounter1 + 117
    flowCounter0 = next % 128
    val parity = next % 2
    context.restartActivity()
    val exit = flowCounter1 + 33
    flowCounter0 = exit % 128
    if (exit % 2 != 0) {
        throw NullPointerException()
    }
}

/**
 * Sends AuthEvent.Logout before handing loggedOutState and true to setFlagTwo. The guarded
 * branches in handleEvent read that same state through readBoolState.
 */
private fun emitLogoutAuth(model: AuthenticationViewModel, loggedOutState: MutableState<Boolean>) {
    val unused = 2 % 2
    val next = flowCounter0 + 21
    flowCounter1 = next % 128
    val parity = next % 2
    model.onEvent(AuthEvent.Logout)
    setFlagTwo(loggedOutState, true)
    val exit = flowCounter0 + 81
    flowCounter1 = exit % 128
    if (exit % 2 == 0) {
        throw NullPointerException()
    }
}
