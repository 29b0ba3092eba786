package com.evridor.feature.settings.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ValueHolder
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.settings.core.presentation.screens.dev.DeviceInfoDialogScreen
import com.evridor.feature.settings.core.presentation.screens.dev.SelectShowScreenNamesDialogScreen
import com.evridor.feature.settings.core.presentation.screens.dev.SslPinningStatusDialogScreen
import com.evridor.feature.settings.core.presentation.screens.viewmodel.DeviceInfoViewModel
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel
import com.evridor.wepod.R

/**
 * The developer tools list (the V3 screen stands in no file; written from the graph's call and its pieces, with
 * V2's entries that have a V3 target): device info, SSL pinning status (the injected handler's value), screen
 * names, dark theme, the story editor, the fake confirm flow and the story cache reset. Back is the host's.
 */
@Composable
fun DeveloperToolsScreen(
    deviceInfoViewModel: DeviceInfoViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    storiesViewModel: StoriesViewModel,
    valueHolder: ValueHolder,
    chatViewModel: ChatViewModel,
    authenticationViewModel: AuthenticationViewModel,
    onStoryEditorClick: () -> Unit,
    onFakeConfirmClick: () -> Unit,
) {
    val deviceInfo = deviceInfoViewModel.state.collectAsState().value
    var dialog by remember { mutableStateOf<Int?>(null) }
    val onDismiss = { dialog = null }

    when (dialog) {
        R.string.developer_tools_device_info -> DeviceInfoDialogScreen(
            flavor = deviceInfo.flavor,
            versionName = deviceInfo.versionName,
            versionCode = deviceInfo.versionCode,
            keyId = deviceInfo.keyId,
            userId = deviceInfo.userId,
            token = deviceInfo.token,
            firebaseToken = deviceInfo.firebaseToken,
            onDismiss = onDismiss,
        )
        R.string.developer_tools_ssl_pinning -> SslPinningStatusDialogScreen(
            mainSha256 = valueHolder.message.toString(),
            backupSha256 = "",
            onDismiss = onDismiss,
        )
        R.string.developer_tools_show_screen_names -> SelectShowScreenNamesDialogScreen(onDismiss, authenticationViewModel)
    }

    AppScaffold(
        topBar = { Toolbar(title = stringResource(id = R.string.developer_tools), hideNavigationIcon = true) },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(padding)
                .verticalScroll(rememberScrollState()),
        ) {
            ToolItem(R.string.developer_tools_device_info) { dialog = R.string.developer_tools_device_info }
            ToolItem(R.string.developer_tools_ssl_pinning) { dialog = R.string.developer_tools_ssl_pinning }
            ToolItem(R.string.developer_tools_show_screen_names) { dialog = R.string.developer_tools_show_screen_names }
            ToolItem(R.string.developer_tools_dark_theme) { appViewModel.sendAppThemeChangeEvent() }
            ToolItem(R.string.developer_tools_story_creator, onStoryEditorClick)
            ToolItem(R.string.developer_tools_ui_test_title, onFakeConfirmClick)
            ToolItem(R.string.story_cache_reset) { storiesViewModel.deleteCache() }
        }
    }
}

@Composable
private fun ToolItem(text: Int, onClick: () -> Unit) {
    Text(
        text = stringResource(id = text),
        color = MaterialTheme.colorScheme.primaryText,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
    )
    HorizontalDivider()
}
