/*
 * Shows a postal code step that pre-fills the code from the user's loaded info, lets the user edit
 * and confirm it, and runs an address lookup. The wizard view model holds the postal code and any
 * error, and the user info state decides whether the input or a status indicator is shown. Each
 * effect below is keyed to one state snapshot and reacts when that snapshot changes. A successful
 * lookup passes the found address to the caller. A failed lookup, or an app-level timeout or
 * error, sets a wizard error, which opens a dialog whose confirm goes on with the typed code.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.components.progressbar.CallStatusIndicator
import com.evridor.wepod.presentation.components.util.TopBar
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.cmponents.PostalCodeInputComponent
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressPostalCodeViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserInfoViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.AppViewModelEvent
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.showDialog
import events.ClickEvents
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.topBarContent

/**
 * The caller's onPostalCodeConfirm receives whether the code matches the user's own address, that
 * own address, the address to query, the user info message, and a callback that repeats the lookup
 * for the wizard's current postal code.
 */
@Composable
fun AutoPostalCodeScreen(
	wizardViewModel: WizardViewModel = hiltViewModel(),
	userInfoViewModel: UserInfoViewModel = hiltViewModel(),
	addressPostalCodeViewModel: AddressPostalCodeViewModel = hiltViewModel(),
	appViewModel: AppViewModel,
	onPostalCodeConfirm: (
		isSelfAddress: Boolean?,
		selfAddress: Address?,
		queryAddress: Address?,
		userInfoMessage: String,
		onReQueryAddress: () -> Unit
	) -> Unit
) {
	val context = LocalContext.current
	val scope = rememberCoroutineScope()
	val wizard = wizardViewModel.state
	// These are snapshots collected as state; the LaunchedEffect blocks keyed on them restart
	// whenever a new value arrives.
	val userInfo = userInfoViewModel.state.collectAsState().value
	val postalState = addressPostalCodeViewModel.state.collectAsState().value
	val appEvent = appViewModel.event.collectAsState().value

	// Remembered so its value survives recompositions and is read fresh by the callbacks.
	var isSelfAddress by remember { mutableStateOf(false) }

	/* --------------------------------------
	   State trackers
	-------------------------------------- */
	val hasRequested = remember { mutableStateOf(false) }
	// Saveable, so the reset below runs on first entry only, and not again after the screen is
	// recreated.
	val isAutoFromUserInfo = rememberSaveable { mutableStateOf(true) }

	/* --------------------------------------
	   Reset wizard on entry
	-------------------------------------- */
	LaunchedEffect(isAutoFromUserInfo.value) {
		if (isAutoFromUserInfo.value) {
			wizardViewModel.reset()
			// Changing the key restarts this effect with false, which does nothing, so the reset
			// is not repeated.
			isAutoFromUserInfo.value = false
		}
	}

	/* --------------------------------------
	   App-level failure handling
	-------------------------------------- */
	LaunchedEffect(appEvent) {
		// Work is done only when getContentIfNotHandled yields content, so an event already
		// consumed is not applied again when this effect restarts; peekContent then reads the same
		// event.
		if (appEvent.event.getContentIfNotHandled() != null) {
			when (val event = appEvent.event.peekContent()) {
				is AppViewModelEvent.Timeout -> {
					wizardViewModel.setError(context.getString(R.string.postal_code_time_out_error))
				}
				is AppViewModelEvent.Error -> {
					// An Error without a message falls back to the timeout text, so the dialog
					// never gets a null message.
					val msg = event.message ?: context.getString(R.string.postal_code_time_out_error)
					wizardViewModel.setError(msg)
				}
				else -> Unit
			}
		}
	}

	/* --------------------------------------
	   Initialize postal code from UserInfo
	-------------------------------------- */
	LaunchedEffect(userInfo) {
		// Seeds the code only while the wizard has none, so a code the user has already typed is
		// not overwritten when the user info emits again.
		if (userInfo.status == CallStatus.SUCCESS && wizard.postalCode == null) {
			val addr = userInfo.userInfoResponse?.address
			if (addr != null) {
				isSelfAddress = true
				// A missing postal code on an existing address becomes "", and isSelfAddress is
				// still set to true.
				wizardViewModel.updatePostalCode(addr.postalcode ?: "")
			} else {
				// With no address the code becomes "" rather than staying null, which lets
				// ContentSection show the input instead of the loading indicator.
				wizardViewModel.updatePostalCode("")
			}
		}
	}

	/* --------------------------------------
	   Wizard error dialog
	-------------------------------------- */
	LaunchedEffect(wizard) {
		// Recomputed on every wizard change: if the stored address has code 1234 and the user
		// edits the code to 5678, this becomes false.
		isSelfAddress = wizard.postalCode == userInfo.userInfoResponse?.address?.postalcode

		if (wizard.error?.isNotEmpty() == true) {
			// When the user confirms the dialog, the caller gets only the typed postal code
			// wrapped as the query address, not a looked-up address.
			showDialog(
				title = null,
				message = wizard.error,
				icon = R.drawable.ic_warning_circle,
				confirmText = context.getString(R.string.continueStr),
				cancelText = context.getString(R.string.cancel),
				onConfirm = {
					onPostalCodeConfirm(
						isSelfAddress,
						userInfo.userInfoResponse?.address,
						Address(postalcode = wizard.postalCode),
						userInfo.userInfoResponse?.message ?: ""
					) {
						requestPostalCode(addressPostalCodeViewModel, wizard)
					}
				}
			)
			// Clearing the error changes the wizard state, which restarts this effect with an
			// empty error, so the same dialog is not shown again.
			scope.launch {
				delay(500)
				wizardViewModel.clearError()
			}
		}
	}

	/* --------------------------------------
	   Sync status changes
	-------------------------------------- */
	LaunchedEffect(postalState) {
		// Lookup states are ignored unless confirm was pressed on this screen, so a result that
		// arrives before any request does not call back.
		if (hasRequested.value) {
			when (postalState.status) {
				CallStatus.SUCCESS -> {
					onPostalCodeConfirm(
						isSelfAddress,
						userInfo.userInfoResponse?.address,
						postalState.address,
						userInfo.userInfoResponse?.message ?: ""
					) {
						requestPostalCode(addressPostalCodeViewModel, wizard)
					}
					// The lookup state is reset and the flag is cleared so that a repeated SUCCESS
					// emission does not fire the callback a second time.
					addressPostalCodeViewModel.reset()
					hasRequested.value = false
				}
				CallStatus.FAILURE -> {
					hasRequested.value = false
					scope.launch {
						// Keeps an error that is already set, such as a message from an app Error
						// event, instead of replacing it with the timeout text.
						if (wizard.error.isNullOrEmpty()) {
							wizardViewModel.setError(
								context.getString(R.string.postal_code_time_out_error)
							)
						}
					}
				}

				else -> Unit
			}
		}
	}

	/* --------------------------------------
	   UI
	-------------------------------------- */
	ContentSection(
		userInfo = userInfo,
		postalState = postalState,
		postalCode = wizard.postalCode,
		onPostalCodeChange = { newPostalCode ->
			wizardViewModel.updatePostalCode(newPostalCode)
		},
		onConfirm = {
			onPostalCodeConfirm(
				isSelfAddress,
				userInfo.userInfoResponse?.address,
				postalState.address,
				userInfo.userInfoResponse?.message ?: ""
			) {
				requestPostalCode(addressPostalCodeViewModel, wizard)
			}
			hasRequested.value = true
		},
		onRetry = {
			userInfoViewModel.setLoading(true)
		}
	)
}

