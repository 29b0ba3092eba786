/*
 * Renders one self-declaration form component as a multi-line text field with a caption above it,
 * an optional border overlay for errors or pattern mismatches, and a warning icon for empty
 * required input. The shown text lives in saveable local state that is seeded from the component's
 * selected data. Each edit writes into that same component object, clears its error flag and then
 * reports the component through onComponentChanged. A preview builds a sample component from a
 * mock JSON asset.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.errorColor
import com.evridor.wepod.ui.theme.invalidInputBorderColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import validation.matchesRegex

@Preview
@Composable
private fun Preview() {
    // Parses the asset into a list of categories and takes the first component of the first
    // category; the non-null assertions throw if either list or that component is null.
    val component = (Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        LocalContext.current.assets?.let {
            AssetReader.readAsset(it, "mock/form_creator_component_list1.json")
        },
        object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {

        }.type
    )).let { categories ->
        categories[0].components!![0]!!
    }

    val onComponentChanged: (SelfDeclarationComponent) -> Unit = {}

    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            SelfDeclarationItemDescription(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isReadOnly = false,
                showError = true,
                component = component,
                onComponentChanged = onComponentChanged,
            )
        }
    }
}

@Composable
fun SelfDeclarationItemDescription(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isReadOnly: Boolean,
    showError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: ((SelfDeclarationComponent) -> Unit),
) {

    // Both values survive recomposition and configuration changes, so componentId records which
    // component the saved text belongs to.
    var componentId by rememberSaveable { mutableStateOf<Long?>(null) }
    var value by rememberSaveable { mutableStateOf<String?>(null) }

    // The effect runs again whenever the component key changes. On first display value is null, so
    // the model's value is copied in. After a rotation with saved text "abc" and a matching id,
    // the text is kept. If the component has no id, componentId stays null and the model value is
    // reloaded every time.
    LaunchedEffect(key1 = component) {
        // Keep the saved value unless a different component is shown
        if (value == null || componentId == null || componentId != component.systemMetaData?.componentId) {
            componentId = component.systemMetaData?.componentId
            value = component.metaData?.selectedData?.value
        }
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        SelfDeclarationFormItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            showError = showError,
            component = component,
        )

        // Sizing the box to its tallest child lets the overlay spacers below stretch to the text
        // field's full height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {
            // The hint falls back to the title when the placeholder is null or empty. Text turns
            // to the error colour only when showError is true and the model flags an error. Each
            // edit clears hasError first, so error styling disappears on the first keystroke. The
            // edit is stored in the shared component before the callback runs, and local state is
            // updated last so the field shows the new text.
            TextFieldMultiLineWithCaption(
                modifier = Modifier.fillMaxWidth(),
                hint = if (component.placeHolder.isNullOrEmpty()) component.title else component.placeHolder,
                value = value,
                isEnabled = !isReadOnly,
                imeAction = ImeAction.Default,
                textColor = if (showError == true && component.metaData?.selectedData?.hasError == true) MaterialTheme.colors.errorColor
                else MaterialTheme.colors.primaryTextColor,
                onValueChanged = {
                    component.metaData?.selectedData?.hasError = false
                    component.metaData?.selectedData?.value = it
                    onComponentChanged(component)
                    value = it
                }
            )

            // The error border takes priority, so at most one overlay border is drawn. Neither
            // border is drawn in read-only mode.
            if (!isReadOnly && showError == true && component.metaData?.selectedData?.hasError == true) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(
                            1.dp,
                            MaterialTheme.colors.errorColor,
                            RoundedCornerShape(8.dp)
                        )
                )
            } else if (!isReadOnly && !matchesRegex(component.regEx, component.metaData?.selectedData?.value)) {
                // This check reads the model's value rather than the local state. The softer
                // border appears whenever matchesRegex returns false for the component's regEx and
                // that value.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4f)
                        .border(
                            1.dp,
                            invalidInputBorderColor,
                            RoundedCornerShape(8.dp)
                        )
                )
            }

            // Unlike the borders, this check uses the local value, so the icon disappears as soon
            // as any text is entered. Its drawable is chosen by isDarkTheme, which defaults to the
            // system setting.
            if (!isReadOnly && component.isRequired == true && value.isNullOrEmpty()) {
                Image(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterStart)
                        .padding(start = 12.dp, bottom = 0.dp)
                        .size(12.dp),
                    painter = painterResource(
                        id = if (isDarkTheme) DrawableRes.ic_danger_dark
                        else DrawableRes.ic_danger
                    ),
                    contentDescription = null
                )
            }
        }
    }
}
