/*
 * Acts on a confirmed assurance-expiry result. It clears that flag in the view model, hides the
 * warning sheet and reloads contracts. It then passes the chosen contract's route to a static
 * method resolved by reflection, and finally clears the selection.
 */
package com.evridor.feature.contracts.core.presentation.screens

import android.graphics.Color
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.fetch.ReflectionCache
import com.evridor.feature.contracts.common.data.model.ContractMinimalModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import java.lang.reflect.Method

suspend fun CoroutineScope.handleExpirationWarning(
	contractsListState: ContractsListViewModel.ScreenState,
	viewModel: ContractsListViewModel,
	showExpirationWarningBottomSheet: MutableState<Boolean>,
	selectedContract: MutableState<ContractMinimalModel?>,
) {
	if (contractsListState.isSuccessConfirmedAssuranceExpire) {
		viewModel.clearConfirmedAssuranceExpiredBottomSheet()
		showExpirationWarningBottomSheet.value = false
		viewModel.getContracts(true, 0L)
		val model = selectedContract.value
		if (model != null) {
			val route: String? = model.route
			// The method is called only when a contract is selected and has a route; in every
			// other case the selection is still cleared below.
			if (route != null) {
				// Static method taking (String, boolean, int, Object), resolved on first use
				try {
					val cached = ReflectionCache.getCached(-993008780)
					((cached ?: ReflectionCache.resolve(
						10 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
						5 - Color.green(0),
						(61745 - View.getDefaultSize(0, 0)).toChar(),
						-1234298655,
						false,
						"I",
						arrayOf<Class<*>?>(
							String::class.java,
							Boolean::class.javaPrimitiveType,
							Int::class.javaPrimitiveType,
							Any::class.java
						)
					)) as Method).invoke(null,
						route,
						false,
						2,
						null)
				} catch (e: Throwable) {
					// A failure inside the invoked method arrives as an InvocationTargetException,
					// so its cause is rethrown; an exception without a cause is rethrown as is.
					throw e.cause ?: e
				}
			}
		}
		selectedContract.value = null
	}
}
