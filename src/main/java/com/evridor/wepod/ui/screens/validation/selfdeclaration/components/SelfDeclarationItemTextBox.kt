/*
 * Draws one free-text item of a self-declaration form from a SelfDeclarationComponent: a caption,
 * a text field, an error outline when one applies, and a danger icon for an empty required field.
 * The typed text lives in saveable local state and is also written straight into the component's
 * selectedData, which is then handed to onComponentChanged, so the caller's component object is
 * changed in place. A LaunchedEffect keyed on the component seeds the local text from that
 * component. The outline depends first on the caller's hasError together with the component's own
 * error flag, and otherwise on whether the stored value matches the component's regEx.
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
import com.evridor.wepod.ui.components.textfield.textFieldSimpleWithCaption
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.errorTextColor
import com.evridor.wepod.ui.theme.textColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import validation.SelfDeclarationJsonMapper

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
    // SelfDeclarationCategoryResponse objects rather than untyped maps.
    val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val componentList: ArrayList<SelfDeclarationCategoryResponse> =
        Gson().fromJson(
            context.assets?.let { AssetReader.read(it, "mock/form_creator_component_list1.json") },
            type
        )
    WepodTheme(true) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // Uses the first component of the first category, so the `!!` throws if the mock file
            // has no such entry.
            SelfDeclarationItemTextBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                hasNextAction = true,
                isDisabled = false,
                hasError = true,
                component = componentList[0].components!![0]!!,
                onComponentChanged = {}
            )
        }
    }
}

/**
 * Only a hasError of true turns on the error styling; null and false behave the same.
 */
@Composable
fun SelfDeclarationItemTextBox(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    hasNextAction: Boolean,
    isDisabled: Boolean,
    hasError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {

    // Both values survive configuration changes. A null value means nothing has been loaded yet.
    var componentId by rememberSaveable { mutableStateOf<Long?>(null) }
    var value by rememberSaveable { mutableStateOf<String?>(null) }

    // Example: after a rotation, componentId 5 and value "abc" are restored and the same component
    // (id 5) arrives, so "abc" is kept. A component with id 7 replaces the text with its stored
    // value. If the stored value is null, value stays null and the reload runs again on the next
    // key change.
    LaunchedEffect(component){
        // Reload the value only when nothing is restored yet or the component has changed
        if (value == null || componentId == null || component.systemMetaData?.componentId != componentId) {
            componentId = component.systemMetaData?.componentId
            value = component.metaData?.selectedData?.value
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {

        formItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            hasError = hasError,
            component = component,
        )

        // IntrinsicSize.Max gives the Box the text field's height, so the overlaid Spacer's
        // fillMaxSize border covers exactly the field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {

            // The hint falls back to the title when the placeholder is null or empty. The text
            // goes red only when both error flags are true. On each edit, the error flag is
            // cleared before the callback runs, so the red outline is gone on the next
            // recomposition.
            textFieldSimpleWithCaption(
                modifier = Modifier.fillMaxWidth(),
                hint = if (component.placeHolder.isNullOrEmpty()) component.title else component.placeHolder,
                text = value,
                enabled = !isDisabled,
                ime = if (hasNextAction) ImeAction.Next else ImeAction.Done,
                color = if (hasError == true && component.metaData?.selectedData?.hasError == true) errorTextColor(MaterialTheme.colors) else textColor(
                    MaterialTheme.colors
                ),
                onValueChange = { newValue ->
                    component.metaData?.selectedData?.hasError = false
                    component.metaData?.selectedData?.value = newValue
                    onComponentChanged(component)
                    value = newValue
                }
            )

            // The outline branches are exclusive. For example, hasError null with a value that
            // fails regEx skips the first branch and draws the softer regex outline.
            if (!isDisabled && hasError == true && component.metaData?.selectedData?.hasError == true) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.5f)
                        .border(
                            1.dp,
                            errorTextColor(MaterialTheme.colors),
                            RoundedCornerShape(8.dp)
                        )
                )
            } else if (!isDisabled && !SelfDeclarationJsonMapper.matchesRegex(
                    component.regEx,
                    component.metaData?.selectedData?.value
                )
            ) {
                // This check reads the component's stored value, which onValueChange keeps equal
                // to the local text after every edit.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(IntrinsicSize.Max)
                        .alpha(0.4f)
                        .border(
                            1.dp,
                            AppColors.errorBorder(),
                            RoundedCornerShape(8.dp)
                        )
                )
            }

            // Both null and "" count as empty, so the icon shows before any text is loaded or
            // typed.
            if (!isDisabled && component.isRequired == true && value.isNullOrEmpty()) {
                Image(
                    painter = painterResource(if (isDarkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 12.dp)
                        .size(12.dp)
                )
            }

        }
    }

}
