/*
 * Renders the validation home screen, with one card that opens the report list and one that asks
 * the view model for the user's inquiry status. The request card's click calls the view model, and
 * the screen watches the view model's state. When that state reports SUCCESS with a model, a
 * LaunchedEffect picks one destination from the inquiry state and then the self-declaration state:
 * a dialog, or the request, in-progress or tracing fragment. The view model is then reset. Both
 * cards show a loading look while the status is LOADING or SUCCESS, and every navigation helper
 * passes the caller's imageName on to the next fragment.
 */
package com.evridor.wepod.ui.screens.validation

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.ValidationInquiryStatusModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.loadingBrush
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.enums.ValidationInquiryState
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.disabledTextColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.disabledColorMatrix
import com.evridor.wepod.ui.util.loadTwoButtonAlertDialog
import com.evridor.wepod.view.fragments.validation.ValidationNavDirections
import com.google.gson.Gson
import kotlinx.coroutines.delay
import store.RequestIdStore

/**
 * Connects the view model to the stateless layout. It routes the user from a successful status
 * result and turns a request-card click into a new status call.
 */
@Composable
fun ValidationHomeScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    imageName: IntArray?,
    viewModel: ValidationInquiryStatusViewModel = viewModel()
) {
    val context = LocalContext.current

    // Keyed on the state object, so the effect restarts whenever the view model publishes a
    // different state. Routing happens only on SUCCESS; LOADING, error and other statuses fall
    // through without navigating or resetting.
    LaunchedEffect(viewModel.state) {
        if (viewModel.state.status == CallStatus.SUCCESS) {
            viewModel.state.model?.let { model ->

                val inquiryStatus = model.validationInquiryState
                val declarationStatus = model.selfDeclarationValidationState

                // The inquiry state is checked before the declaration state, so it wins when both
                // match. For example, an inquiry state of IN_PROGRESS goes to the in-progress
                // fragment even if the declaration state is PAY_COMMISSION. If no branch matches,
                // nothing is shown or opened.
                if (inquiryStatus == ValidationInquiryState.EXISTS.get()) {
                    // alert disclaimer on inquiry report
                    showInquiryExistsDialog(model)
                } else if (inquiryStatus == ValidationInquiryState.REQUEST.get()) {
                    // go to validation request fragment
                    navigateToRequest(context, imageName)
                } else if (inquiryStatus == ValidationInquiryState.IN_PROGRESS.get()) {
                    // go to inquiry in progress fragment
                    navigateToInProgress(context, imageName)
                } else if (declarationStatus == SelfDeclarationValidationState.CONFIRM_SELF_DECLARATION.get()
                    || declarationStatus == SelfDeclarationValidationState.ACCEPTED_SELF_DECLARATION.get()
                    || declarationStatus == SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()
                    || declarationStatus == SelfDeclarationValidationState.WAITING.get()
                ) {
                    // go to inquiry in progress fragment
                    navigateToInProgress(context, imageName)
                } else if (
                    declarationStatus == SelfDeclarationValidationState.PAY_COMMISSION.get()
                    || declarationStatus == SelfDeclarationValidationState.NONE.get()
                ){
                    // go to inquiry request fragment
                    navigateToRequest(context, imageName)
                } else if (
                    declarationStatus == SelfDeclarationValidationState.PAYED_COMMISSION.get()
                    || declarationStatus == SelfDeclarationValidationState.IN_COMPLETE_SELF_DECLARATION.get()
                    || declarationStatus == SelfDeclarationValidationState.COMPLETE_SELF_DECLARATION.get()
                ){
                    // go to inquiry tracing fragment
                    navigateToTracing(context, imageName)
                }

            }
            // Runs on every SUCCESS, after any navigation. It also runs when the model is null or
            // no branch matched.
            viewModel.reset()
        }
    }

    // The request card's click starts the status call; its result comes back through
    // viewModel.state and the effect above.
    ContentSection(
        isDarkTheme,
        viewModel.state
    ) {
        RequestIdStore.lastId()

        // Passes true as the first argument, and imageName as a list; a null array stays null
        // through the safe call.
        viewModel.call(true, imageName?.toList())
    }
}

