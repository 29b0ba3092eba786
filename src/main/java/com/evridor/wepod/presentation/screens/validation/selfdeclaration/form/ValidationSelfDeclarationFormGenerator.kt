/*
 * Renders one self-declaration category as a lazy column: a profile summary header slot, then one
 * row per enabled component, where the composable for each row is picked by comparing the
 * component's type string with the values of SelfDeclarationComponentViewType. Every row gets the
 * same isExpanded, isEditable and isRequired flags. Edits flow back through onComponentChanged,
 * but only the text box, number, description, date/time, radio and check list rows receive it. The
 * preview builds its inputs by parsing mock JSON assets with Gson.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.form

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
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.screens.validation.enums.SelfDeclarationComponentViewType
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemCheckList
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemDateTime
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemDescription
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemDropDown
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemNumber
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemRadio
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemStateCity
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemTextBox
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationItemUpload
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationPreviewCategoryProfile
import com.evridor.wepod.presentation.theme.WepodTheme
import util.isLastIndex
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Design-time preview that feeds the generator the first category and the profile from bundled
 * mock JSON assets.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken subclass keeps the ArrayList element type at runtime, so Gson can build
    // SelfDeclarationCategoryResponse objects and not untyped maps.
    val type: Type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    // The mock file must hold at least one category, because the call below reads categories[0].
    val categories: ArrayList<SelfDeclarationCategoryResponse> = Gson().fromJson(
        context.assets?.let { AssetJsonReader.readJson(it, "mock/form_creator_component_list1.json") },
        type
    )
    // Profile data for the header row, parsed straight into UserProfileModel from its own mock
    // asset.
    val profile = Gson().fromJson(
        context.assets?.let { AssetJsonReader.readJson(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )

    WepodTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // profileIndex 0 makes the profile header appear. isExpanded is omitted, so it takes
            // its default, the current isSystemInDarkTheme() result.
            ValidationSelfDeclarationFormGenerator(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                profileIndex = 0,
                profile = profile,
                isEditable = false,
                isRequired = false,
                category = categories[0],
                onComponentChanged = {}
            )
        }
    }
}

/**
 * Builds the form for a single category. profileIndex decides whether the profile header is shown,
 * and onComponentChanged is passed unchanged to the row composables that accept it.
 */
@Composable
fun ValidationSelfDeclarationFormGenerator(
    modifier: Modifier = Modifier,
    profileIndex: Int?,
    profile: UserProfileModel?,
    isEditable: Boolean,
    isExpanded: Boolean = isSystemInDarkTheme(),
    isRequired: Boolean?,
    category: SelfDeclarationCategoryResponse?,
    onComponentChanged: (item: SelfDeclarationComponent) -> Unit
) {
    // Rows are aligned to the end edge of the column. Each row also gets fillMaxWidth from its own
    // modifier.
    LazyColumn(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Profile summary is only shown above the first category
        item {
            // A null or non-zero profileIndex leaves this lazy item in place but gives it no
            // content, so the header appears for index 0 only.
            if (profileIndex == 0) {
                // The third argument is passed by position, so it must stay in the third parameter
                // slot of SelfDeclarationPreviewCategoryProfile.
                SelfDeclarationPreviewCategoryProfile(
                    modifier = Modifier.padding(bottom = 24.dp).fillMaxWidth(),
                    isExpanded = isExpanded,
                    false,
                    userProfileModel = profile
                )
            }
        }

        // A null category falls back to an empty list, which leaves only the header slot. The
        // index counts every component, disabled ones too. For example, if component 0 is
        // disabled, component 1 still gets a 24dp top gap. A disabled component becomes an empty
        // lazy item.
        itemsIndexed(items = category?.components ?: arrayListOf()) { index, item ->
            if (item.isEnabled) {
                // Each branch compares the raw type string from the response with an enum value's
                // get(). A type that matches no branch renders nothing.
                if (item.type == SelfDeclarationComponentViewType.TEXT_BOX.get()) {
                    // Spacing example with three components: index 0 gets top 0 and bottom 0,
                    // index 1 gets top 24, and index 2 gets top 24 and bottom 24. A single
                    // component gets top 0 and bottom 24. Only the text box and number rows also
                    // receive isLast.
                    SelfDeclarationItemTextBox(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ),
                        isExpanded = isExpanded,
                        isLast = isLastIndex(index, category?.components),
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item,
                        onComponentChanged = onComponentChanged
                    )
                } else if (item.type == SelfDeclarationComponentViewType.NUMBER.get()) {
                    // Same padding and isLast handling as the text box branch, for number
                    // components.
                    SelfDeclarationItemNumber(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ),
                        isExpanded = isExpanded,
                        isLast = isLastIndex(index, category?.components),
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item,
                        onComponentChanged = onComponentChanged
                    )
                } else if (item.type == SelfDeclarationComponentViewType.DESCRIPTION.get()) {
                    // The description row gets the shared padding and flags but no isLast
                    // argument.
                    SelfDeclarationItemDescription(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ), isExpanded = isExpanded,
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item,
                        onComponentChanged = onComponentChanged
                    )
                } else if (item.type == SelfDeclarationComponentViewType.DATE_TIME.get()) {
                    // Date/time components get the shared padding and flags and report changes
                    // through onComponentChanged.
                    SelfDeclarationItemDateTime(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ), isExpanded = isExpanded,
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item,
                        onComponentChanged = onComponentChanged
                    )
                } else if (item.type == SelfDeclarationComponentViewType.RADIO.get()) {
                    // Radio components use the same parameters as the date/time branch.
                    SelfDeclarationItemRadio(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ), isExpanded = isExpanded,
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item,
                        onComponentChanged = onComponentChanged
                    )
                } else if (item.type == SelfDeclarationComponentViewType.CHECK_LIST.get()) {
                    // Check list components get the shared padding and flags and the change
                    // callback.
                    SelfDeclarationItemCheckList(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ),
                        isExpanded = isExpanded,
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item,
                        onComponentChanged = onComponentChanged
                    )
                } else if (item.type == SelfDeclarationComponentViewType.DROP_DOWN.get()) {
                    // No onComponentChanged is passed here, so this row does not report edits
                    // through the generator's callback.
                    SelfDeclarationItemDropDown(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ),
                        isExpanded = isExpanded,
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item
                    )
                } else if (item.type == SelfDeclarationComponentViewType.STATE_CITY.get()) {
                    // The modifier is the first positional argument here, so it depends on
                    // SelfDeclarationItemStateCity taking a Modifier first. This row also gets no
                    // change callback.
                    SelfDeclarationItemStateCity(
                        Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ),
                        isExpanded = isExpanded,
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item
                    )
                } else if (item.type == SelfDeclarationComponentViewType.UPLOAD.get()) {
                    // Upload components get the shared padding and flags but no
                    // onComponentChanged.
                    SelfDeclarationItemUpload(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = if (index != 0) 24.dp else 0.dp,
                            bottom = if (index == (category?.components?.size ?: 0) - 1) 24.dp else 0.dp
                        ), isExpanded = isExpanded,
                        isEditable = isEditable,
                        isRequired = isRequired,
                        item = item
                    )
                }

            }
        }
    }
}
