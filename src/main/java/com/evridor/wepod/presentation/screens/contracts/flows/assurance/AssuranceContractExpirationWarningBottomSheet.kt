/*
 * Shows a modal bottom sheet warning that a contract will expire, with an orange warning icon, the
 * given description, and a close and a confirm button. The public composable decides only whether
 * the sheet exists and wires its dismissal, while ContentSection lays out the body. The preview
 * renders ContentSection alone, without a sheet. A CallStatus of LOADING disables both buttons and
 * swaps the confirm label for a please-wait string, so the caller passes it while the confirm work
 * runs.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.bodyText
import com.evridor.wepod.presentation.theme.sheetBackground
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus

/**
 *
 * Bottom sheet show a description about expiration contract
 * **/
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssuranceContractExpirationWarningBottomSheet(
    showSheet: Boolean,
    sheetState: SheetState,
    confirmText: String?,
    closeText: String?,
    description: String,
    status: CallStatus = CallStatus.NOTHING,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    // When showSheet is false nothing is composed, so the sheet disappears only once the caller
    // sets this flag to false.
    if (showSheet) {
        // onDismissRequest reuses onClose, so a swipe-down or scrim tap reaches the same callback
        // as the close button, and this path is not blocked while status is LOADING.
        ModalBottomSheet(
            onDismissRequest = onClose,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.sheetBackground,
            properties = ModalBottomSheetDefaults.properties
        ) {
            ContentSection(
                description = description, status = status, onConfirm = onConfirm,
                onClose = onClose, closeText = closeText, confirmText = confirmText
            )
        }
    }
}

@Composable
private fun ContentSection(
    description: String,
    confirmText: String?,
    closeText: String?,
    status: CallStatus,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {
    // The background repeats the sheet container colour so the body keeps that colour even when
    // drawn outside a sheet, as in the preview.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.sheetBackground)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            modifier = Modifier.size(54.dp),
            painter = painterResource(id = DrawableRes.ic_warning_orange),
            contentDescription = null
        )
        // TextAlign.Start applies only within the text's own width, while the column centres the
        // text block horizontally.
        Text(
            text = description,
            modifier = Modifier.padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
            color = MaterialTheme.colorScheme.bodyText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )

        // Weights 3f and 5f split the row 3:5. For example, a 320dp-wide row gives the close
        // button 120dp and the confirm slot 200dp, of which 16dp is its start padding.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This button is disabled while status is LOADING, so the request cannot be cancelled
            // through it.
            ButtonOutline(
                modifier = Modifier
                    .padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .weight(3f)
                    .height(52.dp),
                text = closeText,
                fontStyle = MaterialTheme.typography.headlineSmall,
                rounding = 12.dp,
                enable = status != CallStatus.LOADING,
            ) {
                onClose()
            }
            // The label switches to the please_wait string only while status is LOADING. Otherwise
            // confirmText is shown, and it may be null.
            ButtonSimple(
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 0.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .weight(5f)
                    .height(52.dp),
                text = if (status != CallStatus.LOADING) confirmText else stringResource(
                    id = StringRes.please_wait
                ),
                fontStyle = MaterialTheme.typography.headlineSmall,
                rounding = 12.dp,
                enable = status != CallStatus.LOADING,
            ) {
                // onConfirm only notifies the caller. This sheet never changes status itself, so
                // LOADING appears only when the caller passes it back in.
                onConfirm()
            }
        }
    }
}


@PreviewThemes
@Composable
private fun Preview() {
    WepodTheme(showBackground = true) {
        // Status NOTHING here leaves both buttons enabled and shows the confirm text rather than
        // the please-wait label.
        ContentSection(
            description = "به دلیل عدم استفاده شما تموید، این تعهدنامه جهت حفظ حقوق شما منقضی خواهد شد و در صورت نیاز شما درخواست ایجاد تعهدنامه جدید را برای ما ثبت کنید.",
            confirmText = "ایجاد مجدد",
            status = CallStatus.NOTHING,
            closeText = "انصراف",
            onConfirm = {},
            onClose = {}
        )
    }
}