/* Requests the address for the wizard's current postal code. */
private fun requestPostalCode(
	addressPostalCodeViewModel: AddressPostalCodeViewModel,
	wizard: WizardViewModel.WizardUiState
) {
	// A null postal code is sent as "", and the request is marked as automatic.
	addressPostalCodeViewModel.getAddressByPostalCode(
		isAutoRequest = true,
		postalCode = wizard.postalCode ?: ""
	)
}

/**
 * Stateless layout: it only reads the values passed in and sends every change back through the
 * callbacks.
 */
@Composable
private fun ContentSection(
	isDarkTheme: Boolean = isSystemInDarkTheme(),
	userInfo: UserInfoViewModel.UiState,
	postalState: AddressPostalCodeViewModel.ScreenState,
	postalCode: String?,
	onPostalCodeChange: (String) -> Unit,
	onConfirm: () -> Unit,
	onRetry: () -> Unit,
) {
	// The themed background image is pinned to the top, and the transparent top bar is drawn over
	// it.
	Box(Modifier
			.fillMaxSize()
			.background(MaterialTheme.colorScheme.screenBackground)) {

		// Background
		Image(
			modifier = Modifier
					.fillMaxWidth()
					.align(Alignment.TopCenter),
			contentScale = ContentScale.FillWidth,
			painter = painterResource(
				id = if (isDarkTheme) R.drawable.splash_top_white_back_ground_dark else R.drawable.splash_top_white_back_ground
			),
			contentDescription = null
		)

		TopBar(
			modifier = Modifier.align(Alignment.TopCenter),
			backgroundColor = Color.Transparent,
			titleColor = MaterialTheme.colorScheme.topBarContent,
			iconColor = MaterialTheme.colorScheme.screenBackground,
			backIcon = painterResource(R.drawable.ic_back_white_svg)
		)

		// The input needs both loaded user info and a seeded, non-null code; in every other case
		// the status indicator is shown instead.
		if (userInfo.status == CallStatus.SUCCESS && postalCode != null) {
			PostalCodeInputComponent(
				modifier = Modifier
						.fillMaxSize()
						.padding(16.dp, 56.dp, 16.dp, 16.dp),
				status = postalState.status,
				postalCode = postalCode,
				onValueChange = onPostalCodeChange,
				onConfirm = {
					ClickEvents.postalCodeConfirmClicked()
					onConfirm()
				}
			)
		} else {
			Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
				// Shows loading while the postal code is still null, unless loading the user info
				// failed; otherwise it follows the user info status.
				CallStatusIndicator(
					modifier = Modifier.align(Alignment.Center),
					status = if (postalCode == null && userInfo.status != CallStatus.FAILURE) CallStatus.LOADING else userInfo.status,
					onRetry = { onRetry() }
				)
			}
		}
	}
}
