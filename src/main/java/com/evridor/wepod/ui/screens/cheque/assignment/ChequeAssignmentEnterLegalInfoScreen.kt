/*
 * Renders a cheque-assignment legal-info form with a national-code text field, a transfer-reason
 * picker row and a continue button. The public screen reads the view model's state and passes
 * plain values and callbacks into a stateless content composable, which the preview also drives.
 * Typing goes back through the view model's updateNationCode. The reason row and the continue
 * button both call NavigationHelper.navigate with the same destination id, differing only in the
 * nav args passed.
 */
package com.evridor.wepod.ui.screens.cheque.assignment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.AppIds
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.textfield.textFieldSimpleWithCaption
import com.evridor.wepod.ui.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.filterColor
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.cheque.ChequeAssignmentNavArgs

/**
 * Legal-info screen for cheque assignment.
 *
 * Collects national code and transfer reason. On continue, navigates via [navigateToFragmentA].
 *
 * @param viewModel [ChequeAssignmentViewModel] holding the screen state.
 */
@Composable
fun ChequeAssignmentEnterLegalInfoScreen(viewModel: ChequeAssignmentViewModel) {
    // The context is read here, inside composition, because LocalContext can only be read in a
    // composable. The click lambdas capture it for later use.
    val context = LocalContext.current
    // The response title may be null. In that case the reason row shows the required placeholder
    // and the continue button stays disabled.
    val state = viewModel.screenState

    // The reason row and continue button both navigate rather than touching the view model. Only
    // the national-code edits write back to state.
    ContentSection(
        title = state.content.response?.title,
        onReasonClick = { navigateToFragmentB(context) },
        onNationCodeChange = { viewModel.updateNationCode(it) },
        onContinueClick = { navigateToFragmentA(context) },
        nationCode = state.content.nationCode,
    )
}

@Composable
private fun ContentSection(
    title: String?,
    nationCode: String?,
    onReasonClick: () -> Unit,
    onNationCodeChange: (String) -> Unit,
    onContinueClick: () -> Unit
) {
    Scaffold(
        topBar = { WepodTopAppBar() },
        content = { internalPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.backgroundColor)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringRes.cheque_assignment_enter_cheque_info),
                    color = MaterialTheme.colors.textColor,
                    style = MaterialTheme.typography.body1
                )

                // The maxLength of 10 matches the exact length of 10 that the enable check below
                // requires.
                textFieldSimpleWithCaption(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    value = nationCode,
                    captionTitle = stringResource(StringRes.cheque_national_code),
                    captionValue = stringResource(StringRes.required),
                    captionColor = MaterialTheme.colors.captionColor,
                    maxLength = 10,
                    onValueChange = onNationCodeChange
                )

                // The value falls back to the required caption only when title is null. An empty
                // title string is shown as-is, and it still keeps the button disabled.
                FilterSimple(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth(),
                    title = stringResource(StringRes.smart_transfer_reason),
                    value = title ?: stringResource(StringRes.required),
                    filterColor = MaterialTheme.colors.filterColor,
                    iconSrc = painterResource(DrawableRes.ic_down_arrow_gray),
                    onClick = onReasonClick
                )

                Spacer(modifier = Modifier.weight(1f, false))

                // Both conditions are null-safe, so null inputs yield false. For example,
                // "123456789" (9 characters) gives false. "1234567890" with title "Rent" gives
                // true. "1234567890" with an empty title gives false, because isNotEmpty is false.
                val isEnabled =
                    nationCode?.length == 10 && title?.isNotEmpty() == true

                // The enable flag is recomputed on each recomposition from the current nationCode
                // and title. A new value from either one updates the button.
                ButtonSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    enable = isEnabled,
                    type = stringResource(StringRes.continueStr),
                    style = MaterialTheme.typography.h3,
                    onClick = { onContinueClick() }
                )
            }
        }
    )
}

/**
 * With both values null, the preview shows the required placeholder in the reason row and a
 * disabled continue button.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            title = null,
            onReasonClick = { },
            onNationCodeChange = { },
            onContinueClick = { },
            nationCode = null
        )
    }
}

/**
 * This is called from the continue button. It reuses the legal-info destination id and passes the
 * argsA arguments.
 */
private fun navigateToFragmentA(context: Context) {
    NavigationHelper.navigate(
        context,
        AppIds.chequeAssignmentEnterLegalInfoFragment,
        ChequeAssignmentNavArgs.argsA()
    )
}

/**
 * This is called from the reason row. It targets the same destination id as the continue path, and
 * only argsB distinguishes it.
 */
private fun navigateToFragmentB(context: Context) {
    NavigationHelper.navigate(
        context,
        AppIds.chequeAssignmentEnterLegalInfoFragment,
        ChequeAssignmentNavArgs.argsB()
    )
}
