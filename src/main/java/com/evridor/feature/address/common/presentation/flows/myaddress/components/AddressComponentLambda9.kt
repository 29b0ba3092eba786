/*
 * Holds an address together with its flags, callbacks, colour and two indices. On each invoke with
 * a Composer and an int, it forwards all eleven values unchanged, plus those two arguments, to
 * addressComponentLambda5.
 */
package com.evridor.feature.address.common.presentation.flows.myaddress.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.evridor.core.data.model.Address

class AddressComponentLambda9(
    private val modifier: Modifier,
    private val address: Address,
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val onEdit: Function0<Unit>,
    private val onDelete: Function0<Unit>,
    private val shimmerColor: Long,
    private val isHighlighted: Boolean,
    private val showDetails: Boolean,
    private val index: Int,
    private val count: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        // The arguments must stay in this order because neighbouring Booleans and Ints would still
        // compile if they were swapped.
        addressComponentLambda5(
            modifier,
            address,
            isSelected,
            isEnabled,
            onEdit,
            onDelete,
            shimmerColor,
            isHighlighted,
            showDetails,
            index,
            count,
            composer,
            intValue
        )
    }
}
