/*
 * Renders one self-declaration form component as a caption above a multi-line text field, with
 * validation borders laid over the field and a danger icon for empty required input. A saveable
 * local string mirrors the component's selected value and is reloaded only when a component with a
 * different id arrives. Each edit is written straight into the component's
 * `metaData.selectedData`, clears its error flag and is passed to the caller. The preview parses a
 * mock component list from an asset with Gson and shows its first entry.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.defaultBorder
import com.evridor.wepod.presentation.theme.errorBorder
import com.evridor.wepod.presentation.theme.invalidInputBorder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import validation.RegexUtils

/**
 * Shows the first component of the first parsed category in the light theme, editable, with
 * validation on and a callback that does nothing.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current

    // A local `TypeToken` subclass keeps the generic list type at runtime so Gson can build typed
    // `SelfDeclarationCategoryResponse` elements despite type erasure.
    class Converter : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>()

    val selfDeclarationList: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let { AssetJsonReader.readAsset(it, "mock/form_creator_component_list1.json") },
            Converter().type
        )

    WepodTheme(false) {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            SelfDeclarationItemDescription(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isReadOnly = false,
                showValidation = true,
                component = selfDeclarationList[0].components!![0]!!
            ) {

            }
        }
    }
}

/**
 * Only `showValidation == true` turns on error styling, so null behaves like false; `isReadOnly`
 * disables the field and hides every overlay and the icon.
 */
@Composable
fun SelfDeclarationItemDescription(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    isReadOnly: Boolean,
    showValidation: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit,
) {

    // Id of the component whose value was last loaded into `valueState`; `rememberSaveable` keeps
    // it across configuration changes.
    var componentIdState by rememberSaveable { mutableStateOf<Long?>(null) }
    // Text shown in the field; null means nothing has been loaded yet.
    var valueState by rememberSaveable { mutableStateOf<String?>(null) }

    // Reload the local value only when a different component is bound
    LaunchedEffect(key1 = component) {
        // Reloads when nothing is loaded or the id changed: a recomposition with the same id 5
        // keeps the typed text, while a component with id 7 replaces it with its stored value; a
        // null id never matches a stored id, so it reloads each time the component changes.
        if (valueState == null || componentIdState == null || component.systemMetaData?.componentId != componentIdState) {
            componentIdState = component.systemMetaData?.componentId
            valueState = component.metaData?.selectedData?.value
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {

        // The caption also receives `showValidation`, so it can reflect the same validation mode
        // as the field.
        SelfDeclarationFormItemCaption(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            showValidation,
            component = component,
        )

        // Intrinsic max height lets the `fillMaxSize` overlays below take exactly the text field's
        // height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {
            // The label is the placeholder when it is non-empty, otherwise the title; edits clear
            // `hasError`, store the text, notify the caller and then update the local state.
            TextFieldMultiLineWithCaption(
                modifier = Modifier.fillMaxWidth(),
                label = if (!component.placeHolder.isNullOrEmpty()) component.placeHolder else component.title,
                value = valueState,
                onValueChange = { newValue ->
                    component.metaData?.selectedData?.hasError = false
                    component.metaData?.selectedData?.value = newValue
                    onComponentChanged(component)
                    valueState = newValue
                },
                enabled = !isReadOnly,
                imeAction = ImeAction.Default,
                borderColor = if (showValidation == true && component.metaData?.selectedData?.hasError == true) {
                    // Error border only when validation is shown and the component is flagged with
                    // an error.
                    MaterialTheme.colors.errorBorder
                } else {
                    MaterialTheme.colors.defaultBorder
                }
            )

            // Overlays are drawn only while the field is editable.
            if (!isReadOnly) {
                // A flagged error takes precedence over a pattern mismatch, drawing a
                // half-transparent error outline.
                if (showValidation == true && component.metaData?.selectedData?.hasError == true) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.5f)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colors.errorBorder,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                } else if (!RegexUtils.matches(component.regEx, component.metaData?.selectedData?.value)) {
                    // The pattern is checked against the value stored in the component, not
                    // against `valueState`, and a mismatch draws a fainter outline at 0.4 alpha.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(IntrinsicSize.Max)
                            .alpha(0.4f)
                            .border(
                                width = 1.dp,
                                color = invalidInputBorder,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                }
            }


            // Uses the local text, so the icon disappears as soon as the user types into a
            // required field.
            if (!isReadOnly && component.isRequired == true && valueState.isNullOrEmpty()) {
                // The dark or light icon variant follows `isDark`; it is centred vertically at the
                // start edge, 12dp in.
                Image(
                    painter = painterResource(
                        id = if (isDark) R.drawable.ic_danger_dark else R.drawable.ic_danger
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp, bottom = 0.dp)
                        .size(12.dp)
                )
            }
        }
    }
}