/**
 * Stateless layout that receives the state and the click action as arguments. This lets the
 * preview drive it with a mock state and a no-op click.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    screenState: ValidationInquiryStatusViewModel.ValidationInquiryScreenState,
    onRequestClick: () -> Unit
) {
    val context = LocalContext.current
    val colors = MaterialTheme.colors

    Scaffold(
        topBar = { ValidationHomeTopAppBar() },
        backgroundColor = colors.screenBackground()
    ) { _ ->


        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                modifier = Modifier.padding(top = 32.dp),
                painter = painterResource(R.drawable.ic_user_inquiry_header),
                contentDescription = "User inquiry home screen header image"
            )

            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = stringResource(R.string.user_inquiry),
                color = colors.primaryTextColor(),
                style = MaterialTheme.typography.h3
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(id = R.string.user_inquiry_description),
                color = colors.primaryTextColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Row(
                modifier = Modifier.padding(top = 16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both cards receive the same status. While a status request is loading, the
                // report card is disabled too, not only the request card.
                UserInquiryItem(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .height(115.dp)
                        .width(125.dp),
                    status = screenState.status,
                    icon = if (isDarkTheme) R.drawable.ic_inquiry_report_dark else R.drawable.ic_inquiry_report,
                    title = stringResource(R.string.inquiry_reports),
                    onClick = {
                        navigateToReportList(context)
                    }
                )

                UserInquiryItem(
                    modifier = Modifier
                        .height(115.dp)
                        .width(125.dp),
                    status = screenState.status,
                    icon = if (isDarkTheme) R.drawable.ic_user_inquiry_dark else R.drawable.ic_user_inquiry,
                    title = stringResource(R.string.user_inquiry),
                    onClick = onRequestClick
                )
            }
        }
    }
}

/**
 * Builds a design-time state from a JSON file in the app's assets, parsed with Gson. Its status is
 * NOTHING, so both cards render enabled.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // If the context has no assets, json is null and Gson receives null input.
    val json = context.assets?.let { AssetReader.readFileFromAsset(it, "mock/validation_inquiry_status.json") }
    val model =
        Gson().fromJson(json, ValidationInquiryStatusModel::class.java)

    WepodTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            ContentSection(
                isDarkTheme = false,
                screenState = ValidationInquiryStatusViewModel.ValidationInquiryScreenState(
                    model,
                    CallStatus.NOTHING
                ),
                onRequestClick = {}
            )
        }
    }
}

/**
 * A clickable card with an icon and a title. It dims, greys and overlays a loading brush while its
 * status counts as loading.
 */
@Composable
private fun UserInquiryItem(
    modifier: Modifier,
    status: CallStatus,
    icon: Int,
    title: String,
    onClick: () -> Unit
) {
    // Kept apart from status so that leaving the loading state can be delayed; the card does not
    // simply mirror the status.
    var isLoading by remember { mutableStateOf(false) }


    // Worked trace: status LOADING sets isLoading to true. If the status then becomes an error,
    // isLoading is still true and the new status is neither LOADING nor SUCCESS, so the effect
    // waits 300 ms before clearing it. On first composition isLoading is false, so there is no
    // delay. A status change during the wait cancels this effect, and the restarted one decides
    // again.
    LaunchedEffect(status) {
        if (isLoading) {
            if (status != CallStatus.LOADING && status != CallStatus.SUCCESS) {
                // hold the loading look a moment before clearing it
                delay(300)
            }
        }
        // SUCCESS counts as loading, so the card stays disabled while the screen routes the user
        // away.
        isLoading = status == CallStatus.LOADING || status == CallStatus.SUCCESS
    }

    val colors = MaterialTheme.colors

    Box(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.cardBackground())
                .clickable(enabled = !isLoading, onClick = { onClick() }),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Alpha and the colour-matrix filter are applied together only while loading;
            // otherwise the icon is drawn unfiltered at full opacity.
            Image(
                modifier = Modifier
                    .width(56.dp)
                    .height(38.dp)
                    .alpha(if (isLoading) 0.5f else 1f),
                painter = painterResource(id = icon),
                contentDescription = "inquiry report",
                colorFilter = if (isLoading) ColorFilter.colorMatrix(disabledColorMatrix()) else null
            )

            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = title,
                color = if (isLoading) colors.disabledTextColor() else colors.primaryTextColor(),
                style = MaterialTheme.typography.body2
            )
        }

        // Declared after the Column inside the same Box, so the brush is drawn over the whole card
        // while loading.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(brush = loadingBrush())
            )
        }
    }
}

/**
 * Each navigation helper names validationHomeFragment as the current destination. Every helper
 * except the report-list one forwards imageName, which may be null, to the target fragment.
 */
private fun navigateToInProgress(context: Context, imageName: IntArray?) {
    NavigationHelper.navigate(
        context,
        R.id.validationHomeFragment,
        ValidationNavDirections.actionValidationHomeFragmentToValidationInprogressFragment(
            imageName
        )
    )
}

private fun navigateToReportList(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.validationHomeFragment,
        ValidationNavDirections.actionValidationHomeFragmentToReportListFragment()
    )
}

private fun navigateToRequest(context: Context, imageName: IntArray?) {
    NavigationHelper.navigate(
        context,
        R.id.validationHomeFragment,
        ValidationNavDirections.actionValidationHomeFragmentToValidationRequestFragment(
            imageName
        )
    )
}

private fun navigateToTracing(context: Context, imageName: IntArray?) {
    NavigationHelper.navigate(
        context,
        R.id.validationHomeFragment,
        ValidationNavDirections.actionValidationHomeFragmentToValidationTracingFragment(
            imageName
        )
    )
}

/**
 * Shows a two-button alert built from the model's error title and description, with a fixed icon;
 * it navigates nowhere.
 */
private fun showInquiryExistsDialog(model: ValidationInquiryStatusModel) {
    loadTwoButtonAlertDialog(
        title = model.errorTitle,
        description = model.errorDescription,
        icon = R.drawable.ic_ready_to_inquery
    )
}
