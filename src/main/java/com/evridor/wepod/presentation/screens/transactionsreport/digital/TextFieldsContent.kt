/*
 * Shows three free-text filter fields through TextFieldsFilter, backed by three nullable string
 * states owned by the caller. invoke reads each state and hands the text and one setter per field
 * to the filter. Each edit is written straight back into its state.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.TextFieldsFilter

internal class TextFieldsContent(
    private val firstTextState: MutableState<String?>,
    private val secondTextState: MutableState<String?>,
    private val thirdTextState: MutableState<String?>,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // orEmpty turns a null state into an empty string, so the filter always gets non-null text
        // and an unset field is displayed as blank.
        val firstText = firstTextState.value.orEmpty()
        val secondText = secondTextState.value.orEmpty()
        val thirdText = thirdTextState.value.orEmpty()

        // Setters store the typed text as given, so once a field is edited its state is no longer
        // null, even if the text is then cleared.
        val onFirstTextChanged = remember(firstTextState) {
            { value: String ->
                firstTextState.value = value
            }
        }

        val onSecondTextChanged = remember(secondTextState) {
            { value: String ->
                secondTextState.value = value
            }
        }

        val onThirdTextChanged = remember(thirdTextState) {
            { value: String ->
                thirdTextState.value = value
            }
        }

        TextFieldsFilter(
            firstText = firstText,
            secondText = secondText,
            thirdText = thirdText,
            onFirstTextChanged = onFirstTextChanged,
            onSecondTextChanged = onSecondTextChanged,
            onThirdTextChanged = onThirdTextChanged,
        )
    }
}
