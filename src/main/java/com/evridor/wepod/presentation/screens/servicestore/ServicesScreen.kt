/*
 * Renders the services tab. ServicesScreen reads the client configuration from
 * ClientConfigurationViewModel and the signed-in profile from AuthSession, picks out the
 * service-store categories tagged as services, and passes both to ContentSection. ContentSection
 * lays out a toolbar and a scrolling category list inside AppScaffold, and leaves the body empty
 * when there are no categories. The preview feeds the same section from mock JSON assets, so it
 * renders without a view model.
 */
package com.evridor.wepod.presentation.screens.servicestore

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.PrimaryTabToolbar
import com.evridor.wepod.presentation.screens.authentication.AuthSession
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceStoreList as serviceStoreList
import com.evridor.wepod.presentation.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Composable
fun ServicesScreen(modelServiceStore: ClientConfigurationViewModel = viewModel()) {
    // collectAsState subscribes to stateFlow, so each new configuration emission recomposes the
    // screen and recomputes the services list.
    val clientConfiguration = modelServiceStore.stateFlow.collectAsState().value
    val userProfile = AuthSession.instance.userProfile
    // The safe call makes services null when serviceStoreWithConfiguration is null, and that null
    // later suppresses the whole list.
    val services =
        clientConfiguration.serviceStoreWithConfiguration?.getServiceStoreByTag(ServiceStoreTags.SERVICES.get())
    ContentSection(userProfile = userProfile, services = services)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ContentSection(userProfile: UserProfileModel?, services: java.util.ArrayList<Category>?) {
    // Disables the overscroll effect for the screen content
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        AppScaffold(16.dp, content = {
            PrimaryTabToolbar(
                userProfile = userProfile, toolbarTitle = stringResource(id = StringRes.services), showTitle = true
            )
        }, body = {
            services?.let {
                // verticalScroll sits on the Box, so the whole list scrolls as one column, with
                // the theme background behind it.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.backgroundColor()
                    )
                    .verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopStart) {
                    // The bottom padding adds 66.dp of space below the last category inside the
                    // scroll area.
                    serviceStoreList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 66.dp), list = services
                    )
                }
            }
        })
    }
}

@Preview
@Composable
private fun Preview() {
    val contextMock = LocalContext.current
    //Services List
    val sType4: Type = object : TypeToken<java.util.ArrayList<Category>>() {}.type
    val intro4 = Gson()
    val servicesData: java.util.ArrayList<Category> =
        intro4.fromJson(
            contextMock.assets?.let { AssetReader.read(it, "mock/services_mock.json") }, sType4
        )
    //UserProfile
    val g = Gson()
    // The profile mock is parsed straight into UserProfileModel, so a plain class reference is
    // enough and no TypeToken is needed.
    val userProfileData: UserProfileModel? =
        g.fromJson(
            contextMock.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") },
            UserProfileModel::class.java
        )
    // The preview always renders in the dark theme.
    WepodTheme(darkTheme = true) {
        ContentSection(
            userProfile = userProfileData, services = servicesData
        )
    }
}
