/*
 * Renders an account status section with a label above content built from the user state's
 * automatic physical card request result. The supplied status call is handed to onCreate. The
 * widget then reads autoRequestCardState and turns a missing title or message into an empty
 * string. The request button is enabled only when the caller allows it and the response status
 * equals the FAILED value. The loading, result and error flags pass straight through to the
 * content.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.digitalaccount.enums.AutoPhysicalCardRequestStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.labelTextColor

@Composable
fun AutoPhysicalCardRequestStatusWidget(
    modifier: Modifier = Modifier,
    userState: UserViewModel.UserState,
    physicalCardRequestStatusOnCall: () -> Unit,
    onRequestClick: () -> Unit = {},
    isRequestEnabled: Boolean = false,
    onDigitalCardClick: (() -> Unit)? = null
) {
    onCreate { physicalCardRequestStatusOnCall() }

    // Until a result is stored this is null, so isFailed is false and both texts are empty.
    val response = userState.autoRequestCardState
    // A null response or any status other than FAILED's value gives false. In that case the button
    // stays disabled even when isRequestEnabled is true.
    val isFailed = response?.status == AutoPhysicalCardRequestStatus.FAILED.value
    val statusTitle = response?.statusTitle.orEmpty()
    val statusMessage = response?.statusMessage.orEmpty()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section title
        Text(
            text = stringResource(StringRes.account_status),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.labelTextColor(),
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Start
        )

        // For example, isRequestEnabled true with status FAILED enables the button. The same flag
        // with a null status or another value leaves it disabled.
        AutoPhysicalCardRequestStatusContent(
            onDigitalCardClick = onDigitalCardClick,
            physicalCardRequestStatusOnCall = physicalCardRequestStatusOnCall,
            onRequestClick = onRequestClick,
            statusTitle = statusTitle,
            statusMessage = statusMessage,
            digitalAccountLabel = stringResource(StringRes.digital_account),
            isButtonEnabled = isRequestEnabled && isFailed,
            isLoading = userState.isAutoRequestLoading,
            hasResult = userState.hasAutoRequestResult,
            isError = userState.isAutoRequestError
        )
    }
}
