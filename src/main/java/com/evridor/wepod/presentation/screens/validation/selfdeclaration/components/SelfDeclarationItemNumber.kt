/*
 * Renders one numeric self-declaration form field: a caption, a number text field, an optional
 * border overlay and a required-field marker. Saveable local state holds the text being shown and
 * the component id it was loaded from. A LaunchedEffect reloads that state from the component only
 * when nothing has been loaded yet or the id has changed. Each edit is written into the
 * component's selected data, its error flag is cleared, and the same mutated component is passed
 * back through onComponentChanged. A Box stacks the overlay and the icon on top of the text field.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.isSystemInDarkTheme
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.components.textfield.TextFieldNumberWithCaption
import com.evridor.wepod.presentation.theme.defaultColor
import com.evridor.wepod.presentation.theme.errorColor
import com.evridor.wepod.presentation.theme.neutralBorder
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.R.drawable as AppDrawables
import utils.RegexUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Composable
fun SelfDeclarationItemNumber(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    isNotLast: Boolean,
    readOnly: Boolean,
    showError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {
    // Records which component the local text belongs to, so that being given a different component
    // reloads its value instead of keeping stale text. rememberSaveable keeps both values across
    // configuration changes.
    var componentId by rememberSaveable { mutableStateOf<Long?>(null) }
    var value by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(component) {
        // A reload happens only when needed. For example, if the id stays 7 and the user has typed
        // "12", re-running the effect keeps "12". If the id changes to 8, the value stored on
        // component 8 replaces it. A null value or a null stored id always forces a reload.
        if (value == null || componentId == null || component.systemMetaData?.componentId != componentId) {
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
            component = component,
            showError = showError
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            TextFieldNumberWithCaption(
                modifier = Modifier.fillMaxWidth(),
                hint = if (component.placeHolder.isNullOrEmpty()) component.title else component.placeHolder,
                text = value,
                imeAction = if (isNotLast) ImeAction.Next else ImeAction.Done,
                textColor = if (showError == true && component.metaData?.selectedData?.hasError == true) {
                    errorColor(colors = MaterialTheme.colors)
                } else {
                    defaultColor(colors = MaterialTheme.colors)
                },
                enableInput = !readOnly,
                onTextChanged = {
                    component.metaData?.selectedData?.hasError = false
                    component.metaData?.selectedData?.value = it
                    onComponentChanged.invoke(component)
                    value = it
                }
            )
            // At most one overlay is drawn, and the error border takes priority over the regex
            // border. Each Spacer fills the Box, whose height follows the field's intrinsic
            // height, so the border outlines the field.
            when {
                !readOnly && showError == true && component.metaData?.selectedData?.hasError == true -> {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.5f)
                            .border(
                                1.dp,
                                errorColor(MaterialTheme.colors),
                                RoundedCornerShape(8.dp)
                            )
                    )
                }
                // Checks the value stored on the component rather than the local text. In practice
                // the two are kept equal by onTextChanged.
                !readOnly && !RegexUtils.matches(component.regEx, component.metaData?.selectedData?.value) -> {
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(IntrinsicSize.Max)
                            .alpha(0.4f)
                            .border(
                                1.dp,
                                neutralBorder(),
                                RoundedCornerShape(8.dp)
                            )
                    )
                }
            }
            if (!readOnly) {
                // The marker appears only while the field is editable and required and the local
                // text is null or empty, for example after the user clears the field.
                if (component.isRequired == true && value.isNullOrEmpty()) {
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp, bottom = 0.dp)
                            .size(12.dp),
                        painter = painterResource(
                            id =
                            if (isDark) AppDrawables.ic_danger_dark
                            else AppDrawables.ic_danger
                        ),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Builds the generic list type that Gson needs to deserialize into ArrayList of
    // SelfDeclarationCategoryResponse.
    val type: Type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val selfDeclarationList = Gson()
        .fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
            context.assets?.let { AssetJsonReader.read(it, "mock/form_creator_component_list1.json") },
            type
        )

    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Shows the second component of the first category with showError set to true. The
            // indexing and the !! operators throw if the mock file lacks these entries.
            SelfDeclarationItemNumber(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isNotLast = true,
                readOnly = false,
                showError = true,
                component = selfDeclarationList[0].components!![1]!!,
                onComponentChanged = {}
            )
        }
    }
}
