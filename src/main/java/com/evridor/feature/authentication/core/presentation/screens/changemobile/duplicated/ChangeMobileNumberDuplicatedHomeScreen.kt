/*
 * Renders the screen flow for changing a duplicated mobile number and routes its user events to
 * the view models. The entry composable collects the ChangeMobileNumberDuplicatedViewModel state
 * and the authentication session guard, and holds two local flags: a logout warning and a log
 * dialog toggle. It passes one event callback down to ContentSection. ContentSection picks a
 * single sub-screen from the state in a fixed priority order and sends events back up, so every
 * view-model call goes through the `when` block in the entry composable. A private decoder builds
 * the string passed to the developer-options check at runtime.
 */
package com.evridor.feature.authentication.core.presentation.screens.changemobile.duplicated

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.VersionChecker
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.components.SecondaryFlowRoadMapWidget
import com.evridor.feature.settings.common.presentation.logger.NetworkStatusLoggerDialog
import app.fetch.AuthenticationEvent
import app.fetch.Counter
import app.fetch.MethodCache
import app.fetch.Screen
import app.fetch.VerificationStatus
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.math.sign

/**
 * Owns the screen's local UI state and turns each ChangeMobileNumberDuplicatedHomeScreenEvents
 * value into view-model calls, navigation or dialogs; ContentSection only draws and emits events.
 */
