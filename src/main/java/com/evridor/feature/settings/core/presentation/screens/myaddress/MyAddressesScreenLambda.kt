/*
 * Captures both address view models, the back, select and action callbacks, the label, the index
 * and the count. It exposes them as a (Composer, Int) function that hands them, with the composer
 * and change bits, to myAddressesScreenLambda3.
 */
package com.evridor.feature.settings.core.presentation.screens.myaddress

import androidx.compose.runtime.Composer
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressesViewModel

// Composable lambda that re-invokes MyAddressesScreen with its captured arguments.
class MyAddressesScreenLambda(
	private val listViewModel: AddressListViewModel,
	private val addressesViewModel: AddressesViewModel,
	private val onBack: () -> Unit,
	private val onSelect: (com.evridor.core.data.model.Address) -> Unit,
	private val label: String,
	private val onAction: () -> Unit,
	private val index: Int,
	private val count: Int
): Function2<Composer, Int, Unit> {
	/**
	 * Nothing is computed here, so each call forwards the same captured values and gives the
	 * callee identical inputs.
	 */
	override fun invoke(composer: Composer, changed: Int) {
		return myAddressesScreenLambda3(listViewModel, addressesViewModel, onBack, onSelect, label, onAction, index, count, composer, changed)
	}
}
