/*
 * Holds ready-made composable lambdas that render the home screen's components with fixed sample
 * arguments. Each nested object groups the lambdas for one component, and every callback passed in
 * is an empty lambda, so taps do nothing. Callers run a lambda inside a composition to show that
 * component in a chosen state, such as success, loading or failure, or with a zero or nonzero
 * credit. The options lambda reuses two of its sibling lambdas as the credit slot of the option
 * button component.
 */
package com.evridor.wepod.presentation.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Being an object, each property here is built once when the object is first used, and the same
 * lambda instance is returned on every later read.
 */
internal object ComposableSingletons {

    /**
     * Groups the samples for CreditComponent so that its states can be seen side by side in one
     * column.
     */
    internal object CreditComponentKt {
        /**
         * Stacks six CreditComponent variants with 16dp spacers between them. The variants step
         * through a titled current account, default-account off and on, a zero credit, and then
         * the loading and failure statuses.
         */
        val creditLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only this first call passes title and accountType. The calls after it leave both
                // parameters to the defaults that CreditComponent declares.
                CreditComponent(
                    title = stringResource(StringRes.currentAccountTitle),
                    credit = 100000L,
                    status = CallStatus.SUCCESS,
                    accountType = AccountType.CURRENT_ACCOUNT,
                    isDefaultAccount = false,
                    onRefresh = {},
                    onSetDefault = {}
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // Differs from the first card only in leaving out title and accountType.
                CreditComponent(
                    status = CallStatus.SUCCESS,
                    credit = 100000L,
                    isDefaultAccount = false,
                    onRefresh = {},
                    onSetDefault = {}
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // Same values as the card above, except isDefaultAccount is true, so the two cards
                // show the default flag off and on.
                CreditComponent(
                    status = CallStatus.SUCCESS,
                    credit = 100000L,
                    isDefaultAccount = true,
                    onRefresh = {},
                    onSetDefault = {}
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // Keeps the default flag set but passes a credit of 0L, to show how a zero balance
                // renders in the success state.
                CreditComponent(
                    status = CallStatus.SUCCESS,
                    credit = 0L,
                    isDefaultAccount = true,
                    onRefresh = {},
                    onSetDefault = {}
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // With a LOADING status the credit value of 0L is still passed, because the
                // parameter has no default.
                CreditComponent(
                    status = CallStatus.LOADING,
                    credit = 0L,
                    isDefaultAccount = true,
                    onRefresh = {},
                    onSetDefault = {}
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // Shows the FAILURE status. Its onRefresh is empty here, so a retry action in this
                // state has no effect.
                CreditComponent(
                    status = CallStatus.FAILURE,
                    credit = 0L,
                    isDefaultAccount = true,
                    onRefresh = {},
                    onSetDefault = {}
                )
            }
        }
    }

    /**
     * Holds the samples for optionButtonComponent. Two of them are credit cards that get handed to
     * the button component as its creditComponent slot.
     */
    internal object OptionButtonComponentKt {
        /**
         * Fills the available width and shows a credit of 12000000L with no account type, so the
         * slot can be tested with a large number.
         */
        val creditComponentLambda: @Composable () -> Unit = {
            CreditComponent(
                modifier = Modifier
                    .fillMaxWidth(),
                status = CallStatus.SUCCESS,
                credit = 12000000L,
                isDefaultAccount = false,
                onRefresh = {},
                onSetDefault = {}
            )
        }

        /**
         * Matches creditComponentLambda, but adds the current account type and its title string.
         */
        val accountTypeLambda: @Composable () -> Unit = {
            CreditComponent(
                modifier = Modifier
                    .fillMaxWidth(),
                status = CallStatus.SUCCESS,
                credit = 12000000L,
                accountType = AccountType.CURRENT_ACCOUNT,
                title = stringResource(StringRes.currentAccountTitle),
                isDefaultAccount = false,
                onRefresh = {},
                onSetDefault = {}
            )
        }

        /**
         * Lays out two option button variants on the screen background color, one with the plain
         * credit slot and one with the current account slot.
         */
        val optionsLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenBackground(MaterialTheme.colorScheme))
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Passes creditComponentLambda by reference, not by calling it. The property is
                // read when this lambda runs, and by then the enclosing object is fully built.
                optionButtonComponent (
                    modifier = Modifier
                        .fillMaxWidth(),
                    creditComponent = creditComponentLambda,
                    onTopUpIncrease = {},
                    onReport = {},
                    onAction = {}
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                // Sets accountType on the button as well as inside its slot, so both the button
                // and the card it holds describe the same account.
                optionButtonComponent (
                    modifier = Modifier
                        .fillMaxWidth(),
                    accountType = AccountType.CURRENT_ACCOUNT,
                    creditComponent = accountTypeLambda,
                    onTopUpIncrease = {},
                    onReport = {},
                    onAction = {}
                )

            }
        }
    }

    /**
     * Holds the samples for LastOrderTrackingIdComponent, plus an icon lambda.
     */
    internal object LastOrderTrackingIdComponentKt {
        /**
         * Shows the same tracking id three times, once each with SUCCESS, LOADING and FAILURE.
         * Only the status changes between rows, so any difference on screen comes from the status
         * alone.
         */
        val componentLambda: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The background is applied before the padding, so the screen color also fills the
                // 16dp padded area around the component.
                LastOrderTrackingIdComponent(
                    modifier = Modifier
                        .background(screenBackground(MaterialTheme.colorScheme))
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 16.dp),
                    trackingId = "2342342343252124",
                    status = CallStatus.SUCCESS,
                    onAction = {}
                )

                LastOrderTrackingIdComponent(
                    modifier = Modifier
                        .background(screenBackground(MaterialTheme.colorScheme))
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 16.dp),
                    trackingId = "2342342343252124",
                    status = CallStatus.LOADING,
                    onAction = {}
                )

                LastOrderTrackingIdComponent(
                    modifier = Modifier
                        .background(screenBackground(MaterialTheme.colorScheme))
                        .padding(horizontal = 16.dp)
                        .padding(vertical = 16.dp),
                    trackingId = "2342342343252124",
                    status = CallStatus.FAILURE,
                    onAction = {}
                )

            }
        }

        /**
         * Draws the copy icon at 20dp with the theme's icon tint. Its contentDescription is null,
         * so accessibility services give the icon no label of its own.
         */
        val copyIconLambda: @Composable () -> Unit = {
            Icon(
                modifier = Modifier
                    .size(20.dp),
                painter = painterResource(DrawableRes.ic_content_copy),
                contentDescription = null,
                tint = iconTint(MaterialTheme.colorScheme)
            )
        }
    }
}
