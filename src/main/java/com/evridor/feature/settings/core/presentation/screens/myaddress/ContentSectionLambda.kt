/*
 * Holds the flag, both screen states, the label, the selection callback, the index and the count,
 * and acts as a (Composer, Int) function, the shape Compose uses for a composable function body.
 */
package com.evridor.feature.settings.core.presentation.screens.myaddress

import androidx.compose.runtime.Composer
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressesViewModel

// Composable content lambda of ContentSection, capturing the screen states it renders.
class ContentSectionLambda(
	private val flag: Boolean,
	private val listState: AddressListViewModel.ScreenState,
	private val addressesState: AddressesViewModel.ScreenState,
	private val label: String,
	private val onSelect: (com.evridor.core.data.model.Address) -> Unit,
	private val index: Int,
	private val count: Int
): Function2<Composer, Int, Unit> {
	/**
	 * The captured fields go first and the composer and changed bits last, all passed unaltered,
	 * so every call repeats the same arguments.
	 */
	override fun invoke(composer: Composer, changed: Int) {
		return contentSectionLambda4(flag, listState, addressesState, label, onSelect, index, count, composer, changed)
	}
}
