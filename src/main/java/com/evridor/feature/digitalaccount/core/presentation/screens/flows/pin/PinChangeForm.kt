package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R

/**
 * The plain form both card PIN screens show (their V3 content sections stand in no file): the
 * current PIN (filled from an SMS code when one arrives), the new PIN twice, the rules the new PIN
 * must meet, a reset link and the confirm button.
 */
@Composable
internal fun PinChangeForm(
    title: String,
    oldLabel: String,
    newLabel: String,
    repeatLabel: String,
    resetLabel: String,
    rules: List<Pair<String, (String) -> Boolean>>,
    smsPin: String?,
    isLoading: Boolean,
    onBack: () -> Unit,
    onReset: () -> Unit,
    onConfirm: (oldPin: String, newPin: String) -> Unit
) {
    var oldPin by rememberSaveable { mutableStateOf("") }
    var newPin by rememberSaveable { mutableStateOf("") }
    var repeatPin by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(smsPin) { if (!smsPin.isNullOrEmpty()) oldPin = smsPin }
    val digits = { value: String -> value.filter { it.isDigit() } }
    val valid = oldPin.isNotEmpty() && rules.all { it.second(newPin) } && newPin == repeatPin

    AppScaffold(topBar = { Toolbar(title = title, onNavigationClick = onBack, showInfoIcon = false) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            listOf(
                Triple(oldLabel, oldPin) { v: String -> oldPin = digits(v) },
                Triple(newLabel, newPin) { v: String -> newPin = digits(v) },
                Triple(repeatLabel, repeatPin) { v: String -> repeatPin = digits(v) }
            ).forEach { (label, value, onChange) ->
                OutlinedTextField(
                    value = value,
                    onValueChange = onChange,
                    label = { Text(label) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Text(
                text = resetLabel,
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.clickable(onClick = onReset)
            )
            rules.forEach { (rule, check) ->
                Text(
                    text = rule,
                    color = if (check(newPin)) MaterialTheme.colorScheme.primaryText else MaterialTheme.colorScheme.generalRed,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth(),
                text = if (isLoading) stringResource(R.string.please_wait) else stringResource(R.string.confirm),
                enabled = valid,
                loading = isLoading,
                onClick = { onConfirm(oldPin, newPin) }
            )
        }
    }
}

/**
 * Listens for SMS while the screen is resumed (as the V2 twins do) and hands each message to
 * [onMessage]; leaving the screen removes the observer and stops listening
 * (ChangePhysicalCardPinScreenOnDispose).
 */
@Composable
internal fun ListenForPinSms(smsHandlerViewModel: SmsHandlerViewModel, onMessage: (String) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) smsHandlerViewModel.enable()
        }
        lifecycle.addObserver(observer)
        ChangePhysicalCardPinScreenOnDispose(lifecycle, observer, smsHandlerViewModel)
    }
    OnCreate { smsHandlerViewModel.setupListener { message -> onMessage(message) } }
}
