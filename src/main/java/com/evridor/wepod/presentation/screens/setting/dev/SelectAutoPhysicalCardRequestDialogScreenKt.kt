/*
 * Lets a user switch the stored automatic physical card request flag on or off from a small
 * dialog. The outer composable reads the current flag from PhysicalCardRequestState and passes it
 * to Content. Content keeps its own pending selection, shown as a tick in one of two circles, and
 * reports it only when Apply is pressed. A true result stores the flag and relaunches the app
 * after a short delay. A false result stores the flag and dismisses the dialog.
 */
package com.evridor.wepod.presentation.screens.setting.dev

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard.PhysicalCardRequestState
import com.evridor.wepod.presentation.util.tryGetActivity
import com.evridor.wepod.presentation.components.util.ActionButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.toggleBorder

/**
 * Dialog for switching the automatic physical card request flag. Switching on restarts the app;
 * switching off stores the flag and closes the dialog.
 */
@Composable
fun SelectAutoPhysicalCardRequestDialogScreen(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The flag is read once, on first composition. Later changes made elsewhere are not picked up
    // while this dialog stays in the composition.
    val isActivated = remember { mutableStateOf(PhysicalCardRequestState.isEnabled()) }

    // Dismissing by tapping outside or pressing back calls onDismiss directly and writes nothing,
    // so the stored flag is unchanged.
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Content(
                isActivated.value,
                onCheckedChange = {
                    if (it) {
                        // The flag is written before the coroutine starts. It is stored even if
                        // the restart below never happens.
                        PhysicalCardRequestState.setEnabled(true)
                        // The coroutine is tied to this composition's scope, so it is cancelled if
                        // the dialog leaves the composition within the 200 ms delay.
                        coroutineScope.launch {
                            delay(200)
                            // If tryGetActivity yields null, the flag stays stored but nothing
                            // restarts. The dialog also stays open, because this branch never
                            // calls onDismiss.
                            val activity = context.tryGetActivity()
                            activity?.let {
                                restartApplication(it)
                            }
                        }
                    } else {
                        PhysicalCardRequestState.setEnabled(false)
                        // Dismissal comes only after the false value is stored, so whoever handles
                        // onDismiss already sees the new flag.
                        onDismiss.invoke()
                    }
                }
            )
        }
    )
}

@Composable
private fun Content(
    isActivated: Boolean,
    onCheckedChange: (isActivated: Boolean) -> Unit
) {
    // This is keyed on isActivated, so a new incoming value resets any pending selection. Until
    // Apply is pressed, nothing outside Content sees the toggles.
    val checked = remember(isActivated) { mutableStateOf(isActivated) }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        horizontalAlignment = Alignment.End
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.activate_auto_physical_card_request),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.activate_auto_physical_card_request_description),
            color = MaterialTheme.colorScheme.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(R.string.turn_on),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.textPrimary,
                textAlign = TextAlign.Center
            )
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = MaterialTheme.colorScheme.toggleBorder,
                        shape = CircleShape
                    )
                    .clickable {
                        // Tapping either circle inverts the pending value, not only the one shown
                        // as unticked. For example, tapping the ticked Turn on circle moves the
                        // tick to Turn off.
                        checked.value = !checked.value
                    }
                    .size(28.dp)
            ) {
                // The two rows test the same boolean with opposite conditions, so exactly one
                // circle shows the tick at any time.
                if (checked.value) {
                    Image(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        painter = painterResource(R.drawable.ic_green_tick),
                        contentDescription = null
                    )
                }
            }
        }
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = stringResource(R.string.turn_off),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.textPrimary,
                textAlign = TextAlign.Center
            )
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = MaterialTheme.colorScheme.toggleBorder,
                        shape = CircleShape
                    )
                    .clickable {
                        checked.value = !checked.value
                    }
                    .size(28.dp)
            ) {
                if (!checked.value) {
                    Image(
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        painter = painterResource(R.drawable.ic_green_tick),
                        contentDescription = null
                    )
                }
            }
        }

        // This button is the only path by which the pending choice leaves Content. It passes the
        // current checked value, which may equal the stored flag, and the caller still acts on it.
        ActionButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp),
            buttonText = stringResource(R.string.apply_changes),
            onClicked = {
                onCheckedChange(checked.value)
            }
        )
    }
}

/**
 * Relaunches the app's launcher activity in a fresh task and then ends the current process. The
 * app therefore starts again from scratch and reads the stored flag anew.
 */
private fun restartApplication(activity: Activity) {
    val packageManager: PackageManager = activity.packageManager
    // getLaunchIntentForPackage returns null when the package has no launcher activity. In that
    // case both intent and componentName are null here.
    val intent: Intent? = packageManager.getLaunchIntentForPackage(activity.packageName)
    val componentName: ComponentName? = intent?.component
    // makeRestartActivityTask builds an intent that clears any existing task and starts the given
    // component as its new root.
    activity.startActivity(Intent.makeRestartActivityTask(componentName))
    // This terminates the whole process right after the launch request, so no code in the caller
    // runs after restartApplication returns.
    Runtime.getRuntime().exit(0)
}
