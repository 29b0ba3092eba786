/*
 * Stores two composable lambdas. One renders MyAddressesScreen in a full-width Column, centered
 * horizontally and placed at the top, with fixed inputs. The other renders a Toolbar labelled from
 * R.string.my_addresses. The screen gets an empty address list, SUCCESS for both the list and
 * resend statuses, zero digital accounts and callbacks that ignore their calls. Nothing in the
 * lambda holds state, so these inputs never change between recompositions.
 */
package com.evridor.wepod.presentation.screens.setting.myaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressListViewModel
import com.evridor.wepod.presentation.util.CallStatus

import java.util.ArrayList

/**
 * ComposableSingletons
 */
object ComposableSingletons {

    /**
     * ComposableSingletons
     */
    object MyAddressesScreenKt {
        /**
         * lambda-1 composable
         */
        @JvmField
        var addressesContent: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The title comes from R.string.my_address_title, which is not the resource the
                // toolbar lambda uses. stringResource is a composable call, so it can only be read
                // while this lambda runs in composition.
                MyAddressesScreen(
                    isAppDirectionRtl = false,
                    addressListUiState = AddressListViewModel.UiState(
                        list = ArrayList(),
                        listStatus = CallStatus.SUCCESS
                    ),
                    onRefresh = {
                        // do nothing
                    },
                    resendCallStatus = CallStatus.SUCCESS,
                    onResendDeposit = {
                        // do nothing
                    },
                    numberOfAllDigitalAccount = 0,
                    onSwitchDigitalACluster = { _, _ ->
                        // do nothing
                    },
                    onReloadData = {
                        // do nothing
                    },
                    onHideMessage = {
                        // do nothing
                    },
                    toolbarTitle = stringResource(R.string.my_address_title)
                )
            }
        }

        /**
         * lambda-2 composable
         */
        @JvmField
        var toolbarContent: @Composable () -> Unit = {
            Toolbar(label = stringResource(id = R.string.my_addresses))
        }

        /**
         * Returns addressesContent as it stands at call time, so any reassignment of the field
         * shows through.
         */
        fun getAddressesContent(): @Composable () -> Unit = addressesContent

        /**
         * Returns toolbarContent as it stands at call time, so any reassignment of the field shows
         * through.
         */
        fun getToolbarContent(): @Composable () -> Unit = toolbarContent
    }
}
