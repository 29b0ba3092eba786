/*
 * Shows the support screen by observing the client configuration, keeping only service store
 * entries tagged SUPPORT and listing them in a scrolling column under a toolbar. A saveable flag
 * makes sure the screen-opened log call runs once, not again when the screen is recreated.
 */
package com.evridor.wepod.ui.screens.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.servicestore.components.serviceStoreList
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import store.RequestIdStore

@Composable
private fun MainContainer(listItems: ArrayList<ServiceModel>?): Unit {
  Scaffold(
      topBar = { Toolbar(title = stringResource(StringRes.support)) },
  ) {
    // A null list leaves only the toolbar visible.
    if (listItems != null) {
      Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        serviceStoreList(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground),
            items = listItems,
        )
      }
    }
  }
}

@Preview
@Composable
private fun Preview(): Unit {
  WepodTheme(false) { MainContainer(ArrayList()) }
}

@Composable
public fun SupportLinksScreen(model: ClientConfigurationViewModel = viewModel()): Unit {
  // Saved across recreation, so rotating the device does not log the opening a second time.
  var onCreate by rememberSaveable { mutableStateOf(true) }
  val clientConfiguration by model.clientConfiguration.observeAsState()

  // Runs only on the first composition of the screen.
  LaunchedEffect(onCreate) {
    if (onCreate) {
      RequestIdStore.logSupportScreenOpened()
      // Changing the key relaunches the effect, but the false flag makes that second run do
      // nothing.
      onCreate = false
    }
  }

  // A local copy is needed because a delegated property cannot be smart-cast to non-null.
  val response = clientConfiguration
  // Nothing at all is drawn until the configuration LiveData emits a value.
  if (response != null) {
    MainContainer(
        ClientConfiguration.filterServicesByTag(
            ServiceStoreTags.SUPPORT.get(), response.serviceStore))
  }
}