@Composable
fun ChangeMobileNumberDuplicatedHomeScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    appViewModel: AppViewModel,
    authenticationViewModel: AuthenticationViewModel,
    viewModel: ChangeMobileNumberDuplicatedViewModel = hiltViewModel(),
    navigateToMain: () -> Unit,
    navigateToSupport: () -> Unit,
) {
    val resources = LocalResources.current
    val context = LocalContext.current
    // Becomes true only in the logout dialog's yes callback, after Logout is sent, and is never
    // reset here. While it is true, back presses and the log, inquiry, re-initiate,
    // inquiry-button, support and logout events are ignored. ContentSection also forces its
    // progress bars to LOADING and hides the serial and video steps.
    var showWarning by remember {
        mutableStateOf(false)
    }
    // collectAsState makes this composable recompose on each state emission; `.value` takes a
    // snapshot for this composition, which every handler below reads.
    val screenState = viewModel.state.collectAsState().value
    val availableSessionGuard = authenticationViewModel.availableSessionGuard.collectAsState().value

    // Always enabled, so system back never pops this screen; it either shows the quit dialog or,
    // once showWarning is set, does nothing.
    BackHandler(enabled = true) {
        if (showWarning.not()) {
            showYesOrNoMessageDialog(
                title = resources.getString(com.evridor.core.R.string.quit_app_title),
                description = resources.getString(com.evridor.core.R.string.quit_change_mobile_description),
                iconResId = com.evridor.core.R.drawable.ic_logout,
                yesBtnText = resources.getString(com.evridor.core.R.string.quit_app_title),
                yesClicked = {
                    authenticationViewModel.onEvent(AuthenticationEvent.Logout)
                }
            )
        }
    }

    // Set by OnShowLogClicked and cleared by the dialog's dismiss callback; the dialog is composed
    // only while the flag is true.
    var showLogScreen by remember {
        mutableStateOf(false)
    }
    if (showLogScreen) {
        NetworkStatusLoggerDialog {
            showLogScreen = false
        }
    }
    // isLoggedIn is fixed to false here and only reaches the inquiry sub-screen.
    ContentSection(
        isLoggedIn = false,
        isDarkTheme = isDarkTheme,
        appViewModel = appViewModel,
        screenState = screenState,
        showWarning = showWarning,
        onEvents = { events ->
            when (events) {
                is ChangeMobileNumberDuplicatedHomeScreenEvents.OnConfirmSerialClicked -> {
                    // Not gated by showWarning, unlike most other events.
                    viewModel.updateProfile(events.serial)

                }

                is ChangeMobileNumberDuplicatedHomeScreenEvents.OnShowLogClicked -> {
                    if (showWarning.not()) {
                        // The log dialog opens only when the warning is off and VersionChecker
                        // accepts the string that decodeString builds at runtime; intern() returns
                        // the canonical pooled instance of that string.
                        if (VersionChecker.canAccessDevOptions(
                                decodeString(
                                    6 - Process.getElapsedCpuTime().sign,
                                    (59289 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    TypedValue.complexToFloat(0).sign.toInt() + 837
                                ).intern()
                            )
                        )
                            showLogScreen = true
                    }
                }

                ChangeMobileNumberDuplicatedHomeScreenEvents.OnCallInquiry -> {
                    if (showWarning.not()) viewModel.inquiryChangeMobile()
                }

                is ChangeMobileNumberDuplicatedHomeScreenEvents.OnConfirmVideoClicked -> {
                    // The hash from the video step is stored first, and the change request is then
                    // sent with the mobile number from the current session guard snapshot.
                    viewModel.setVideoHash(events.hashCode)
                    viewModel.requestChangeMobile(availableSessionGuard.sessionInfo.mobileNumber)
                }

                ChangeMobileNumberDuplicatedHomeScreenEvents.OnConfirmVideoRecorderClicked -> {
                    navigateToMain()
                }

                ChangeMobileNumberDuplicatedHomeScreenEvents.OnReInitiate -> {
                    if (showWarning.not()) viewModel.getConfiguration()
                }

                ChangeMobileNumberDuplicatedHomeScreenEvents.OnCallRequestChangeMobile -> {
                    // Reached from the progress bar's retry callback and from the video
                    // sub-screen, so it resends the same request with the session's mobile number.
                    viewModel.requestChangeMobile(availableSessionGuard.sessionInfo.mobileNumber)
                }

                ChangeMobileNumberDuplicatedHomeScreenEvents.OnInquiryButtonClicked -> {
                    if (showWarning.not()) {
                        val statusData = screenState.data
                        if (statusData != null) {
                            // Each VerificationStatus is matched through get(). UNSPECIFIED or
                            // REJECTED bypasses the inquiry. ACCEPTED logs out at once and
                            // restarts the activity with no dialog. WAITING asks for confirmation
                            // before doing the same. Any other value does nothing.
                            when (statusData.videoStatus) {
                                VerificationStatus.UNSPECIFIED.get(), VerificationStatus.REJECTED.get() -> {
                                    viewModel.bypassInquiry()
                                }

                                VerificationStatus.ACCEPTED.get() -> {
                                    authenticationViewModel.onEvent(
                                        AuthenticationEvent.LogoutWithCallback {
                                            com.evridor.core.common.util.restartActivity(context)
                                        }
                                    )
                                }

                                VerificationStatus.WAITING.get() -> {
                                    showYesOrNoMessageDialog(
                                        title = resources.getString(com.evridor.core.R.string.quit_app_title),
                                        description = resources.getString(com.evridor.core.R.string.quit_change_mobile_description),
                                        iconResId = com.evridor.core.R.drawable.ic_logout,
                                        yesBtnText = resources.getString(com.evridor.core.R.string.quit_app_title),
                                        yesClicked = {
                                            authenticationViewModel.onEvent(
                                                AuthenticationEvent.LogoutWithCallback {
                                                    com.evridor.core.common.util.restartActivity(
                                                        context
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }

                                else -> {}
                            }
                        }

                        // Checked on its own after the video-status branch, so it runs even when
                        // data is null; the safe call then gives null.
                        val nationalCardSerialStatus = screenState.data?.nationalCardSerialStatus
                        if (nationalCardSerialStatus == VerificationStatus.WAITING.get()) {
                            showYesOrNoMessageDialog(
                                title = resources.getString(com.evridor.core.R.string.quit_app_title),
                                description = resources.getString(com.evridor.core.R.string.quit_change_mobile_description),
                                iconResId = com.evridor.core.R.drawable.ic_logout,
                                yesBtnText = resources.getString(com.evridor.core.R.string.quit_app_title),
                                yesClicked = {
                                    authenticationViewModel.onEvent(
                                        AuthenticationEvent.LogoutWithCallback {
                                            com.evridor.core.common.util.restartActivity(
                                                context
                                            )
                                        }
                                    )
                                }
                            )
                        }
                    }
                }

                ChangeMobileNumberDuplicatedHomeScreenEvents.OnSupportClicked -> {
                    if (showWarning.not()) navigateToSupport()
                }

                // Reached from the toolbar's left icon. Confirming sends Logout and then sets
                // showWarning, which locks the rest of the screen for the remaining lifetime of
                // this composition.
                ChangeMobileNumberDuplicatedHomeScreenEvents.OnLogoutClicked -> {
                    if (showWarning.not()) {
                        showYesOrNoMessageDialog(
                            title = resources.getString(com.evridor.core.R.string.quit_app_title),
                            description = resources.getString(com.evridor.core.R.string.quit_change_mobile_description),
                            iconResId = com.evridor.core.R.drawable.ic_logout,
                            yesBtnText = resources.getString(com.evridor.core.R.string.quit_app_title),
                            yesClicked = {
                                authenticationViewModel.onEvent(AuthenticationEvent.Logout)
                                showWarning = true
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Stateless renderer: it reads screenState and showWarning, and reports every interaction through
 * onEvents without calling a view model directly.
 */
@Composable
private fun ContentSection(
    isLoggedIn: Boolean,
    isDarkTheme: Boolean,
    appViewModel: AppViewModel? = null,
    screenState: ChangeMobileNumberDuplicatedViewModel.ScreenState,
    showWarning: Boolean,
    onEvents: (ChangeMobileNumberDuplicatedHomeScreenEvents) -> Unit
) {
    AppScaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.backgroundDefault),
                contentAlignment = Alignment.Center
            ) {
                // The left icon acts as logout and the right icon as support; the title stays
                // empty because the logo image below is drawn over the same centred box.
                Toolbar(
                    rightImage = painterResource(com.evridor.core.R.drawable.ic_smart_support_new),
                    backgroundColor = MaterialTheme.colorScheme.backgroundDefault,
                    leftImage = painterResource(com.evridor.core.R.drawable.ic_back_white_svg),
                    screenTag = Screen.ChangeMobileDuplicatedHomeScreen.tag,
                    onLeftImageClick = { onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnLogoutClicked) },
                    onRightImageClick = { onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnSupportClicked) },
                    title = "",
                    rightIconButtonEnable = false
                )
                // Tapping the logo gives no visual feedback because indication is null; it is the
                // only place that emits OnShowLogClicked.
                Image(
                    painter = painterResource(com.evridor.core.R.drawable.ic_pod_logo),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .height(30.dp)
                        .padding(top = 26.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnShowLogClicked)
                        },
                    colorFilter = ColorFilter.tint(Green000)
                )
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .height(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The branches are checked in order: initiating, request loading, inquiry mode, serial
            // mode, video mode. The first match wins, and if none matches the column stays empty.
            if (screenState.isInitiating) {
                // The retry lambda re-initiates only when initStatus is FAILURE, so taps while
                // loading or after success do nothing.
                CircularProgressBar(
                    status = if (showWarning) CallStatus.LOADING else screenState.initStatus
                ) {
                    if (screenState.initStatus == CallStatus.FAILURE) {
                        onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnReInitiate)
                    }
                }
            } else if (screenState.isRequestChangeMobileLoading) {
                // Unlike the init bar above, this retry callback resends the request
                // unconditionally, whatever the current status is.
                CircularProgressBar(
                    status = if (showWarning) CallStatus.LOADING else screenState.requestChangeMobileDuplicatedStatus
                ) {
                    onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnCallRequestChangeMobile)
                }
            } else if (screenState.isInquiryMode) {
                // The first lambda re-runs the inquiry call, and the trailing lambda is the
                // screen's main button, handled as OnInquiryButtonClicked.
                ChangeMobileNumberDuplicatedInquiryScreen(
                    Modifier.fillMaxSize(),
                    isLoggedIn,
                    isDarkTheme,
                    screenState,
                    { onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnCallInquiry) }
                ) {
                    onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnInquiryButtonClicked)
                }
            } else if (showWarning.not() && screenState.data?.serialMode() == true) {
                // The last argument tells the roadmap which step is active: true for the serial
                // step here, false for the video step below.
                SecondaryFlowRoadMapWidget(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    isDarkTheme,
                    true
                )
                ChangeMobileNumberDuplicatedNationalCardSerialScreen(
                    Modifier.fillMaxSize(),
                    screenState
                ) {
                    onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnConfirmSerialClicked(it))
                }
            } else if (showWarning.not() && screenState.data?.videoMode() == true) {
                SecondaryFlowRoadMapWidget(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    isDarkTheme,
                    false
                )
                // The three callbacks are, in order: open the recorder (navigates to main),
                // confirm with the recorded hash, and retry the change request.
                ChangeMobileNumberDuplicatedVideoScreen(
                    Modifier.fillMaxSize(),
                    screenState,
                    appViewModel,
                    { onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnConfirmVideoRecorderClicked) },
                    { hashCode ->
                        onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnConfirmVideoClicked(hashCode))
                    }
                ) {
                    onEvents(ChangeMobileNumberDuplicatedHomeScreenEvents.OnCallRequestChangeMobile)
                }
            }
        }
    }
}

/** Character table read by [decodeString]. */
private val encodedChars: CharArray = CharArray(2375).also {
    // Filled once when the file is initialised. asCharBuffer reads two bytes per char in the
    // buffer's default big-endian order, so 2375 chars need 4750 bytes.
    ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 2375)
}

/**
 * Passed unchanged as the third argument of the per-character transform in decodeString.
 */
private const val DECODE_SEED = -5068226156641299877L

/**
 * Successive deltas that methodName adds to a running byte value.
 */
private val methodNameOffsets = byteArrayOf()

/** Builds the name of a reflected helper method from [methodNameOffsets]. */
private fun methodName(start: Int, count: Int, shift: Byte): String {
    // Produces count * 4 + 1 bytes. The first byte is start + 66, and each later byte adds the
    // next delta, starting at index 4 - shift * 4. For example, count 2 with shift 0 gives nine
    // bytes and reads deltas 4 to 11. toByte wraps values outside the byte range, and ISO_8859_1
    // maps each byte to one char.
    val last = count * 4
    var value = start + 66
    var index = 4 - shift * 4
    val bytes = ByteArray(last + 1)
    var position = -1
    while (true) {
        position++
        bytes[position] = value.toByte()
        if (position == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += methodNameOffsets[index]
        index++
    }
}

/** Decodes [length] characters of [encodedChars] starting at [offset] with [key]. */
private fun decodeString(length: Int, key: Char, offset: Int): String {
    // The loop never increments counter itself; counter.value advances only through the third
    // reflected call, which receives the counter as both arguments.
    val counter = Counter()
    val values = LongArray(length)
    counter.value = 0
    while (counter.value < length) {
        val index = counter.value
        // Each output position reads the table at offset + index, so offset + length must stay
        // within the 2375 entries.
        val encoded = encodedChars[offset + index]
        val charValue = try {
            // A method is looked up by numeric id first and loaded only on a cache miss. It is
            // invoked with a null receiver, so it must be static, and its first result feeds the
            // next transform.
            var method = MethodCache.find(1308631055)
            if (method == null) {
                method = MethodCache.load(
                    6 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                    (TextUtils.lastIndexOf("", '0') + 24835).toChar(),
                    Process.getElapsedCpuTime().sign + 244,
                    597704854,
                    false,
                    methodName(0, 0, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            }
            (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException; rethrowing the
            // cause surfaces the original exception, or the wrapper itself when there is no cause.
            throw e.cause ?: e
        }
        // Combines the first result with the character's position, DECODE_SEED and the key's char
        // code, so the same table entry can decode differently at different positions or keys.
        val transformed = try {
            var method = MethodCache.find(425837353)
            if (method == null) {
                method = MethodCache.load(
                    4 - ImageFormat.getBitsPerPixel(0),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 503,
                    1958847408,
                    false,
                    methodName(5, 0, 0),
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                )
            }
            (method as Method).invoke(null, charValue, index.toLong(), DECODE_SEED, key.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Results are kept as Long and narrowed only in the second pass.
        values[index] = transformed
        try {
            var method = MethodCache.find(-795084408)
            if (method == null) {
                method = MethodCache.load(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 5,
                    (20267 - TextUtils.indexOf("", "")).toChar(),
                    642 - View.MeasureSpec.getSize(0),
                    -1120167663,
                    false,
                    methodName(6, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass keeps only the low 16 bits of each value: toInt and then toChar turns 70000
    // into 70000 - 65536 = 4464.
    val chars = CharArray(length)
    // The counter is reset and advanced through the same cached method as in the first pass, so
    // both passes cover exactly length positions.
    counter.value = 0
    while (counter.value < length) {
        chars[counter.value] = values[counter.value].toInt().toChar()
        try {
            var method = MethodCache.find(-795084408)
            if (method == null) {
                method = MethodCache.load(
                    (Process.myTid() shr 22) + 5,
                    (20267 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                    641 - ExpandableListView.getPackedPositionChild(0L),
                    -1120167663,
                    false,
                    methodName(6, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            }
            (method as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Builds a new String from the char array; the caller interns it.
    return String(chars)
}
