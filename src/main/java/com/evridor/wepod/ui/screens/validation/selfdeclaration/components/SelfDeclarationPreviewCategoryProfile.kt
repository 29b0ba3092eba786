/*
 * Shows a user's basic profile data as a self-declaration category by building the category
 * response in code and handing it to SelfDeclarationPreviewCategory. The public composable creates
 * two required text-box components. One holds the first and last name joined by a space, and the
 * other holds the national code, both read from the nullable profile. The category info box is
 * turned off, and an empty lambda is passed as the trailing argument. The private preview reads a
 * mock profile from the app assets, parses it with Gson and renders the composable inside the
 * theme over the page background.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.model.response.SelfDeclarationComponentMetaData
import com.evridor.wepod.model.response.SelfDeclarationMetaDataSelectedData
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationComponentViewType
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.pageBackground
import com.google.gson.Gson

@Preview(showBackground = true, showSystemUi = true, locale = "fa", device = "spec:width=1080px,height=3120px,dpi=440", backgroundColor = 16777215)
@Composable
private fun Preview() {

    val context = LocalContext.current
    val gson = Gson()
    // When the context has no assets, the safe-call chain yields null instead of reading the mock
    // file.
    val jsonString = context.assets?.let { AssetReader.getJsonData(it, "mock/get_profile_mock.json") }
    // Gson maps the JSON fields onto UserProfileModel. A null JSON string gives a null profile,
    // which the composable's nullable parameter accepts.
    val profile = gson.fromJson(jsonString, UserProfileModel::class.java)

    WepodTheme(isDarkTheme = true) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.pageBackground()),
            contentAlignment = Alignment.TopStart,
        ) {
            SelfDeclarationPreviewCategoryProfile(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                isDarkTheme = false,
                isEnabled = true,
                profile = profile,
            )
        }
    }
}

/**
 * Titles come from stringResource, so this must run inside composition. isDarkTheme defaults to
 * the system setting when the caller omits it.
 */
@Composable
fun SelfDeclarationPreviewCategoryProfile(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    isEnabled: Boolean,
    profile: UserProfileModel?,
) {
    // Profile values are placed in metaData.selectedData.value of each component. The titles and
    // required flags are fixed here rather than coming from a server response.
    SelfDeclarationPreviewCategory(
        modifier,
        isDarkTheme,
        isEnabled,
        showCategoryInfoBox = false,
        categoryModel = SelfDeclarationCategoryResponse(
            title = stringResource(R.string.basic_information),
            components = arrayListOf(
                SelfDeclarationComponent(
                    viewType = SelfDeclarationComponentViewType.TEXT_BOX.get(),
                    required = true,
                    title = stringResource(R.string.first_name_last_name),
                    metaData = SelfDeclarationComponentMetaData(
                        selectedData = SelfDeclarationMetaDataSelectedData(value = "${profile?.firstName} ${profile?.lastName}")
                    )
                ),
                SelfDeclarationComponent(
                    viewType = SelfDeclarationComponentViewType.TEXT_BOX.get(),
                    required = true,
                    title = stringResource(R.string.nationalCode),
                    metaData = SelfDeclarationComponentMetaData(
                        selectedData = SelfDeclarationMetaDataSelectedData(value = profile?.nationalCode)
                    )
                )
            )
        )
    ) { }
}
