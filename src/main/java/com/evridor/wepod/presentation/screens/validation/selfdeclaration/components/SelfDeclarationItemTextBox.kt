/*
 * Renders one text-input item of a self-declaration form: a caption, a text field, and overlays
 * for error, pattern mismatch and missing required input. The composable keeps the typed text in
 * saveable local state tied to the component's id. Each edit is written back into the component's
 * selectedData, which also clears its error flag, and the same component object is then passed to
 * onComponentChanged. The border and the warning icon are chosen from isReadOnly, isError, the
 * component's hasError flag, its regEx and the current text. A preview loads a mock JSON asset
 * with Gson and shows the first component of the first category.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.theme.InvalidBorderColor
import com.evridor.wepod.presentation.theme.ThemeLayout
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.textFieldColor
import com.evridor.wepod.R.drawable as AppDrawables
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

import regex.RegexUtils

@Composable
fun SelfDeclarationItemTextBox(
    modifier: Modifier = Modifier,
    isSelExistsDarkMode: Boolean = isSystemInDarkTheme(),
    isNext: Boolean,
    isReadOnly: Boolean,
    isError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {
    // These two values survive recomposition and configuration changes. Together they record which
    // component the displayed text belongs to.
    var componentIdState by rememberSaveable { mutableStateOf<Long?>(null) }
    var valueState by rememberSaveable { mutableStateOf<String?>(null) }

    // Keep the locally edited value unless a different component is shown
    LaunchedEffect(component) {
        // The stored value is reloaded when valueState is null, componentIdState is null or the
        // ids differ. For example, with local text "abc" for id 5, a new component object with id
        // 5 keeps "abc", while one with id 6 loads id 6's stored value. A component with a null id
        // therefore reloads on every change of the component.
        if ((valueState != null && componentIdState != null && component.systemMetaData?.componentId == componentIdState).not()) {
            componentIdState = component.systemMetaData?.componentId
            valueState = component.metaData?.selectedData?.value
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
            isError = isError,
            component = component
        )

        // IntrinsicSize.Max gives the Box the text field's height, so the fillMaxSize overlays
        // below cover the field exactly rather than the whole screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            // The placeholder is used as the title when it is non-null and non-empty; otherwise
            // the title is used. onValueChange mutates the component in place before calling the
            // callback, so the receiver gets the same instance with the new value and hasError set
            // to false. valueState is updated last.
            TextFieldSimpleWithCaption(
                modifier = Modifier.fillMaxWidth(),
                textFieldTitle = if (!component.placeHolder.isNullOrEmpty()) component.placeHolder else component.title,
                value = valueState,
                enabled = isReadOnly.not(),
                imeAction = if (isNext) ImeAction.Next else ImeAction.Done,
                activeLabelColor = if (isError == true) {
                    // The label turns to the error colour only when isError is true and the
                    // component itself is flagged. When isError is null or false, the normal
                    // colour is used.
                    if (component.metaData?.selectedData?.hasError == true)
                        MaterialTheme.colors.errorColor()
                    else
                        MaterialTheme.colors.textFieldColor()
                } else {
                    MaterialTheme.colors.textFieldColor()
                },
                onValueChange = {
                    component.metaData?.selectedData?.hasError = false
                    component.metaData?.selectedData?.value = it
                    onComponentChanged.invoke(component)
                    valueState = it
                }
            )

            // Border overlay drawn over the text field
            if (isReadOnly.not() && isError == true && component.metaData?.selectedData?.hasError == true) {
                // The error border takes priority over the pattern border. Because typing clears
                // hasError, this overlay disappears after the first edit.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5F)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colors.errorColor(),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            } else if (isReadOnly.not()
                && RegexUtils.isMatch(component.regEx, component.metaData?.selectedData?.value).not()
            ) {
                // The pattern check reads the value stored in the component rather than
                // valueState. The two match after any edit, because onValueChange sets both.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4F)
                        .border(
                            width = 1.dp,
                            color = InvalidBorderColor,
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            }

            // The icon depends on the local text, so it hides as soon as one character is typed
            // and reappears when the field is emptied.
            if (isReadOnly.not() && component.isRequired == true && valueState.isNullOrEmpty()) {
                Image(
                    painter = painterResource(
                        id = if (isSelExistsDarkMode) AppDrawables.ic_danger_dark else AppDrawables.ic_danger
                    ), contentDescription = null, modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp, bottom = 0.dp)
                        .size(12.dp)
                )
            }
        }

    }

}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    val formCreatorJson: String? = context.assets?.let {
        AssetJsonReader.loadJsonFromAsset(assetManager = it, "mock/form_creator_component_list1.json")
    }
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // SelfDeclarationCategoryResponse objects instead of untyped maps.
    val listType: Type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>?>() {}.getType()
    val formCreatorComponents = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(formCreatorJson, listType)

    ThemeLayout(
        isSelExistsDarkMode = true
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The empty callback means edits in the preview change only local state and the mock
            // component.
            SelfDeclarationItemTextBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isNext = true,
                isReadOnly = false,
                isError = true,
                component = formCreatorComponents[0].components!![0]!!
            ) {}
        }
    }
}
