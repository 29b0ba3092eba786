/*
 * Shows a modal dialog that reports SSL pinning status. It displays two caller-supplied SHA-256
 * pin strings under their labels, then fixed tip text and a tappable test-site link. The public
 * composable wraps the private Content in a Dialog and supplies its two actions. Dismissal goes
 * straight to the caller's onDismiss, while the link action posts a deep-link event on the default
 * EventBus instead of opening a browser here. Content keeps no state of its own apart from the
 * scroll position, so everything it shows comes from its parameters and string resources.
 */
package com.evridor.feature.settings.core.presentation.screens.dev

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R
import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.black000
import com.evridor.core.presentation.theme.blue015
import com.evridor.core.presentation.theme.gray001
import com.evridor.core.presentation.theme.gray011
import com.evridor.core.presentation.theme.green002
import com.evridor.core.presentation.theme.orange000
import com.evridor.core.presentation.theme.white000

/**
 * mainSha256 and backupSha256 are rendered exactly as given, with no formatting or validation, so
 * an empty string just leaves an empty line under its label. The close icon, a back press and a
 * tap outside all end in the same onDismiss call.
 */
@Composable
fun SslPinningStatusDialogScreen(
    mainSha256: String,
    backupSha256: String,
    onDismiss: () -> Unit,
) {
    // Dialog calls onDismissRequest for back presses and taps outside the content; nothing in this
    // file hides the dialog, so the caller has to stop composing it in response.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // The link handler is built here rather than inside Content, which keeps Content free of
        // EventBus and lets it run with plain lambdas.
        Content(
            mainSha256 = mainSha256,
            backupSha256 = backupSha256,
            onOpenSslLabs = {
                EventBus.getDefault().post(
                    AppEvent.OpenDeepLinkEvent("https://www.ssllabs.com/ssltest", false)
                )
            },
            onClose = onDismiss,
        )
    }
}

@Composable
private fun Content(
    mainSha256: String,
    backupSha256: String,
    onOpenSslLabs: () -> Unit,
    onClose: () -> Unit,
) {
    // Clip comes before background so the black fill follows the 12dp rounded corners; with the
    // order reversed the fill would be drawn with square corners.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .background(color = black000)
    ) {
        // The header bar spans the full dialog width and sits outside the scrolling Column below,
        // so it stays in place while the body scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = gray001)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because clickable is applied after size and padding, the whole 32dp box is the tap
            // target, while 8dp padding on each side leaves 16dp for the icon itself.
            // contentDescription is null, and the contentDesc modifier supplies the tag instead.
            Image(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .padding(8.dp)
                    .contentDesc("close_button", true)
                    .clickable(
                        onClick = onClose
                    )
            )
            Text(
                text = stringResource(R.string.ssl_pinning_status),
                modifier = Modifier.padding(horizontal = 8.dp),
                color = white000
            )
        }
        // Padding is applied before verticalScroll, so the 16dp inset stays outside the scrolling
        // region and does not scroll away with the text.
        Column(
            modifier = Modifier.padding(16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // This heading comes from a fixed resource and does not depend on the hash arguments.
            Text(
                text = stringResource(R.string.ssl_pinning_successful),
                color = green002,
                style = MaterialTheme.typography.headlineSmall.copy(
                    textDirection = TextDirection.Ltr
                )
            )

            // Every text here forces left-to-right direction, so labels and hash strings keep
            // their character order under a right-to-left locale.
            Text(
                text = stringResource(R.string.main_sha256_base_64),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = gray011,
                style = MaterialTheme.typography.titleMedium.copy(
                    textDirection = TextDirection.Ltr
                )
            )

            Text(
                text = mainSha256,
                color = green002,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDirection = TextDirection.Ltr
                )
            )

            Text(
                text = stringResource(R.string.backup_additional_sha256_base_64),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                color = gray011,
                style = MaterialTheme.typography.titleMedium.copy(
                    textDirection = TextDirection.Ltr
                )
            )

            // Only this hash value is given fillMaxWidth; the main hash above takes just the width
            // of its own text.
            Text(
                text = backupSha256,
                modifier = Modifier.fillMaxWidth(),
                color = green002,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDirection = TextDirection.Ltr
                )
            )

            Text(
                text = stringResource(R.string.tips),
                modifier = Modifier.padding(top = 8.dp),
                color = orange000,
                style = MaterialTheme.typography.titleMedium.copy(
                    textDirection = TextDirection.Ltr
                )
            )

            Text(
                text = stringResource(R.string.ssl_pinning_tip1),
                modifier = Modifier
                    .padding(top = 8.dp),
                color = gray011,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDirection = TextDirection.Ltr,
                    lineHeight = 20.sp
                )
            )

            Text(
                text = stringResource(R.string.ssl_pinning_tip1),
                modifier = Modifier
                    .padding(top = 12.dp),
                color = gray011,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDirection = TextDirection.Ltr,
                    lineHeight = 20.sp
                )
            )

            Text(
                text = stringResource(R.string.ssl_pinning_tip2),
                modifier = Modifier
                    .padding(top = 8.dp),
                color = gray011,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDirection = TextDirection.Ltr,
                    lineHeight = 20.sp
                )
            )

            // The visible label comes from a string resource, while the target page is fixed in
            // the handler built in SslPinningStatusDialogScreen. Editing one of them does not
            // change the other.
            Text(
                text = stringResource(R.string.https_www_ssllabs_com_ssltest),
                modifier = Modifier.contentDesc("ssl_test_link_button", true)
                    .clickable(
                        onClick = onOpenSslLabs
                    ),
                color = blue015,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDirection = TextDirection.Ltr
                )
            )

            // The last tip gets 12dp of top spacing to set it apart from the link above it.
            Text(
                text = stringResource(R.string.ssl_pinning_tip3),
                modifier = Modifier
                    .padding(top = 12.dp),
                color = gray011,
                style = MaterialTheme.typography.bodySmall.copy(
                    textDirection = TextDirection.Ltr,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
