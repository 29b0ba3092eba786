/*
 * Builds the home tab. HomeScreen gathers state from five view models, the chat thread manager,
 * the update handler, secure preferences and the cached user profile. It reduces that state to
 * plain flags and values and passes them, with retry and click callbacks, to ContentSection, which
 * lays out only what it is given. ContentSection draws a toolbar and a scrolling column holding an
 * optional message banner, option buttons around the credit card, the debits widget or a spacer,
 * the auto-card status block and the service-store grid. Taps end in the private open helpers,
 * which navigate from the home fragment; the support button instead posts a ShowLinkEvent on the
 * default EventBus.
 */
package com.evridor.wepod.ui.screens.home

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppStrings
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.model.response.HomePageMessageConfig
import com.evridor.wepod.model.response.SupportConfig
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.model.response.UserTotalLoanDebitResponse
import com.evridor.wepod.system.autoupdate.UpdateHandler
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.util.PrimaryTabToolbar
import com.evridor.wepod.ui.screens.digitalaccount.components.AutoPhysicalCardRequestStatusWidget
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.ui.screens.home.components.CreditComponent
import com.evridor.wepod.ui.screens.home.components.HomeMessageComponent
import com.evridor.wepod.ui.screens.home.components.HomeMessageType
import com.evridor.wepod.ui.screens.home.components.OptionButtonComponent
import com.evridor.wepod.ui.screens.home.viewmodel.CreditViewModel
import com.evridor.wepod.ui.screens.home.viewmodel.UserTotalDebitsViewModel
import com.evridor.wepod.ui.screens.installmentlist.InstallmentDebitsWidget
import com.evridor.wepod.ui.screens.profile.viewmodel.ProfileViewModel
import com.evridor.wepod.ui.screens.servicestore.components.ServiceStoreList
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.ui.theme.BadgeInactive
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.badgeActive
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.titleText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.chat.system.ChatThreadManager
import com.evridor.wepod.view.fragments.home.HomeNavigation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import events.ShowLinkEvent
import requests.RequestIdStore
import org.greenrobot.eventbus.EventBus

/**
 * Every observed LiveData value and view-model screenState read here causes recomposition when it
 * changes. The view models default to viewModel(), so they are scoped to the current
 * ViewModelStoreOwner and outlive recomposition. threadManager and updateHandler have no default
 * and must come from the caller.
 */
