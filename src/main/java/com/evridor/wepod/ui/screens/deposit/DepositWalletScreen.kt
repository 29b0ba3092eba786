/*
 * Lets the user type a deposit amount, asks the view model to load wallet charge types for it, and
 * then opens the payment-gateway fragment with that amount. DepositWalletScreen clears
 * RequestIdStore once per saved screen instance and hands the view model's state down to
 * ContentSection, which keeps the pending amount. InputAmountSection owns the typed amount and
 * reports it upward only when the button is pressed. Navigation waits in an effect for a
 * successful state that carries a result, so the order is press, load, then open. Preview feeds
 * the same section a SUCCESS state parsed from a bundled mock JSON asset.
 */
package com.evridor.wepod.ui.screens.deposit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.ChargeWalletTypeResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.textfield.AmountTextField
import com.evridor.wepod.ui.screens.deposit.viewmodel.ChargeWalletTypeListViewModel
import com.evridor.wepod.ui.screens.deposit.viewmodel.ChargeWalletTypeListViewModel.ScreenState
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.inputBorder
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.toIranFormatThousandSeparator
import com.evridor.wepod.view.fragments.deposit.DepositWalletIPGFragment
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.ArrayList
import shape.CornerShapes
import store.RequestIdStore

@Composable
fun DepositWalletScreen(
    model: ChargeWalletTypeListViewModel = hiltViewModel()
) {
    // Saved across configuration changes and state restore, so the clear below runs on the first
    // composition of this screen only, not again after rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    LaunchedEffect(onCreate) {
        if (onCreate) {
            RequestIdStore.clear()
            // Flipping the key relaunches this effect once more, but with false the branch does
            // nothing.
            onCreate = false
        }
    }

    // Every amount is forwarded with the second argument fixed to true, so each button press
    // starts a fresh load.
    ContentSection(
        state = model.state,
        onAmountChange = { amount -> model.loadWalletTypes(amount, true) }
    )
}

@Composable
private fun Preview() {
    val context = LocalContext.current
    // Captures the generic list type so Gson builds ArrayList<ChargeWalletTypeResponse> rather
    // than a list of untyped maps.
    val mockType = object : TypeToken<ArrayList<ChargeWalletTypeResponse>>() {}.type
    // The asset manager is read through a safe call, so mockJson is null when context.assets is
    // null.
    val mockJson = context.assets?.let {
        AssetReader.readTextAsset(it, "mock/charge_wallet_type_mock.json")
    }
    val mockResponse: ArrayList<ChargeWalletTypeResponse> = Gson().fromJson(mockJson, mockType)
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.pageBackground),
            contentAlignment = Alignment.TopStart
        ) { ContentSection(state = ScreenState(mockResponse, CallStatus.SUCCESS)) }
    }
}

@Composable
private fun ContentSection(
    state: ScreenState,
    onAmountChange: (Long) -> Unit = {}
) {
    val context = LocalContext.current

    Scaffold(topBar = { toolbar(showAvatar = false) }) { innerPadding ->
        var selectedAmount by rememberSaveable { mutableLongStateOf(0L) }

        // Opens the payment gateway once the wallet types have loaded
        LaunchedEffect(state) {
            // All three checks must hold. A press of 50000 sets selectedAmount to 50000, the state
            // moves to LOADING (nothing happens), then to SUCCESS with a result, which opens the
            // gateway with 50000. Any other status leaves the amount pending.
            if (state.status == CallStatus.SUCCESS && state.result != null && selectedAmount > 0L) {
                openDepositWallet(context, selectedAmount)
                // Resetting to zero stops a later state emission, or this effect relaunching after
                // rotation with the saved amount, from opening the gateway a second time.
                selectedAmount = 0L
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.pageBackground),
            contentAlignment = Alignment.TopStart
        ) {
                // The amount is stored before the outer callback fires, so it is already pending
                // when the resulting state reaches the effect above.
                InputAmountSection(
                    modifier = Modifier.fillMaxSize(),
                    state = state,
                    onAmountChange = { amount ->
                        selectedAmount = amount
                        onAmountChange(selectedAmount)
                    }
                )

        }
    }
}

@Composable
private fun InputAmountSection(
    modifier: Modifier,
    state: ScreenState,
    onAmountChange: (Long) -> Unit = {}
) {
    val context = LocalContext.current
    // The field's own amount survives configuration changes, as does the copy in ContentSection.
    var selectedAmount by rememberSaveable { mutableLongStateOf(0L) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.amount),
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .align(Alignment.End),
            color = MaterialTheme.colors.textColor,
            style = MaterialTheme.typography.caption
        )
        // Input is locked while a load is running. Each edit only updates the local amount, and
        // nothing reaches the view model until the button is pressed. amountInitialValue reseeds
        // the field from the saved amount.
        AmountTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                .height(46.dp)
                .clip(CornerShapes.rounded(8.dp))
                .border(
                    1.dp,
                    MaterialTheme.colors.inputBorder,
                    CornerShapes.rounded(MaterialTheme.spacing.medium)
                )
                .background(MaterialTheme.colors.inputBackground),
            enabledInput = state.status != CallStatus.LOADING,
            isLtrAmount = true,
            maxLength = 12,
            amountInitialValue = selectedAmount,
            digitStyle = MaterialTheme.typography.h2.copy(textAlign = TextAlign.Center),
            onValueChanged = {
                selectedAmount = it
            }
        )

        // The formatted echo appears only for a positive amount, so an empty or zero field shows
        // just the input.
        if (selectedAmount > 0L) {
            Text(
                text = toIranFormatThousandSeparator(context, selectedAmount),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.End),
                color = MaterialTheme.colors.textColor,
                style = MaterialTheme.typography.caption
            )
        }
        // The weighted spacer takes the column's remaining height, pushing the button to the
        // bottom of the screen.
        Spacer(
            modifier = Modifier
                .weight(1f, true)
        )
        // Disabled while loading or with a zero amount, so a press always sends a positive value
        // and cannot start a second load while one is in flight. During loading the label switches
        // to the waiting text.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            text = stringResource(
                id = if (state.status == CallStatus.LOADING) R.string.please_wait
                else R.string.transfer
            ),
            textStyle = MaterialTheme.typography.h3,
            elevation = 0.dp,
            isEnabled = state.status != CallStatus.LOADING && selectedAmount > 0L,
        ) {
            onAmountChange(selectedAmount)
        }
    }
}

/**
 * Opens the gateway fragment by destination id and passes the amount through the arguments built
 * by DepositWalletIPGFragment.create. ContentSection calls it only after a successful load.
 */
fun openDepositWallet(context: Context, amount: Long) {
    NavigationHelper.navigate(
        context,
        R.id.depositWalletIPGFragment,
        DepositWalletIPGFragment.create(amount = amount)
    )
}
