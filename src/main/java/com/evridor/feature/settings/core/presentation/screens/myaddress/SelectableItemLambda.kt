package com.evridor.feature.settings.core.presentation.screens.myaddress

import com.evridor.core.data.model.Address

// Click handler of a selectable address item, bound to its address.
class SelectableItemLambda(
    private val onSelect: (Address) -> Unit,
    private val address: Address
): Function1<Int, Unit> {
	/**
	 * Binding the address here lets one shared onSelect serve every item. The index is passed
	 * through unchanged.
	 */
	override fun invoke(index: Int) {
		return contentSectionShowSelectableItemLambda2(onSelect, address, index)
	}
}