@Composable
fun HomeScreen(threadManager: ChatThreadManager, updateHandler: UpdateHandler,
    homeClientConfigurationViewModel: ClientConfigurationViewModel = viewModel(),
    profileViewModel: ProfileViewModel = viewModel(),
    creditViewModel: CreditViewModel = viewModel(),
    userAutoCardRequestStatusViewModel: UserAutoCardRequestStatusViewModel = viewModel(),
    userTotalDebitsViewModel: UserTotalDebitsViewModel = viewModel()

) {

    val context = LocalContext.current


    // Saveable, so it survives configuration changes, and the first-open work below runs once per
    // screen instance rather than again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }


    // Null until the LiveData has emitted, so every read of clientConfig below is null-safe, and
    // the parts that depend on it stay hidden until then.
    val clientConfig =
        homeClientConfigurationViewModel.clientConfiguration.observeAsState().value
    // A missing count is treated as 0, which keeps the toolbar badge hidden.
    val unReadCount: Int =
        threadManager.unreadCount.observeAsState().value?.toInt() ?: 0
    // Starts from the value stored under lidwam, defaulting to false, so the debits card keeps its
    // last known state until the debits call succeeds. Plain remember rereads the stored value
    // whenever the composable re-enters composition.
    var isAccountCardStateExpanded by remember {
        mutableStateOf(
            value = SecurePrefs.getBoolean(
                "lidwam", false
            )
        )
    }

    // keep the debits card expanded while the user has outstanding debits
    LaunchedEffect(key1 = userTotalDebitsViewModel.screenState) {
        // The effect is keyed on the screenState object, so it reruns each time the view model
        // publishes a new state. Only SUCCESS changes the flag; loading or failed states keep the
        // stored value. For example, an amount of 250000 gives true, while a null result or 0
        // gives false, and the new value is saved for the next launch.
        if (userTotalDebitsViewModel.screenState.status == CallStatus.SUCCESS) {
            isAccountCardStateExpanded =
                (userTotalDebitsViewModel.screenState.result?.amount ?: 0L) > 0L
            SecurePrefs.putBoolean(
                "lidwam", isAccountCardStateExpanded
            )
        }
    }


    // Keyed on onCreate, so the block runs on first composition and once more when the flag flips
    // to false, where the if check skips it.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            // The three RequestIdStore markers are recorded before the profile request is started.
            RequestIdStore.markHomeOpened()
            RequestIdStore.markHomeVisible()
            RequestIdStore.markProfileRequested()
            profileViewModel.getProfile(false, 500L)
            // Cleared after the request; because the state is saveable, a configuration change
            // does not repeat the markers or the profile call.
            onCreate = false
        }
    }


    // Beta is detected by the substring beta in the version string. For 4.0.0 this gives false, so
    // the toolbar may show the update marker and never shows the lab icon.
    val isBeta = "4.0.0".contains("beta")
    // Selects the home-tagged part of the configured service store; while the configuration has
    // not loaded, a null store is passed in.
    val serviceStore = ClientConfiguration.getServiceStore(
        ServiceStoreTags.HOME.get(), clientConfig?.serviceStore
    )

    val supportConfig = clientConfig?.configuration?.supportConfig
    // Queried directly from the update handler each time HomeScreen recomposes.
    val isAutoUpdate = updateHandler.isUpdateAvailable()

    // The support button needs homeButtonEnabled exactly true and a deep link that is neither null
    // nor empty, because the toolbar click posts that link. A missing config hides the button.
    val showSupportNew = clientConfig?.configuration?.supportConfig?.homeButtonEnabled == true &&
            clientConfig.configuration.supportConfig?.homeButtonDeepLink.isNullOrEmpty().not()


    // isAutoCardAllowed and profile are read from UserProfileHolder at recomposition time, not
    // from profileViewModel. With no profile, the auto-card block is off. Each retry lambda passes
    // true to its view model's request.
    ContentSection(
        isBetaEnabled = isBeta,
        unreadCount = unReadCount,
        hasUpdate = isAutoUpdate,
        showSupportButton = showSupportNew,
        showAccountCard = isAccountCardStateExpanded,
        isAutoCardAllowed = UserProfileHolder.getProfile()?.allowCallingAutoCardRequestStatusService
            ?: false,
        profile = UserProfileHolder.getProfile(),
        homeMessage = clientConfig?.configuration?.homePageMessageConfig,
        supportConfig = supportConfig,
        serviceStore = serviceStore,

        debitsState = userTotalDebitsViewModel.screenState,
        onDebitsRetry = { userTotalDebitsViewModel.getUserTotalDebits(true) },

        creditState = creditViewModel.screenState,
        onCreditRetry = { creditViewModel.getCredit(true) },

        autoCardState = userAutoCardRequestStatusViewModel.screenState,
        onAutoCardRetry = { userAutoCardRequestStatusViewModel.getRequestStatus(true) },

        onDebitsClick = { openInstallmentDebits(context) },
        onCreditClick = {
            RequestIdStore.markCreditClicked()
            openCredit(context)
        },

        onAutoCardSupportClick = { openSupportLinksPage(context) })
}

