/*
 * Holds two shared composable lambdas for the digital transaction filter screen. The first places
 * the filter screen in a full-width column with fixed arguments. The second draws the
 * contact-transfer filter widget inside an animated-visibility block and ignores the scope it is
 * given.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.DigitalTransactionTransferFromContactFilterTypeWidget
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

/**
 * Composable content of the digital transaction filter screen.
 */
object ComposableSingletonsDigitalTransactionFilterScreen {
    // Filter screen with default filters and empty callbacks
    val filterScreenContent = composableLambdaInstance(
        -1540836942,
        false,
        @Composable {
            // fillMaxWidth lets the filter screen use the whole available width.
            Column(Modifier.fillMaxWidth()) {
                // The arguments are positional, so their order must match
                // DigitalTransactionFilterScreen's parameters. It receives the digital account
                // type, the POL_TRANSFER filter type, a fixed account label, and null for four
                // parameters.
                DigitalTransactionFilterScreen(
                    false,
                    AccountType.DIGITAL_ACCOUNT.get(),
                    DigitalTransactionFilterType.POL_TRANSFER.get(),
                    false,
                    DigitalTransactionFilterViewModel.Filters(),
                    null,
                    null,
                    null,
                    null,
                    "حساب دیحیتال",
                    {},
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            }
        }
    )

    /**
     * The unnamed AnimatedVisibilityScope parameter lets this lambda serve where
     * animated-visibility content is expected.
     */
    val animatedFilterContent =
        composableLambdaInstance(
            -344362790,
            false,
            @Composable { _: AnimatedVisibilityScope ->
                DigitalTransactionTransferFromContactFilterTypeWidget()
            }
        )
}
