package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.TotpRegisterResponse
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.wepod.R

/**
 * The TOTP activation screen (written from its graph's call; no file held it): it shows the
 * registration's setup key (and its otpauth address) for the user to add to an authenticator
 * app, then goes on to the code entry.
 */
@Composable
fun TotpActivateScreen(
    response: TotpRegisterResponse?,
    onNextClicked: () -> Unit,
) {
    val clipboard = LocalClipboardManager.current
    Column(Modifier.fillMaxSize()) {
        Toolbar(title = stringResource(R.string.activate_totp_title), hideNavigationIcon = true, showInfoIcon = false)
        Text(
            text = stringResource(R.string.totp_manual_qr_code_description),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
        Text(
            text = stringResource(R.string.totp_qr_code_key),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        SelectionContainer {
            Text(
                text = response?.setupKey.orEmpty(),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(16.dp),
            )
        }
        ButtonOutline(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            text = stringResource(R.string.copy),
            onClick = { clipboard.setText(AnnotatedString(response?.setupKey.orEmpty())) },
        )
        response?.qrCode?.let {
            Text(text = it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(16.dp))
        }
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            text = stringResource(R.string.next),
            onClick = onNextClicked,
        )
    }
}
