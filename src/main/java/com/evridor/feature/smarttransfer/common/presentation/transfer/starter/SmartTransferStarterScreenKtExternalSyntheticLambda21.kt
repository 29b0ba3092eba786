/*
 * Carries fourteen captured values into contentSectionLambda5. These include the loading, error
 * and empty flags, a selected index, an item list, an amount state and the screen state. The
 * ColumnScope, Composer and Int given to invoke are passed after them.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.starter

import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.MutableState
import com.evridor.wepod.data.model.LinkedUser
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.FrequentTransactionViewModel

// Column content captured by ContentSection
class SmartTransferStarterScreenKtExternalSyntheticLambda21(
    val isLoading: Boolean,
    val isError: Boolean,
    val isEmpty: Boolean,
    val title: String,
    val selectedIndex: Int,
    val onItemClick: Function1,
    val visualTransformation: VisualTransformation,
    val isSelected: Boolean,
    val user: LinkedUser,
    val subtitle: String,
    val isEnabled: Boolean,
    val amountState: MutableState,
    val items: List<*>,
    val screenState: FrequentTransactionViewModel.ScreenState,
) : Function3 {
    /**
     * The three-argument shape lets this object stand in wherever an untyped column-content
     * function taking a scope, a Composer and an Int is expected.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The argument order must match contentSectionLambda5's parameters. Swapping fields of the
        // same type, such as the Booleans or the two Strings, would still compile but pass the
        // wrong values.
        return contentSectionLambda5(
            isLoading,
            isError,
            isEmpty,
            title,
            selectedIndex,
            onItemClick,
            visualTransformation,
            isSelected,
            user,
            subtitle,
            isEnabled,
            amountState,
            items,
            screenState,
            p1 as ColumnScope?,
            p2 as Composer?,
            p3 as Int,
        )
    }
}
