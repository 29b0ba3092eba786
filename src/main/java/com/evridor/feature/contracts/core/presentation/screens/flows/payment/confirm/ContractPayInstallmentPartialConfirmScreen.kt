/*
 * Shows a confirmation screen for a partial installment payment on a contract and starts the
 * payment when the user confirms. The public composable collects the view model's state and passes
 * it to a private content composable, along with the stored user profile. A confirm tap returns as
 * an event that calls partialPayInstallment. When the state reports success, an effect first calls
 * a method resolved at runtime with the contract id and paid amount, then navigates to the success
 * screen.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.payment.confirm

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.fetch.ReflectionCache as MethodRegistry
import com.evridor.wepod.R
import app.fetch.ScreenTags
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.ProfileAccountType
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.confirm.GeneralConfirm
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateGeneralAmountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateDestinationAccountSection
import com.evridor.core.presentation.components.confirm.templates.ConfirmTemplateSourceAccountSection
import com.evridor.core.presentation.theme.green000
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPayInstallmentPartialConfirmScreenViewModel
import java.lang.reflect.Method

@Composable
fun ContractPayInstallmentPartialConfirmScreen(
    darkTheme: Boolean = isAppDarkTheme(),
    model: ContractPayInstallmentPartialConfirmScreenViewModel = viewModel(),
    contractId: Long,
    destinationAccount: String,
    amount: Long,
    navigateToSuccessScreen: (
        paySuccess: Boolean,
        payAmount: Long,
        payDate: String,
        message: String?
    ) -> Unit,
) {
    // Reading .value subscribes this composable to the state flow, so each new state recomposes
    // the screen and rekeys the effect below.
    val state = model.state.collectAsState().value
    OnCreate {
    }

    // Keyed on state, so the block restarts whenever a new state value arrives; a success state
    // runs the call and navigation again each time the block starts.
    LaunchedEffect(state) {
        if (state.isSuccess) {
            // A missing result gives 0L here, so the invoked method receives 0 rather than null.
            val payAmount = state.result?.payAmount ?: 0L
            // Resolves the target method at runtime and calls it with the contract and paid amount
            try {
                // The cache is tried first and resolve is used only on a miss; the parameter list
                // is a boxed Long followed by a primitive long, matching the two values passed at
                // invoke.
                val method = (MethodRegistry.cached(-1148906501)
                    ?: MethodRegistry.resolve(
                        KeyEvent.getModifierMetaStateMask().toByte() + 6,
                        TextUtils.indexOf("", "", 0, 0) + 5,
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        787131342,
                        false,
                        "L",
                        arrayOf<Class<*>?>(Long::class.javaObjectType, Long::class.javaPrimitiveType)
                    )) as Method
                // A null receiver means the resolved method must be static.
                method.invoke(null, contractId, payAmount)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown inside the invoked method, so the cause is
                // rethrown when present; any throw here also skips navigation.
                throw e.cause ?: e
            }
            // A missing result still navigates as paid (isPayed defaults to true), with amount 0
            // and an empty date.
            navigateToSuccessScreen(
                state.result?.isPayed ?: true,
                state.result?.payAmount ?: 0L,
                state.result?.payDate ?: "",
                state.result?.message,
            )
        }
    }

    // Read from the singleton on every recomposition; it may be null, which the content section
    // tolerates.
    val profileModel = UserDataHolder.instance.getProfile()

    fun onEvent(event: ContractPayInstallmentPartialConfirmScreenEvents) {
        when (event) {
            is ContractPayInstallmentPartialConfirmScreenEvents.OnConfirm -> {
                // Uses the amount passed into the screen, not the result amount; success comes
                // back only through state.
                model.partialPayInstallment(contractId = contractId, amount = amount)
            }
        }
    }

    ContentSection(
        darkTheme = darkTheme,
        profileModel = profileModel,
        state = state,
        destinationAccount = destinationAccount,
        amount = amount,
        onEvent = { onEvent(it) }
    )
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isAppDarkTheme(),
    state: ContractPayInstallmentPartialConfirmScreenViewModel.ScreenState,
    profileModel: UserProfileModel?,
    destinationAccount: String,
    amount: Long,
    onEvent: (ContractPayInstallmentPartialConfirmScreenEvents) -> Unit,
) {

    // Unkeyed remember runs once per composition lifetime, so a later profile change does not
    // update the source account.
    val sourceAccount: ProfileAccountType? = remember {
        // If no account has typeCode 0 or the profile is null, the section below falls back to the
        // digital account title and a null number.
        profileModel?.accountTypes?.firstOrNull { it.typeCode == 0 }
    }

    GeneralConfirm(
        darkTheme = darkTheme,
        title = stringResource(R.string.contract_confirm_title),
        confirmButtonTitle = stringResource(id = R.string.general_confirm_button),
        status = state.status,
        screenTag = ScreenTags.ContractPayInstallmentPartialConfirmScreen.tag,
        confirmSourceAccountSection = {
            ConfirmTemplateSourceAccountSection(
                title = sourceAccount?.title ?: stringResource(R.string.digitalAccountTitle),
                number = sourceAccount?.number,
                imagePainter = painterResource(R.drawable.ic_wepod),
                imageBackgroundColor = green000,
                onClick = null,
            )
        },
        destinationAccountSection = {
            ConfirmTemplateDestinationAccountSection(
                name = null,
                title = destinationAccount,
                subtitle = null,
                imagePainter = painterResource(R.drawable.ic_general_destination_confirm)
            )
        },
        amountSection = {
            ConfirmTemplateGeneralAmountSection(
                amount = amount
            )
        },
        onConfirm = {
            onEvent(ContractPayInstallmentPartialConfirmScreenEvents.OnConfirm)
        },
    )
}
