/*
 * Renders one numeric self-declaration field as a caption, a number text field and overlays that
 * mark errors, pattern mismatches and missing required input. Saveable local state holds the typed
 * text and the id of the bound component, and is reloaded from the component only when nothing is
 * loaded yet or a component with another id arrives. Each edit is written straight into the
 * component's selectedData, its error flag is cleared, and the same object goes back through
 * onComponentChanged. A preview builds a component from a mock asset with Gson and renders it.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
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

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.defaultColor
import com.evridor.wepod.ui.theme.errorColor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import validation.SelfDeclarationJsonMapper

/**
 * The error look needs two flags at once: the caller's hasError must be true and the component's
 * own selectedData.hasError must be true; a null hasError counts as false.
 */
@Composable
fun SelfDeclarationItemNumber(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    hasNextField: Boolean,
    readOnly: Boolean,
    hasError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {
    // Both values survive recomposition and saved-state restore; null in either one means the
    // field has not yet been filled from a component.
    var componentIdState by rememberSaveable { mutableStateOf<Long?>(null) }
    var valueState by rememberSaveable { mutableStateOf<String?>(null) }
    // Reload the local state only when a different component is bound
    LaunchedEffect(component) {
        // The effect restarts for every new component object, but the text is reloaded only if the
        // id differs. Example: after an edit the caller passes back a component with id 7 while
        // componentIdState is 7 and valueState is "12", so the typed "12" is kept. With a null id,
        // componentIdState stays null and every restart reloads.
        if (valueState == null || componentIdState == null ||
            component.systemMetaData?.componentId != componentIdState
        ) {
            componentIdState = component.systemMetaData?.componentId
            valueState = component.metaData?.selectedData?.value
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        formItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            hasError = hasError,
            component = component
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {
            // The label uses the placeholder unless it is null or empty, and then falls back to
            // the title. On each change the component is changed in place and its hasError is set
            // to false first, so the red border and overlay go away on the next recomposition.
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth(),
                label = component.placeHolder?.takeIf { it.isNotEmpty() }
                    ?: component.title,
                value = valueState,
                isActive = readOnly.not(),
                imeAction = if (hasNextField) ImeAction.Next else ImeAction.Done,
                activeBorderColor = (
                    if (hasError == true && component.metaData?.selectedData?.hasError == true) {
                        MaterialTheme.colors.errorColor()
                    } else {
                        MaterialTheme.colors.defaultColor()
                    }
                    ),
                onValueChange = { newValue ->
                    component.metaData?.selectedData?.hasError = false
                    component.metaData?.selectedData?.value = newValue
                    onComponentChanged(component)
                    valueState = newValue
                }
            )

            // The overlays fill the Box, whose height is the field's intrinsic height, so a border
            // is drawn over the text field. The error border wins, and the pattern border is
            // checked only when it is not shown.
            if (readOnly.not() && hasError == true && component.metaData?.selectedData?.hasError == true) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(
                            1.dp,
                            color = MaterialTheme.colors.errorColor(),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            } else if (readOnly.not()) {
                // The check reads the value stored on the component, which the change handler
                // keeps equal to valueState after each edit.
                if (SelfDeclarationJsonMapper.matches(component.regEx, component.metaData?.selectedData?.value).not()) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(IntrinsicSize.Max)
                            .alpha(0.4f)
                            .border(
                                1.dp,
                                color = AppColors.invalidBorder,
                                shape = RoundedCornerShape(8.dp)
                            )
                    )
                }
            }

            // The warning icon depends only on the local text, so it can show together with either
            // border.
            if (readOnly.not() && component.isRequired == true && valueState.isNullOrEmpty()) {
                Image(
                    painter = painterResource(if (isDarkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger),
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

/**
 * The preview parses the mock list and binds the second component of the first category; a missing
 * asset entry fails at the non-null assertions.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // A TypeToken keeps the generic element type, so Gson builds SelfDeclarationCategoryResponse
    // items and not untyped maps.
    val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val json = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") },
        type
    )
    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            SelfDeclarationItemNumber(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                hasNextField = true,
                readOnly = false,
                hasError = true,
                component = json[0].components!![1]!!,
                onComponentChanged = {},
            )
        }
    }
}
