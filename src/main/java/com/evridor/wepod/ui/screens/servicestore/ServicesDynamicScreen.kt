/*
 * Shows service-store categories in a scrolling area under a toolbar. ServicesDynamicScreen
 * observes the client configuration view model's LiveData. Once a value arrives, it passes the tag
 * and that value's serviceStore to ClientConfiguration.getServiceStoreList and hands the result to
 * MainContainer. MainContainer builds the Scaffold and leaves the area below the toolbar empty
 * when the list is null. The preview skips the view model and feeds MainContainer a list parsed
 * from a bundled JSON asset.
 */
package com.evridor.wepod.ui.screens.servicestore

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.ClientConfigurationResponse
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.servicestore.components.serviceStoreList
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList

@Composable
fun ServicesDynamicScreen(
    title: String?,
    tag: String,
    clientConfigurationViewModel: ClientConfigurationViewModel = viewModel(),
) {
    // observeAsState yields null until the LiveData first emits, so nothing is composed at first
    // and the screen recomposes when a value arrives.
    val diagnosis = clientConfigurationViewModel.p().observeAsState()

    diagnosis.value?.let {
        MainContainer(title, 
            ClientConfiguration.getServiceStoreList(
                tag,
                it.serviceStore
            )
        )
    }

}

@Composable
private fun MainContainer(
    title: String?,
    list: ArrayList<Category>?,
) {
    Scaffold(
        topBar = {
            Toolbar(titleText = title)
        },
        content = {
            list?.let {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Scrolling comes from the enclosing Box's verticalScroll, so the list moves
                    // as one block.
                    serviceStoreList(
                        Modifier.fillMaxSize().background(MaterialTheme.colors.backgroundColor()),
                        list = it
                    )
                }
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    val mockContext = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds Category
    // elements rather than untyped maps.
    val listType: Type = object : TypeToken<ArrayList<Category>>() {}.type

    val json = mockContext.assets?.let { it1 -> AssetReader.readAsset(it1, "mock/services_mock.json") }
    val mockServiceList: ArrayList<Category> = Gson().fromJson(
        json,
        listType
    )

    WepodTheme(darkTheme = false) {
        MainContainer(title = "عنوان", list = mockServiceList)
    }
}
