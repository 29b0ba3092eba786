/*
 * Draws an editable multi-select checklist for one self-declaration form component and keeps the
 * choices as a comma-separated string of item keys in component.metaData.selectedData.value. A
 * saveable local copy of that string, tied to the component id, decides which boxes are ticked and
 * which labels are highlighted. A LaunchedEffect reloads the local copy only when a component with
 * a different id arrives. Each row click edits the component's selectedData in place, reports the
 * component through onComponentChanged, and then copies the new string back into the local state.
 * Overlays on top of the bordered box show a required-field error, a regex mismatch, or a danger
 * icon for a required field that is still empty.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.theme.*
import validation.SelfDeclarationJsonMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The caller owns the component, and this function changes its selectedData directly before
 * calling onComponentChanged. readOnly turns off row clicks and greys out every colour. showError
 * only has an effect together with selectedData.hasError.
 */
@Composable
fun SelfDeclarationItemCheckList(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = isSystemInDarkTheme(),
    readOnly: Boolean,
    showError: Boolean?,
    component: SelfDeclarationComponent,
    onComponentChanged: (SelfDeclarationComponent) -> Unit,
) {
    // Holds the componentId that the local selection was loaded from, so the effect below can tell
    // a new component from a recomposition or a restored state.
    var id by rememberSaveable { mutableStateOf<Long?>(null) }
    // The ticks and label colours read this local copy of the comma-joined keys, not the
    // component, and each click rewrites it after changing the component.
    var value by rememberSaveable { mutableStateOf<String?>(null) }
    // Reload the local selection only when another component is shown
    LaunchedEffect(component) {
        // On the first run nothing has been loaded yet, so the local state is filled from the
        // component. If componentId is null, id stays null and every later run of the effect takes
        // this branch again.
        id ?: run {
            id = component.systemMetaData?.componentId
            value = component.metaData?.selectedData?.value
            return@LaunchedEffect
        }
        // With the same id, the local value is kept as it is, so a selection restored by
        // rememberSaveable is not overwritten by the component's stored value.
        if (component.systemMetaData?.componentId == id) return@LaunchedEffect
        id = component.systemMetaData?.componentId
        value = component.metaData?.selectedData?.value
    }
    // The caption and the field box are aligned to the end edge.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        FormItemCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            showError = showError,
            component = component
        )
        // IntrinsicSize.Max makes this box as tall as its content, so the fillMaxSize overlay
        // Spacers below cover exactly the bordered list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            contentAlignment = Alignment.TopStart
        ) {
            // The border and the clip use the same 8dp corner radius, so the background does not
            // spill past the rounded outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 0.5.dp,
                        color = borderColor(MaterialTheme.colors),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = backgroundColor(MaterialTheme.colors),
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Inside this column the padding separates the rows from the border.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(vertical = 8.dp, horizontal = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // Each metaDataList entry becomes one clickable row. If metaData or its list
                    // is null, the box is left empty.
                    component.metaData?.metaDataList?.forEach { item ->
                        Row(
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .fillMaxWidth()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = !readOnly
                                ) {
                                    // Any click clears the error flag first, so the error colours
                                    // and the error overlay go away on the next recomposition.
                                    component.metaData?.selectedData?.hasError = false
                                    // The current selection is split into keys. A null value gives
                                    // null here, which means nothing has been chosen yet.
                                    val newValues = component.metaData?.selectedData?.value?.split(",")
                                    when {
                                        // With no selection, the value becomes just this key, for
                                        // example "3".
                                        newValues == null -> {
                                            component.metaData?.selectedData?.hasError = false
                                            component.metaData?.selectedData?.value = "${item.key}"
                                            onComponentChanged(component)
                                        }
                                        // An already selected key is removed. For example, "3"
                                        // with key 3 becomes null, and "1,3,5" with key 3 becomes
                                        // "1,5". Both startsWith branches build the same filtered
                                        // string.
                                        newValues.contains("${item.key}") -> {
                                            if (component.metaData?.selectedData?.value == "${item.key}") component.metaData?.selectedData?.value =
                                                null
                                            else component.metaData?.selectedData?.value?.let { str ->
                                                if (str.startsWith("${item.key},")) component.metaData?.selectedData?.value =
                                                    newValues.filter { it != "${item.key}" }.joinToString(",")
                                                else component.metaData?.selectedData?.value =
                                                    newValues.filter { it != "${item.key}" }.joinToString(",")
                                            }
                                            onComponentChanged(component)
                                        }
                                        else -> {
                                            // A new key is added at the end, so the string keeps
                                            // click order: "1,5" followed by a click on 2 gives
                                            // "1,5,2".
                                            component.metaData?.selectedData?.value =
                                                "${component.metaData?.selectedData?.value},${item.key}"
                                            onComponentChanged(component)
                                        }
                                    }
                                    // Copying the changed value into local state is what makes the
                                    // ticks and colours redraw after the in-place edit.
                                    value = component.metaData?.selectedData?.value
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An item with a null label shows an empty string.
                            Text(
                                modifier = Modifier
                                    .padding(end = 4.dp),
                                text = item.value ?: "",
                                color = when {
                                    // The label colour is chosen in this order: read-only grey,
                                    // then the error colour while an error is shown, then selected
                                    // or default.
                                    readOnly -> {
                                        disabledColor(MaterialTheme.colors)
                                    }
                                    showError == true && component.metaData?.selectedData?.hasError == true -> {
                                        errorColor(MaterialTheme.colors)
                                    }
                                    else -> {
                                        // Membership is tested by comparing each split token with
                                        // item.key.toString().
                                        when (value?.split(",")?.contains(item.key.toString())) {
                                            true -> selectedColor(MaterialTheme.colors)
                                            else -> defaultColor(MaterialTheme.colors)
                                        }
                                    }
                                },
                                style = MaterialTheme.typography.body1
                            )
                            // onCheckedChange is null, so the checkbox only shows the state, and
                            // the row's clickable handles toggling.
                            Checkbox(
                                checked = value?.split(",")?.contains(item.key.toString()) ?: false,
                                onCheckedChange = null,
                                modifier = Modifier,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = when {
                                        // The checkbox colours follow the same order as the label:
                                        // read-only, then error, then the normal colours.
                                        readOnly -> disabledColor(MaterialTheme.colors)
                                        showError == true && component.metaData?.selectedData?.hasError == true -> errorColor(
                                            MaterialTheme.colors
                                        )
                                        else -> AppColors.checkedBox()
                                    },
                                    uncheckedColor = when {
                                        readOnly -> disabledColor(MaterialTheme.colors)
                                        showError == true && component.metaData?.selectedData?.hasError == true -> errorColor(
                                            MaterialTheme.colors
                                        )
                                        else -> defaultColor(MaterialTheme.colors)
                                    },
                                    checkmarkColor = AppColors.checkmark(),
                                    disabledColor = when {
                                        readOnly -> disabledColor(MaterialTheme.colors)
                                        showError == true && component.metaData?.selectedData?.hasError == true -> errorColor(
                                            MaterialTheme.colors
                                        )
                                        else -> defaultColor(MaterialTheme.colors)
                                    }
                                )
                            )
                        }
                    }
                }
            }
            // When the field is editable and an error is flagged and shown, a half-transparent
            // error border is drawn over the whole box. Otherwise the regex check below may draw
            // its own border.
            if (!readOnly && showError == true && component.metaData?.selectedData?.hasError == true) Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.5f)
                    .border(
                        width = 1.dp,
                        color = errorColor(MaterialTheme.colors),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            else if (!readOnly && !SelfDeclarationJsonMapper.isValid(
                    component.regEx,
                    component.metaData?.selectedData?.value
                )
            ) Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .height(IntrinsicSize.Max)
                    .alpha(0.4f)
                    .border(
                        width = 1.dp,
                        color = AppColors.invalidBorder(),
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            // The danger icon appears on editable required fields while the local selection is
            // null or empty, and its drawable is picked from the darkTheme parameter.
            if (!readOnly && component.isRequired == true && value.isNullOrEmpty()) Image(
                painter = painterResource(if (darkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 12.dp, bottom = 0.dp)
                    .size(12.dp),
            )
        }
    }
}

/**
 * The preview renders the checklist in the light theme from a mock JSON asset.
 */
@Preview(name = "light")
@Composable
private fun Preview() {
    val context = LocalContext.current
    // jsonAsString is null if the context has no asset manager.
    val jsonAsString = context.assets?.let { AssetReader.read(it, "mock/form_creator_component_list1.json") }
    // An anonymous TypeToken subclass keeps the generic ArrayList element type that Gson needs to
    // build SelfDeclarationCategoryResponse objects.
    val typeToken = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val data = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(jsonAsString, typeToken)
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The preview uses the first component of the first category, and the double-bang
            // operators throw if the mock data has no such component.
            SelfDeclarationItemCheckList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                readOnly = false,
                showError = true,
                component = data[0].components!![0]!!,
                onComponentChanged = {}
            )
        }
    }
}
