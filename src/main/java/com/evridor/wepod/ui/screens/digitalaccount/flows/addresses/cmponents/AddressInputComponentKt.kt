/*
 * Builds an address entry form in Compose: a scrolling section with a title, city and state
 * pickers, and text fields for postal address, unit and plaque, placed above a submit button.
 * AddressInputComponent keeps no copy of the address. Each edit becomes a copied Address that is
 * handed back through onAddressChange, so the caller must store it and pass it back in before the
 * fields show the change. A local flag is recomputed by isAddressComplete whenever the address
 * changes, and together with isLoading it decides whether the button is enabled. Choosing a state
 * or city is left to the caller through click callbacks.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.addresses.cmponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.StringRes
import com.evridor.wepod.model.response.Address
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.filter.FilterSimple
import com.evridor.wepod.ui.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.inputTextColor
import com.evridor.wepod.ui.theme.primaryTextColor

/**
 * Stateless apart from the completeness flag. isEditing only picks the button label, and title
 * falls back to a string resource when the caller gives none.
 */
@Suppress("LongParameterList")
@Composable
fun AddressInputComponent(
    modifier: Modifier = Modifier,
    isEditing: Boolean,
    title: String = stringResource(id = StringRes.auto_address_add),
    address: Address?,
    onAddressChange: (Address?) -> Unit,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onStateClicked: () -> Unit,
    onCityClicked: () -> Unit
) {
    // Starts false, so the button is disabled on the first frame even for a complete address,
    // until the effect below has run.
    var state by remember {
        mutableStateOf(false)
    }
    // Keyed on address, so the effect restarts and rechecks completeness whenever a value unequal
    // to the previous one is passed in.
    LaunchedEffect(address) {
        state = isAddressComplete(address)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight lets the section fill the height the button leaves free and scroll within it.
        // When address is null, each ?.copy call yields null, so every edit reports null to
        // onAddressChange.
        AddressSection(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(
                    top = 16.dp,
                    bottom = 70.dp
                ), // space for button
            title = title,
            isLoading = isLoading,
            address = address,
            onStateClicked = onStateClicked,
            onCityClicked = onCityClicked,
            onAddressChange = { addressStr -> onAddressChange(address?.copy(address = addressStr)) },
            onPlaqueChange = { plaque -> onAddressChange(address?.copy(plaque = plaque)) },
            onUnitChange = { unit -> onAddressChange(address?.copy(unit = unit)) }
        )
        // The label is chosen in this order: please-wait while loading, then edit when isEditing,
        // otherwise confirm. For example, isLoading true with isEditing true still shows
        // please-wait.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text = if (isLoading) stringResource(StringRes.please_wait)
            else if (isEditing) stringResource(
                StringRes.edit
            )
            else stringResource(StringRes.address_confirm),
            textStyle = MaterialTheme.typography.h3,
            isEnabled = !isLoading && state,
            onClick = onSubmit
        )
    }
}

/**
 * Renders only what it is given and forwards raw field strings upward. The default callbacks do
 * nothing, so a field whose callback is left out ignores edits.
 */
@Suppress("LongParameterList")
@Composable
private fun AddressSection(
    modifier: Modifier,
    title: String,
    isLoading: Boolean,
    address: Address?,
    onStateClicked: () -> Unit = {},
    onCityClicked: () -> Unit = {},
    onAddressChange: (String) -> Unit = {},
    onPlaqueChange: (String) -> Unit = {},
    onUnitChange: (String) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = primaryTextColor(MaterialTheme.colors),
            textAlign = TextAlign.Center,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.getSpacing().small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The city picker is disabled and its placeholder is empty until a state is set. Once
            // address.state is non-null, it shows the choose text and can be clicked unless
            // loading.
            FilterSimple(
                modifier = Modifier
                    .weight(1F)
                    .padding(end = MaterialTheme.getSpacing().medium),
                label = stringResource(StringRes.address_city),
                value = address?.city,
                defaultValue = if (address?.state == null) {
                    ""
                } else {
                    stringResource(StringRes.choose)
                },
                isEnable = address?.state != null && !isLoading,
                onClick = { onCityClicked() }
            )
            // The state picker needs nothing chosen first, so it stays enabled whenever the form
            // is not loading.
            FilterSimple(
                modifier = Modifier
                    .weight(1F)
                    .padding(start = MaterialTheme.getSpacing().medium),
                label = stringResource(StringRes.address_state),
                value = address?.state,
                defaultValue = stringResource(StringRes.choose),
                isEnable = !isLoading,
                onClick = { onStateClicked() }
            )
        }
        // Postal address is one of the three values isAddressComplete requires, so leaving it
        // empty keeps the button disabled.
        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.getSpacing().medium),
            label = stringResource(StringRes.address_postal_address),
            value = address?.address,
            isEnable = !isLoading,
            cursorColor = inputTextColor(MaterialTheme.colors),
            onValueChange = { newAddress -> onAddressChange(newAddress) }
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.getSpacing().medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unit and plaque are never checked by isAddressComplete, so they can stay empty
            // without blocking submission.
            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .weight(1F)
                    .padding(end = MaterialTheme.getSpacing().medium),
                label = stringResource(StringRes.address_unit),
                value = address?.unit,
                isEnable = !isLoading,
                cursorColor = inputTextColor(MaterialTheme.colors),
                onValueChange = { newUnit -> onUnitChange(newUnit) }
            )

            TextFieldSimpleWithCaption(
                modifier = Modifier
                    .weight(1F)
                    .padding(start = MaterialTheme.getSpacing().medium),
                label = stringResource(StringRes.address_plaque),
                isEnable = !isLoading,
                value = address?.plaque,
                cursorColor = inputTextColor(MaterialTheme.colors),
                onValueChange = { newPlaque -> onPlaqueChange(newPlaque) }
            )
        }
    }
}

/**
 * Renders the form with a null address, so every field is empty and the submit button is disabled.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    WepodTheme(
        isDarkMode = false
    ) {
        AddressInputComponent(
            isEditing = false,
            address = null,
            onAddressChange = {},
            isLoading = false,
            onSubmit = {},
            onStateClicked = {},
            onCityClicked = {}
        )
    }
}

/**
 * Returns true only when state, city and address are all non-null and non-empty. Unit and plaque
 * are ignored. For example, state and city set with address "" gives false, and a null Address
 * gives false.
 */
private fun isAddressComplete(address: Address?): Boolean {
    return when {
        address == null -> false
        address.state.isNullOrEmpty() -> false
        address.city.isNullOrEmpty() -> false
        address.address.isNullOrEmpty() -> false
        else -> true
    }
}
