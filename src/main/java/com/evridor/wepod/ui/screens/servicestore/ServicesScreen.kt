/*
 * Builds the services tab of the service store. ServicesScreen observes the client configuration
 * held by its view model. Once a response exists, it picks the categories tagged as services and
 * hands them, together with the stored user profile, to MainContainer. MainContainer draws a
 * toolbar and a scrolling list of those categories. Preview feeds MainContainer the same two
 * inputs, parsed from bundled mock JSON assets.
 */
package com.evridor.wepod.ui.screens.servicestore

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.util.PrimaryTabToolbar
import com.evridor.wepod.ui.screens.servicestore.components.serviceStoreList
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun ServicesScreen(
    model: ClientConfigurationViewModel = viewModel(),
) {
    // The state is null until the view model's LiveData emits, so response?.run draws nothing
    // before the first configuration arrives; each later emission recomposes with the newest one.
    val response by model.response.observeAsState()
    response?.run {
        MainContainer(
            UserProfileHolder.getUserProfile(),
            ClientConfiguration.serviceStoreCategories(
                ServiceStoreTags.SERVICES.get(),
                this.serviceStore
            )
        )
    }
}

@Composable
private fun MainContainer(
    batteryStatus: UserProfileModel,
    categories: ArrayList<Category>?,
) {
    // Providing null turns off the overscroll effect for everything inside, including the
    // scrolling category list.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Scaffold(
            topBar = {
                PrimaryTabToolbar(
                    pageTitle = stringResource(StringRes.services),
                    isHasProfile = true,
                    batteryStatus = batteryStatus
                )
            }
        ) {
            // A null category list leaves the body empty while the toolbar is still shown.
            if (categories != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.backgroundColor)
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The bottom padding adds up to 66 dp (16 + 50), so the last category ends 66
                    // dp above the bottom of the scrolled content.
                    serviceStoreList(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp + 50.dp),
                        categories = categories,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic ArrayList<Category> type, which Gson
    // needs to build Category elements rather than plain maps.
    val type = object : TypeToken<ArrayList<Category>>() {}.type
    // If assets is null, the JSON argument is null, Gson returns null, and the preview shows only
    // the toolbar.
    val categories = Gson().fromJson<ArrayList<Category>>(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/services_mock.json") },
        type
    )
    val batteryStatus = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )

    // The preview renders in the dark theme only.
    WepodTheme(darkTheme = true) {
        MainContainer(batteryStatus = batteryStatus, categories = categories)
    }
}
