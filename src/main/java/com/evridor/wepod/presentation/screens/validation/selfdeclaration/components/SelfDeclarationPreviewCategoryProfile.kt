/*
 * Builds a read-only "basic information" self-declaration category from a user profile and hands
 * it to the shared category renderer `selfDeclarationPreviewCategory`. The profile is turned into
 * two disabled text-box components, one for the full name and one for the national code. A
 * design-time preview loads a mock profile from app assets with Gson and shows the section inside
 * the app theme.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.components

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.data.model.response.SelfDeclarationComponentMetaData
import com.evridor.wepod.data.model.response.SelfDeclarationMetaDataSelectedData
import com.evridor.wepod.presentation.screens.validation.enums.SelfDeclarationComponentViewType
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.google.gson.Gson

/**
 * Fills the category in place rather than loading it, so nothing here depends on server data. The
 * title and both component ids come from string resources. Each component is marked disabled and
 * carries its value in `metaData.selectedData.inputText`. The name value is a string template that
 * joins first and last name with one space.
 */
@Composable
internal fun SelfDeclarationPreviewCategoryProfile(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isEditable: Boolean,
    profile: UserProfileModel?
) {
    // `toggleModalState` is given an empty lambda, so no modal is opened from this section. The
    // positional `false` is passed through unchanged to the renderer.
    selfDeclarationPreviewCategory(
        modifier = modifier,
        isDarkTheme = isDarkTheme,
        isEditable = isEditable,
        false,
        category = SelfDeclarationCategoryResponse(
            title = stringResource(id = AppStrings.basic_information),
            components = arrayListOf(
                SelfDeclarationComponent(
                    id = stringResource(id = AppStrings.first_name_last_name),
                    componentViewType = SelfDeclarationComponentViewType.TEXT_BOX.get(),
                    disabled = true,
                    metaData = SelfDeclarationComponentMetaData(
                        selectedData = SelfDeclarationMetaDataSelectedData(
                            inputText = "${profile?.firstName} ${profile?.lastName}"
                        )
                    )
                ),
                SelfDeclarationComponent(
                    id = stringResource(id = AppStrings.nationalCode),
                    componentViewType = SelfDeclarationComponentViewType.TEXT_BOX.get(),
                    disabled = true,
                    metaData = SelfDeclarationComponentMetaData(
                        selectedData = SelfDeclarationMetaDataSelectedData(
                            inputText = profile?.nationalCode
                        )
                    )
                )
            ),
        ),
        toggleModalState = {}
    )
}

/**
 * Reads `mock/get_profile_mock.json` from assets and parses it into `UserProfileModel` with Gson.
 * If the asset string is null, Gson returns null and the section receives a null profile.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Test data
    val context: Context = LocalContext.current
    val profile: UserProfileModel? =
        Gson().fromJson(
            context.assets?.let {
                AssetJsonReader.getStringJsonFromAssets(
                    it,
                    fileName = "mock/get_profile_mock.json"
                )
            },
            UserProfileModel::class.java
        )

    // The full-size `Box` paints the theme's screen background color, so the section is previewed
    // against the same backdrop it has on a real screen.
    AppTheme(isDarkTheme = true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackgroundColor())
        ) {
            // The 16dp padding and full width only shape this preview. The component itself takes
            // its layout from the modifier passed in.
            SelfDeclarationPreviewCategoryProfile(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isDarkTheme = false,
                isEditable = true,
                profile = profile
            )
        }
    }
}
