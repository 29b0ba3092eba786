/*
 * Shows the progress of a user's validation inquiry and moves the user on once the server result
 * allows it. ValidationInquiryStatusScreen starts the first fetch, then reacts to each new
 * view-model state: it opens the inquiry form, the status screen or the report screen, or goes
 * back with a failure dialog, or sets a 15-second countdown that fetches again. ContentSection
 * draws the same state, either as the list of inquiry sources or as a progress and retry
 * indicator. Its showContent test matches the cases in which the screen does not leave. Preview
 * feeds ContentSection a model parsed from a JSON asset.
 */
package com.evridor.wepod.ui.screens.validation.inquiry

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.enums.UserInquiryStatus
import com.evridor.wepod.ui.screens.validation.inquiry.components.InquiryItem
import com.evridor.wepod.ui.screens.validation.inquiry.components.InquiryItemOtp
import com.evridor.wepod.ui.screens.validation.inquiry.components.InquiryItemSelfDeclaration
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.titleText
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.inquiry.ValidationInquiryStatusFragmentDirections
import com.google.gson.Gson
import kotlinx.coroutines.delay
import listener.InquiryResultListener
import store.RequestIdStore

/**
 * Entry composable. callback is called only when the final inquiry status is SUCCESS.
 * cameraFacings goes to every fetch as a list and to the form, report and self-declaration
 * destinations as the original array.
 */
@Composable
fun ValidationInquiryStatusScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    callback: InquiryResultListener? = null,
    cameraFacings: IntArray?,
    viewModel: ValidationInquiryStatusViewModel = viewModel()
) {
    val context = LocalContext.current
    // Saveable, so the first-fetch effect below sees false after a configuration change and does
    // not reset the store or fetch again.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Countdown in seconds, also saveable. Because the key starts at 0, the countdown effect below
    // runs call() on the first composition too.
    var timer by rememberSaveable { mutableIntStateOf(0) }

    // Shared by the retry button and the countdown, so both fetch with isRetry set to true.
    fun call() {
        viewModel.call(isRetry = true, cameraFacings = cameraFacings?.toList())
    }

    // All navigation helpers pass validationInquiryStatusFragment as the origin and differ only in
    // the generated directions they pass.
    fun openInquiryFormScreen() {
        NavigationHelper.navigate(
            context,
            IdRes.validationInquiryStatusFragment,
            ValidationInquiryStatusFragmentDirections.toInquiryForm(cameraFacings)
        )
    }

    fun openStatusScreen() {
        NavigationHelper.navigate(
            context,
            IdRes.validationInquiryStatusFragment,
            ValidationInquiryStatusFragmentDirections.toInquiryStatus(true)
        )
    }

    // reportId comes from the iranian inquiry in onReportClick below.
    fun openReportScreen(reportId: String) {
        NavigationHelper.navigate(
            context,
            IdRes.validationInquiryStatusFragment,
            ValidationInquiryStatusFragmentDirections.toInquiryReport(
                reportId, cameraFacings
            )
        )
    }

    // The flag is cleared before the fetch, so when the key changes and the effect relaunches, the
    // guard stops a second fetch. RequestIdStore is reset before viewModel.call runs.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            onCreate = false
            RequestIdStore.reset()
            viewModel.call(cameraFacings = cameraFacings?.toList())
        }
    }

    val state = viewModel.state
    // Keyed on the state object, so it runs again each time the view model exposes a new state. It
    // acts only on SUCCESS with a non-null model. The first matching branch wins, so a
    // PAYED_COMMISSION or IN_COMPLETE_SELF_DECLARATION state opens the form even when the inquiry
    // itself reports SUCCESS, and callback is not called then.
    LaunchedEffect(state) {
        if (viewModel.state.status == CallStatus.SUCCESS) {
            val stateModel = viewModel.state.model
            if (stateModel != null) {
                when {
                    stateModel.selfDeclarationValidationState == SelfDeclarationValidationState.PAYED_COMMISSION.get() ||
                            stateModel.selfDeclarationValidationState == SelfDeclarationValidationState.IN_COMPLETE_SELF_DECLARATION.get() -> {
                        openInquiryFormScreen()
                    }

                    // These pending statuses are the same ones ContentSection shows as the inquiry
                    // list. After the countdown below runs out, a fetch that returns pending again
                    // sets the timer back to 15.
                    stateModel.integratedValidationInquiryDto?.finalInquiryStatus == UserInquiryStatus.NONE.get() ||
                            stateModel.integratedValidationInquiryDto?.finalInquiryStatus == UserInquiryStatus.WAITING.get() ||
                            stateModel.integratedValidationInquiryDto?.finalInquiryStatus == UserInquiryStatus.ENABLE_OTP.get() -> {
                        // Inquiry still pending: check again in 15 seconds
                        timer = 15
                    }

                    // The listener is notified before navigation starts.
                    stateModel.integratedValidationInquiryDto?.finalInquiryStatus == UserInquiryStatus.SUCCESS.get() -> {
                        callback?.onInquirySucceeded()
                        openStatusScreen()
                    }

                    stateModel.integratedValidationInquiryDto?.finalInquiryStatus == UserInquiryStatus.FAILED.get() -> {
                        // FAILED together with REJECT_SELF_DECLARATION does nothing here, because
                        // ContentSection shows the list for that case. Any other FAILED state
                        // leaves the screen.
                        if (stateModel.selfDeclarationValidationState != SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()) {
                            // If no activity is found, the back step is skipped but the dialog is
                            // still shown.
                            ActivityUtils.getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                            DialogHelper.show(
                                title = context.resources.getString(StringRes.failed_inquiry_title),
                                message = context.resources.getString(StringRes.failed_inquiry_description),
                                imageRes = DrawableRes.ic_failed_inquiry
                            )
                        }
                    }
                }
            }
        }
    }

    // Counts down once per second and refreshes the status when it reaches zero
    LaunchedEffect(timer) {
        // Each change of timer relaunches this effect. With timer set to 15, each run waits one
        // second and decrements, giving 15, 14 and so on down to 1 and then 0, where call() runs,
        // about 15 seconds after the timer was set. If the timer is set to 15 again mid-count, the
        // count restarts.
        if (timer <= 0)
            call()
        else {
            delay(1000)
            timer -= 1
        }
    }

    ContentSection(
        darkTheme = darkTheme,
        cameraFacings = cameraFacings,
        state = viewModel.state,
        onRetry = {
            call()
        },
        onReportClick = {
            val model = viewModel.state.model
            if (model != null) {
                // Only the iranian inquiry carries the report id used for the report screen.
                val reportId = model.integratedValidationInquiryDto?.iranianInquiry?.reportId
                if (reportId != null) {
                    // The request id store is cleared only on the path that opens the report. A
                    // missing id shows a notification and stays on this screen.
                    RequestIdStore.clear()
                    openReportScreen(reportId = reportId)
                } else {
                    NotificationUtil.show(
                        message = context.getString(StringRes.report_id_is_null),
                        drawable = DrawableRes.circle_red
                    )
                }
            }
        }
    )
}

