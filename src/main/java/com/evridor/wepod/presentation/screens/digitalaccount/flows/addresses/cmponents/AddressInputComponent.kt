/*
 * Renders an address entry form with a confirm button, without storing the address itself.
 * AddressInputComponent receives the current Address from its caller and lays out AddressSection
 * in a scrollable area above the button. Each text edit is turned into a copy of that Address and
 * sent back through onAddressChange, so the caller must feed the updated value back in for the
 * fields to change. Picking a state or city is left entirely to the caller's click handlers. A
 * press on the button opens a dialog from AddressDialogHelper, and onSubmit is reached only
 * through that dialog's callback.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton as AppButton
import com.evridor.wepod.R
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.filter.SelectorField
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import dialog.AddressDialogHelper
import com.evridor.wepod.presentation.theme.TextPrimary
import com.evridor.wepod.presentation.theme.TextSecondary

/**
 * Stateless layout: every field's value comes from address and every change goes out through a
 * callback, so the section keeps nothing between recompositions.
 */
@Composable
private fun AddressSection(
    modifier: Modifier,
    title: String,
    isLoading: Boolean,
    address: Address?,
    onStateClick: () -> Unit = {},
    onCityClick: () -> Unit = {},
    onAddressChange: (String) -> Unit = {},
    onPlaqueChange: (String) -> Unit = {},
    onUnitChange: (String) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.TextPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The city picker stays disabled and shows no placeholder text until a state is set.
            // For example, with state null it is disabled even when isLoading is false, so city
            // cannot be chosen before state.
            SelectorField(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                title = stringResource(id = R.string.address_city),
                placeHolder = if (address?.state == null) {
                    ""
                } else {
                    stringResource(R.string.choose)
                },
                hint = address?.city,
                enabled = address?.state != null && !isLoading,
                onClick = onCityClick,
            )

            // The state picker depends only on loading, so it is the first selector a user can
            // open on an empty form.
            SelectorField(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                title = stringResource(id = R.string.address_state),
                hint = address?.state,
                placeHolder = stringResource(R.string.choose),
                enabled = !isLoading,
                onClick = onStateClick,
            )
        }

        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            title = stringResource(R.string.address_postal_address),
            hint = address?.address,
            enabled = !isLoading,
            onTextChange = onAddressChange,
            titleColor = MaterialTheme.colorScheme.TextSecondary,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The unit and plaque fields each take weight(1f), splitting the row evenly around the
            // 8dp gaps.
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                title = stringResource(R.string.address_unit),
                hint = address?.unit,
                enabled = !isLoading,
                onTextChange = onUnitChange,
                titleColor = MaterialTheme.colorScheme.TextSecondary,
            )

            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                title = stringResource(R.string.address_plaque),
                hint = address?.plaque,
                enabled = !isLoading,
                onTextChange = onPlaqueChange,
                titleColor = MaterialTheme.colorScheme.TextSecondary,
            )
        }
    }
}

/**
 * Only state, city and the address line are required, while unit and plaque may stay blank. A null
 * address fails, since each safe call yields null and isNullOrEmpty returns true. State "A" with
 * city "" also fails.
 */
private fun isAddressComplete(address: Address?): Boolean {
    return address?.state.isNullOrEmpty().not() &&
        address?.city.isNullOrEmpty().not() &&
        address?.address.isNullOrEmpty().not()
}

@Composable
fun AddressInputComponent(
    modifier: Modifier = Modifier,
    isEditing: Boolean,
    title: String = stringResource(R.string.auto_address_add),
    address: Address?,
    onAddressChange: (Address?) -> Unit,
    isLoadingForced: Boolean,
    onSubmit: () -> Unit,
    onStateClicked: () -> Unit,
    onCityClicked: () -> Unit,
) {
    // Starts false and is set only by the LaunchedEffect below, which runs after composition. The
    // button is therefore disabled for the first frame even when a complete address is passed in.
    var isAddressValid: Boolean by remember { mutableStateOf(false) }
    val currentContext = LocalContext.current

    // Re-evaluate completeness whenever the address changes
    LaunchedEffect(address) {
        isAddressValid = isAddressComplete(address)
    }

    Column(modifier = modifier) {
        // weight(1f) gives the section all height left over after the button. verticalScroll then
        // lets the fields scroll inside that space, and the 70dp bottom padding keeps the last row
        // clear of the bottom edge.
        AddressSection(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 70.dp),
            title = title,
            isLoading = isLoadingForced,
            address = address,
            onStateClick = onStateClicked,
            onCityClick = onCityClicked,
            onAddressChange = { addressStr -> updateAddressLine(onAddressChange, address, addressStr) },
            onPlaqueChange = { plaque -> updatePlaque(onAddressChange, address, plaque) },
            onUnitChange = { unit -> copyWithUnit(onAddressChange, address, unit) },
        )

        // Loading is checked first, so isLoadingForced true with isEditing true shows the
        // please-wait text rather than the edit label.
        val buttonText = when {
            isLoadingForced -> stringResource(R.string.please_wait)
            isEditing -> stringResource(R.string.edit)
            else -> stringResource(R.string.address_confirm)
        }
        // Both conditions must hold. A complete address while loading, or an idle form missing its
        // city, leaves the button disabled.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text = buttonText,
            style = MaterialTheme.typography.headlineSmall,
            enabled = !isLoadingForced && isAddressValid,
            onClick = {
                showAddressDialog(currentContext, address, onSubmit)
            },
        )
    }
}

/**
 * Copies the current address with the new unit. When address is null the safe call produces null,
 * so onAddressChange receives null and the typed text is not kept.
 */
private fun copyWithUnit(onAddressChange: (Address?) -> Unit, address: Address?, unit: String) {
    onAddressChange(address?.copy(unit = unit))
}

/**
 * Uses the Context read from LocalContext during composition, because the click lambda runs
 * outside composition where LocalContext cannot be read.
 */
private fun showAddressDialog(context: Context, address: Address?, onSubmit: () -> Unit) {
    AddressDialogHelper.showAddressDialog(
        context = context,
        address = address,
        onSubmit = { runOnSubmit(onSubmit) },
    )
}

/**
 * Invokes the caller's submit action once each time the dialog calls back.
 */
private fun runOnSubmit(onSubmit: () -> Unit) {
    onSubmit()
}

/**
 * Same pattern as copyWithUnit for the address line: a copy with only that field replaced, or null
 * if there is no address yet.
 */
private fun updateAddressLine(onAddressChange: (Address?) -> Unit, address: Address?, addressStr: String) {
    onAddressChange(address?.copy(address = addressStr))
}

/**
 * Replaces only plaque. Like the other updaters, it passes null upward when no address exists.
 */
private fun updatePlaque(onAddressChange: (Address?) -> Unit, address: Address?, plaque: String) {
    onAddressChange(address?.copy(plaque = plaque))
}