/**
 * Stateless layout: every value arrives as a parameter and every action leaves through a callback,
 * which is what lets Preview drive it with mock data.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ContentSection(
    isBetaEnabled: Boolean,
    unreadCount: Int,
    hasUpdate: Boolean,
    showSupportButton: Boolean,
    showAccountCard: Boolean,
    isAutoCardAllowed: Boolean,
    profile: UserProfileModel?,
    homeMessage: HomePageMessageConfig?,
    supportConfig: SupportConfig?,
    serviceStore: ArrayList<Category>?,
    debitsState: UserTotalDebitsViewModel.ScreenState,
    onDebitsRetry: () -> Unit,
    creditState: CreditViewModel.ScreenState,
    onCreditRetry: () -> Unit,
    autoCardState: UserAutoCardRequestStatusViewModel.ScreenState,
    onAutoCardRetry: () -> Unit,
    onDebitsClick: () -> Unit,
    onCreditClick: () -> Unit,
    onAutoCardSupportClick: () -> Unit
) {
    val context = LocalContext.current
    // Providing null for the overscroll configuration turns off the overscroll effect for
    // everything inside, including the scrolling column.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The badge shows for any unread count above zero. Its colour is badgeActive only when the
        // count is exactly 1, so 1 gives badgeActive and 3 gives BadgeInactive. The update marker
        // needs both not-beta and an available update. The lab button exists only in beta and asks
        // for confirmation through DialogHelper before calling openLab.
        Scaffold(
            topBar = {
                PrimaryTabToolbar(
                    profile = profile,
                    hasUpdate = hasUpdate,
                    badgeColor = if (unreadCount == 1) MaterialTheme.colors.badgeActive else BadgeInactive,
                    title = stringResource(AppStrings.wePod),
                    showTitle = true,
                    chatIcon = painterResource(DrawableRes.ic_chat_rocket),
                    onChatClick = { openChat(context) },
                    showBadge = unreadCount > 0,
                    supportIcon = if (showSupportButton) painterResource(DrawableRes.ic_smart_support_new) else null,
                    onSupportClick = { EventBus.getDefault().post(ShowLinkEvent(supportConfig?.homeButtonDeepLink, false)) },
                    showUpdate = !isBetaEnabled && hasUpdate,
                    labIcon = if (isBetaEnabled) painterResource(DrawableRes.ic_lab) else null,
                    onLabClick = {
                        if (isBetaEnabled) DialogHelper.show(
                            description = context.getString(AppStrings.beta_alert_description),
                            onConfirm = { openLab(context) }
                        )
                    })
            }) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.screenBackground)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start) {

                // The banner is drawn only when the config exists and visible is exactly true; a
                // null visible hides it.
                homeMessage?.takeIf { it.visible == true }?.let {
                    HomeMessageComponent(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp, bottom = 2.dp),
                        it
                    )
                }

                // The three option buttons each navigate to their own destination, and the credit
                // card is supplied as the trailing content lambda.
                OptionButtonComponent(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 2.dp),
                    onFirst = { openFirstOption(context) },
                    onSecond = { openSecondOption(context) },
                    onThird = { openThirdOption(context) }
                ) {
                    // A missing result is passed as amount 0L, with the call status passed
                    // alongside it.
                    CreditComponent(
                        modifier = Modifier.fillMaxWidth(),
                        amount = creditState.result?.amount ?: 0L,
                        isCompact = false,
                        status = creditState.status,
                        onRetry = onCreditRetry,
                        onClick = onCreditClick
                    )
                }

                // Shown only while the saved flag is true. Otherwise a 16dp spacer stands in for
                // the widget before the next section.
                if (showAccountCard) {
                    InstallmentDebitsWidget(
                        Modifier.padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 16.dp),
                        debitsState,
                        onDebitsRetry,
                        onDebitsClick
                    )
                } else Spacer(modifier = Modifier.height(16.dp))

                // Both the section title and the status widget appear only when the profile allows
                // calling the auto-card status service.
                if (isAutoCardAllowed) {

                    Text(
                        text = stringResource(id = AppStrings.account_status),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 8.dp),
                        color = MaterialTheme.colors.titleText,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.subtitle1
                    )

                    AutoPhysicalCardRequestStatusWidget(
                        Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                        autoCardState,
                        onAutoCardRetry,
                        onAutoCardSupportClick)
                }

                // Last item in the scrolling column; a null store draws nothing.
                ServiceStoreSection(serviceStore)
            }

        }
    }
}

/**
 * Builds every input from mock JSON assets with Gson and switches on all optional sections, so the
 * full layout can be rendered without view models or network calls.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // The TypeToken subclass keeps the generic ArrayList<Category> type, which a plain class
    // literal would lose to erasure.
    val listType: Type = object : TypeToken<ArrayList<Category>>() {}.type

    // Each readAsset call is skipped when context.assets is null, and its result is handed
    // straight to fromJson.
    val serviceStore: ArrayList<Category> =
        gson.fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/home_mock.json") }, listType
        )

    val profileResponse = gson.fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )

    val userDebitsResponse = gson.fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/user_total_debits_mock.json") },
        UserTotalLoanDebitResponse::class.java
    )

    val getCreditResponse = gson.fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_credit.json") },
        CreditResponseModel::class.java
    )

    val getAutoCardStatusResponse = gson.fromJson(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/auto_physical_card_request_status_done_mock.json"
            )
        },
        UserAutoCardRequestStatusResponse::class.java
    )


    WepodTheme(false) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // unreadCount 1 selects the active badge colour. isBetaEnabled true shows the lab icon
            // and hides the update marker even though hasUpdate is true.
            ContentSection(
                isBetaEnabled = true,
                unreadCount = 1,
                hasUpdate = true,
                showSupportButton = true,
                showAccountCard = true,
                isAutoCardAllowed = true,
                profile = profileResponse,
                homeMessage = HomePageMessageConfig(
                    true,
                    "\u0627\u062e\u062a\u0644\u0627\u0644 \u0645\u0648\u0642\u062a \u062f\u0631 \u0627\u0631\u0627\u0626\u0647 \u062a\u0633\u0647\u06cc\u0644\u0627\u062a",
                    "\u0644\u0637\u0641\u0627 \u062a\u0627 \u0631\u0641\u0639 \u0627\u062e\u062a\u0644\u0627\u0644 \u0634\u06a9\u06cc\u0628\u0627 \u0628\u0627\u0634\u06cc\u062f.",
                    null,
                    HomeMessageType.ALERT.value
                ),
                supportConfig = SupportConfig(
                    true,
                    "http",
                    30,
                    50
                ),
                serviceStore = serviceStore,

                debitsState = UserTotalDebitsViewModel.ScreenState(userDebitsResponse, CallStatus.SUCCESS),
                onDebitsRetry = { },

                creditState = CreditViewModel.ScreenState(getCreditResponse, CallStatus.SUCCESS),
                onCreditRetry = {  },

                autoCardState = UserAutoCardRequestStatusViewModel.ScreenState(getAutoCardStatusResponse, CallStatus.SUCCESS),
                onAutoCardRetry = { },

                onDebitsClick = { },
                onCreditClick = { },
                onAutoCardSupportClick = { },
            )
        }
    }


}


@Composable
private fun ServiceStoreSection(serviceStore: ArrayList<Category>?) {
    // Categories are laid out two per row with no spacing, on the screen background colour with
    // 66dp of bottom padding.
    serviceStore?.let {
        ServiceStoreList(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.screenBackground).padding(bottom = 66.dp),
            list = it,
            spacing = 0.dp,
            rowCount = 2
        )
    }
}

/**
 * Like the other direction-based helpers, navigates from IdRes.homeFragment using the matching
 * HomeNavigation direction.
 */
private fun openChat(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.homeFragment,
        HomeNavigation.toChat()
    )
}
private fun openThirdOption(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.homeFragment,
        HomeNavigation.toThirdOption()
    )
}
/**
 * Reached only after the beta confirmation dialog is accepted.
 */
private fun openLab(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.homeFragment,
        HomeNavigation.toLab()
    )
}

/**
 * Called after markCreditClicked has been recorded in RequestIdStore.
 */
private fun openCredit(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.homeFragment,
        HomeNavigation.toCredit()
    )
}
/**
 * Opened from the debits widget's click callback.
 */
private fun openInstallmentDebits(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.homeFragment,
        HomeNavigation.toInstallmentDebits()
    )
}

/**
 * Unlike the other helpers, opens the support-links navigation graph by its id instead of a
 * HomeNavigation direction, passing false as the last argument.
 */
private fun openSupportLinksPage(context: Context) {
    NavigationHelper.navigateToGraph(
        context,
        IdRes.homeFragment,
        IdRes.graph_support_links,
        false
    )
}

private fun openSecondOption(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.homeFragment,
        HomeNavigation.toSecondOption()
    )
}

private fun openFirstOption(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.homeFragment,
        HomeNavigation.toFirstOption()
    )
}
