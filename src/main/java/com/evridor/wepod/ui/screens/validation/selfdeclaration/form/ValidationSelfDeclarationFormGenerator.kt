/*
 * Renders one self-declaration category as a vertically scrolling form. It shows a profile preview
 * header when the category index is 0, then one field per enabled component, with the field chosen
 * by matching the component's type against each view-type value. Edits from text box, number,
 * description, date-time, radio and check-list fields go back through onComponentChanged.
 * Drop-down, state-city and upload fields get no callback here. A private preview loads mock
 * category and profile JSON from assets with Gson and renders the first category.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.form

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationComponentViewType
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.selfDeclarationItemCheckList
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationItemDateTime
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.selfDeclarationItemDescription
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.selfDeclarationItemDropDown
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationItemNumber
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationItemRadio
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationItemStateCity
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationItemTextBox
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationItemUpload
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.selfDeclarationPreviewCategoryProfile
import com.evridor.wepod.ui.theme.WepodTheme

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import mapper.SelfDeclarationJsonMapper

/**
 * Builds the form for one category. isEnabled defaults to isSystemInDarkTheme() and goes both to
 * the header's original parameter and to every field. isReadOnly and isValid go unchanged to every
 * field.
 */
@Composable
fun ValidationSelfDeclarationFormGenerator(
    modifier: Modifier = Modifier,
    categoryIndex: Int?,
    userProfile: UserProfileModel?,
    isReadOnly: Boolean,
    isEnabled: Boolean = isSystemInDarkTheme(),
    isValid: Boolean?,
    category: SelfDeclarationCategoryResponse?,
    onComponentChanged: (SelfDeclarationComponent) -> Unit
) {
    LazyColumn(
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        // This item is always added to the list, but it draws content only when categoryIndex is
        // exactly 0, so a null or non-zero index leaves it empty.
        item {
            if (categoryIndex == 0) selfDeclarationPreviewCategoryProfile(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                original = isEnabled,
                isMinimal = false,
                userProfile = userProfile
            )
        }
        // A null category or null component list falls back to an empty list, which leaves only
        // the header item. A disabled component returns early and draws nothing, but it still
        // holds its index, so the padding below uses positions in the full list.
        itemsIndexed((category?.components ?: mutableListOf())) { index, item ->
            if (!item.isEnabled) return@itemsIndexed

            val type = item.type
            // sizeKey counts every component, disabled ones included. With 5 components, only
            // index 4 gets the 24dp bottom padding, so if that component is disabled no visible
            // field gets it. An empty list gives sizeKey - 1 = -1, which no index matches.
            val sizeKey = category?.components?.size ?: 0
            // Every index except 0 gets 24dp top padding. If component 0 is disabled, the first
            // visible field still gets 24dp at its top.
            val itemModifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (index != 0) 24.dp else 0.dp,
                    bottom = if (index == sizeKey.minus(1)) 24.dp else 0.dp
                )
            // Branches are checked in order and the first type that matches wins. A type that
            // matches none falls to else and draws nothing for that component.
            when {
                // Only the text box and number fields also get isLastIndex, which is computed from
                // this index and the whole component list, disabled entries included.
                type == SelfDeclarationComponentViewType.TEXT_BOX.get() -> SelfDeclarationItemTextBox(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isLastIndex = SelfDeclarationJsonMapper.isLastIndex(index, category?.components),
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item,
                    changeValue = onComponentChanged
                )
                type == SelfDeclarationComponentViewType.NUMBER.get() -> SelfDeclarationItemNumber(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isLastIndex = SelfDeclarationJsonMapper.isLastIndex(index, category?.components),
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item,
                    changeValue = onComponentChanged
                )
                type == SelfDeclarationComponentViewType.DESCRIPTION.get() -> selfDeclarationItemDescription(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item,
                    changeValue = onComponentChanged
                )
                type == SelfDeclarationComponentViewType.DATE_TIME.get() -> SelfDeclarationItemDateTime(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item,
                    changeValue = onComponentChanged
                )
                type == SelfDeclarationComponentViewType.RADIO.get() -> SelfDeclarationItemRadio(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item,
                    changeValue = onComponentChanged
                )
                type == SelfDeclarationComponentViewType.CHECK_LIST.get() -> selfDeclarationItemCheckList(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item,
                    changeValue = onComponentChanged
                )
                // The drop-down, state-city and upload fields get no changeValue, so this function
                // never passes their edits to onComponentChanged.
                type == SelfDeclarationComponentViewType.DROP_DOWN.get() -> selfDeclarationItemDropDown(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item
                )
                type == SelfDeclarationComponentViewType.STATE_CITY.get() -> SelfDeclarationItemStateCity(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item
                )
                type == SelfDeclarationComponentViewType.UPLOAD.get() -> SelfDeclarationItemUpload(
                    modifier = itemModifier,
                    isEnabled = isEnabled,
                    isReadOnly = isReadOnly,
                    isValid = isValid,
                    component = item
                )
                else -> {}
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Reads the mock JSON through the preview's context assets. If assets is null, the let yields
    // null instead of calling AssetReader.
    val context = LocalContext.current
    // The TypeToken keeps the generic ArrayList element type, which is erased at runtime. Without
    // it Gson could not build SelfDeclarationCategoryResponse elements.
    val categories = Gson().fromJson<ArrayList<SelfDeclarationCategoryResponse>>(
        context.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") },
        object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    )

    // A plain class token is enough here because UserProfileModel has no type parameters.
    val profile = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )

    // The preview forces the light theme. isEnabled is not passed below, so it still takes its
    // default from whether the system is in dark theme.
    WepodTheme(darkTheme = false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // categoryIndex 0 makes the profile header appear. categories[0] needs the mock file
            // to hold at least one category.
            ValidationSelfDeclarationFormGenerator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                categoryIndex = 0,
                userProfile = profile,
                isReadOnly = false,
                isValid = false,
                category = categories[0],
                onComponentChanged = {}
            )
        }
    }
}