/**
 * Stateless renderer of a screen state. It keeps no state of its own beyond a scroll position.
 * Navigation away from the list happens only through the self-declaration card and onReportClick.
 */
@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    cameraFacings: IntArray?,
    state: ValidationInquiryStatusViewModel.ValidationInquiryScreenState,
    onRetry: () -> Unit,
    onReportClick: () -> Unit,
) {
    val context = LocalContext.current
    val model = state.model
    val integratedValidationInquiryDto = model?.integratedValidationInquiryDto
    val finalInquiryStatus = integratedValidationInquiryDto?.finalInquiryStatus
    val selfDeclarationValidationState = model?.selfDeclarationValidationState
    // True only for the states the LaunchedEffect above leaves on screen: NONE, WAITING or
    // ENABLE_OTP, or FAILED with a rejected self-declaration, each with a self-declaration state
    // other than the two that open the form. The call status is not checked, so a loading state
    // that still holds a model shows the list, as the preview does.
    val showContent = model != null &&
            selfDeclarationValidationState != SelfDeclarationValidationState.PAYED_COMMISSION.get() &&
            selfDeclarationValidationState != SelfDeclarationValidationState.IN_COMPLETE_SELF_DECLARATION.get() &&
            (finalInquiryStatus == UserInquiryStatus.NONE.get() ||
                    finalInquiryStatus == UserInquiryStatus.WAITING.get() ||
                    finalInquiryStatus == UserInquiryStatus.ENABLE_OTP.get() ||
                    (finalInquiryStatus == UserInquiryStatus.FAILED.get() &&
                            selfDeclarationValidationState == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()))

    // Local because only the self-declaration card opens this destination.
    fun openSelfDeclarationScreen() {
        NavigationHelper.navigate(
            context,
            IdRes.validationInquiryStatusFragment,
            ValidationInquiryStatusFragmentDirections.toSelfDeclaration(cameraFacings)
        )
    }

    // The title stays empty while the progress indicator is shown.
    Scaffold(
        topBar = {
            Toolbar(
                title = if (showContent) stringResource(id = StringRes.user_inquiry) else ""
            )
        },
        backgroundColor = MaterialTheme.colors.screenBackground,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // In the else branch, a SUCCESS state that fails showContent is one the effect
                // above reacts to (or a SUCCESS with no model), so it is passed as LOADING. Other
                // statuses, with onRetry, pass through unchanged.
                if (showContent)
                    // Scrolls vertically, because the header and seven cards can exceed the screen
                    // height.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_user_inquiry_status_header),
                            contentDescription = "inquiry status header image",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 32.dp)
                        )
                        // A rejected self-declaration gets the waiting-for-confirmation text.
                        // Every other shown state gets the in-progress text, limited to one line.
                        Text(
                            text = stringResource(
                                id =
                                if (selfDeclarationValidationState == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()) {
                                    StringRes.waiting_for_confirm_data_description
                                } else {
                                    StringRes.user_validation_in_progress
                                }
                            ),
                            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp),
                            color = MaterialTheme.colors.titleText,
                            maxLines = 1,
                            style = MaterialTheme.typography.h3
                        )
                        // A missing inquiry status or self-declaration state is passed as 0. The
                        // card's onClick opens the self-declaration screen.
                        InquiryItemSelfDeclaration(
                            modifier = Modifier.fillMaxWidth(),
                            status = integratedValidationInquiryDto?.selfDeclarationInquiry?.status
                                ?: 0,
                            selfDeclarationValidationState = selfDeclarationValidationState
                                ?: 0,
                            title = stringResource(id = StringRes.review_user_info),
                            description = stringResource(id = StringRes.review_user_info_desc),
                            image = if (darkTheme) DrawableRes.ic_review_user_info_dark else DrawableRes.ic_review_user_info,
                            onClick = {
                                openSelfDeclarationScreen()
                            }
                        )
                        // Each source card follows the same pattern: its status from the dto,
                        // defaulting to 0, and a drawable chosen by darkTheme. Only the
                        // self-declaration card above is clickable.
                        InquiryItem(
                            modifier = Modifier.fillMaxWidth(),
                            status = integratedValidationInquiryDto?.userDebitInquiry?.status
                                ?: 0,
                            title = stringResource(id = StringRes.inquiry_debt_to_pod_title),
                            description = stringResource(id = StringRes.inquiry_debt_to_pod_description),
                            image = if (darkTheme) DrawableRes.ic_inquiry_pod_debt_dark else DrawableRes.ic_inquiry_pod_debt
                        )
                        InquiryItem(
                            modifier = Modifier.fillMaxWidth(),
                            status = integratedValidationInquiryDto?.sayyadInquiry?.status
                                ?: 0,
                            title = stringResource(id = StringRes.inquiry_sayad_title),
                            description = stringResource(id = StringRes.inquiry_sayad_description),
                            image = if (darkTheme) DrawableRes.ic_inquiry_sayad_dark else DrawableRes.ic_inquiry_sayad
                        )
                        InquiryItem(
                            modifier = Modifier.fillMaxWidth(),
                            status = integratedValidationInquiryDto?.samatInquiry?.status
                                ?: 0,
                            title = stringResource(id = StringRes.inquiry_samat_title),
                            description = stringResource(id = StringRes.inquiry_samat_description),
                            image = if (darkTheme) DrawableRes.ic_inquiry_samat_dark else DrawableRes.ic_inquiry_samat
                        )
                        InquiryItem(
                            modifier = Modifier.fillMaxWidth(),
                            status = integratedValidationInquiryDto?.iranianInquiry?.status
                                ?: 0,
                            title = stringResource(id = StringRes.inquiry_iranian_title),
                            description = stringResource(id = StringRes.inquiry_iranian_description),
                            image = if (darkTheme) DrawableRes.ic_inquiry_iranian_dark else DrawableRes.ic_inquiry_iranian
                        )
                        InquiryItem(
                            modifier = Modifier.fillMaxWidth(),
                            status = integratedValidationInquiryDto?.macnaInquiry?.status
                                ?: 0,
                            title = stringResource(id = StringRes.inquiry_macna_title),
                            description = stringResource(id = StringRes.inquiry_macna_description),
                            image = if (darkTheme) DrawableRes.ic_inquiry_macna_dark else DrawableRes.ic_inquiry_macna
                        )
                        // The OTP item appears only for ENABLE_OTP. Tapping it runs onReportClick,
                        // which opens the report or shows the missing-id notification.
                        integratedValidationInquiryDto?.let {
                            if (it.finalInquiryStatus == UserInquiryStatus.ENABLE_OTP.get()) {
                                InquiryItemOtp(
                                    modifier = Modifier.padding(top = 16.dp),
                                    darkTheme = darkTheme,
                                    onClick = onReportClick
                                )
                            }
                        }
                    }
                else
                    CircularProgressBar(
                        status = if (state.status == CallStatus.SUCCESS) CallStatus.LOADING else state.status,
                        onRetry = onRetry
                    )
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // If context.assets is null, Gson receives a null string and gives a null model, and the
    // preview then shows the progress indicator.
    val model = Gson().fromJson(
        context.assets?.let {
            AssetReader.read(
                assetManager = it,
                filePath = "mock/validation_inquiry_status.json"
            )
        },
        ValidationInquiryStatusModel::class.java
    )

    // Only the light theme is previewed. darkTheme is left at its default in ContentSection, so
    // the card drawables still follow the system theme.
    WepodTheme(darkTheme = false) {
        ContentSection(
            cameraFacings = null,
            state = ValidationInquiryStatusViewModel.ValidationInquiryScreenState(
                model = model,
                status = CallStatus.LOADING
            ),
            onRetry = {},
            onReportClick = {}
        )
    }
}
