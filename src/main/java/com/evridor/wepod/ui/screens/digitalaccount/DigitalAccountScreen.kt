/*
 * Renders the digital account page as one scrolling column: a header, account details, an optional
 * account-status block, an optional group of card widgets, and a service-store list.
 * DigitalAccountScreen gets its view models and starts the first fetches once, using a saveable
 * flag. It reacts to new view-model states in effect blocks that set push flags, reload the
 * fragment, show dialogs or navigate. It then passes every state and callback down to the
 * stateless ContentSection. User actions come back as callbacks that confirm, call a view model,
 * or navigate from the digital account fragment through the private helpers at the end of the
 * file.
 */
package com.evridor.wepod.ui.screens.digitalaccount

import analytics.AnalyticsEvents
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.AppIds
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.DigitalCardModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.CardConfig
import com.evridor.wepod.model.response.Category
import com.evridor.wepod.model.response.Configuration
import com.evridor.wepod.model.response.CreditResponseModel
import com.evridor.wepod.model.response.Order
import com.evridor.wepod.model.response.PhysicalCardTrackingIdResponse
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.system.clientconfiguration.ClientConfiguration
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.system.pushnotification.PushNotificationHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.SecurePrefs
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.screens.digitalaccount.components.AccountDetailComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.AutoPhysicalCardRequestStatusWidget
import com.evridor.wepod.ui.screens.digitalaccount.components.CardOptionsWidget
import com.evridor.wepod.ui.screens.digitalaccount.components.DigitalAccountHeader
import com.evridor.wepod.ui.screens.digitalaccount.components.DigitalCardActivationComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.DigitalCardComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.DigitalCardRequestComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.PhysicalCardActivationComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.physicalCardRequestComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.PhysicalCardStatusComponent
import com.evridor.wepod.ui.screens.digitalaccount.components.TrackingCodeWidget
import com.evridor.wepod.ui.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.enums.PhysicalCardStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.BlockCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.DigitalCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.LastOrderTrackingIdViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RequestDigitalCardViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.ShippingOrderViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.ui.screens.home.viewmodel.CreditViewModel
import com.evridor.wepod.ui.screens.profile.viewmodel.ProfileViewModel
import com.evridor.wepod.ui.screens.servicestore.components.serviceStoreList
import com.evridor.wepod.ui.screens.servicestore.enums.ServiceStoreTags
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.pageBackground
import com.evridor.wepod.ui.theme.sectionTitleColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.DigitalAccountFragmentDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import navigation.FragmentReloader

/**
 * Stateless layout that draws everything from its parameters, so the preview can render it from
 * fixed states. The order of the children here is the order on screen. Each state is read as
 * given, and each user action is handed back to the caller through a callback.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    profile: UserProfileModel?,
    configuration: Configuration?,
    serviceStore: ArrayList<Category>?,
    showAccountStatus: Boolean,
    showDigitalCard: Boolean,
    digitalCardState: RequestDigitalCardViewModel.ScreenState,
    creditState: CreditViewModel.ScreenState,
    onCreditRetry: () -> Unit,
    cardState: DigitalCardViewModel.CardState,
    onCardRetry: () -> Unit,
    autoCardRequestStatusState: UserAutoCardRequestStatusViewModel.ScreenState,
    onAutoCardRequestStatusRetry: () -> Unit,
    onAutoCardRequestStatusCtaClick: (ctaCode: Int, code: Long, message: String) -> Unit,
    onCardRequestOptionsClick: () -> Unit,
    onDigitalCardBlockClick: () -> Unit,
    onCardActivateClick: () -> Unit,
    onDigitalCardHomeClick: () -> Unit,
    physicalCardStatusState: ShippingOrderViewModel.ShippingOrderState,
    onPhysicalCardStatusRetry: () -> Unit,
    onDigitalCardActivate: () -> Unit,
    onPhysicalCardActivate: () -> Unit,
    onDigitalCardRequest: () -> Unit,
    onTrackingCodeClick: () -> Unit,
    blockCardState: BlockCardViewModel.ScreenState,
    physicalCardTrackingIdState: LastOrderTrackingIdViewModel.ScreenState
) {

    // Captured here because the status widget's third callback needs a Context to open the support
    // links graph.
    val context = LocalContext.current

    // The top bar is empty, and the header is drawn inside the scrolling column instead, so it
    // scrolls away together with the rest of the content.
    Scaffold(
        topBar = {}
    ) {

        // All children share this one scroll state, so the page scrolls as a single unit. The page
        // background fills the full height even when the content is short.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colors.pageBackground()
                )
                .verticalScroll(
                    rememberScrollState()
                )
        ) {

            // The header gets 16dp of horizontal and top padding, matching the inset used by the
            // other widgets below it.
            DigitalAccountHeader(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = 16.dp
                    )
                    .padding(
                        top = 16.dp
                    )
            )

            // Credit and card states are passed in with both retry callbacks. A retry inside this
            // component therefore ends up in the screen's fetchCredit or fetchCardInfo lambdas.
            AccountDetailComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp
                    )
                    .padding(
                        top = 16.dp
                    )
                    .padding(
                        bottom = 16.dp
                    ),
                profile,
                creditState,
                cardState,
                onCreditRetry,
                onCardRetry
            )

            /**
             * Account Status
             */
            if (showAccountStatus) {
                // The section title appears only together with the status widget under it, because
                // both sit inside the showAccountStatus branch.
                Text(
                    text = stringResource(
                        StringRes.account_status
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp
                        )
                        .padding(
                            bottom = 8.dp
                        ),
                    color = MaterialTheme.colors.sectionTitleColor(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.subtitle1
                )

                // Arguments are positional: state, retry, and finally a lambda that opens the
                // support links graph from this fragment.
                AutoPhysicalCardRequestStatusWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    autoCardRequestStatusState,
                    onAutoCardRequestStatusRetry,
                    {
                        openSupportLinks(context)
                    }
                )
            }

            /**
             * Digital card
             */
            if (showDigitalCard) {

                // Every widget in this block gets the same cardState, so one fetchCardInfo result
                // drives the whole block. Only cardState's onRetry is wired here.
                DigitalCardComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    state = cardState,
                    onRetry = onCardRetry
                )

                // The callback reuses the auto-card-request CTA handler with a zero CTA code, a
                // zero code and an empty message. It therefore logs the same analytics event and
                // opens the same card-result destination.
                PhysicalCardStatusComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    isDark,
                    cardState,
                    { onAutoCardRequestStatusCtaClick(0, 0L, "") },
                    physicalCardStatusState,
                    onPhysicalCardStatusRetry
                )

                /**
                 * Activation
                 */
                DigitalCardActivationComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    isDark,
                    cardState,
                    onDigitalCardActivate
                )

                // Its callback, onPhysicalCardActivate, chooses between the delivery screen and
                // the status screen based on the configuration.
                PhysicalCardActivationComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    isDark,
                    cardState,
                    onPhysicalCardActivate
                )

                // Takes both the request state and the card state. Its callback opens a confirm
                // dialog before reqDigitalCardVM.requestDigitalCard runs.
                DigitalCardRequestComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    isDark,
                    digitalCardState,
                    cardState,
                    onDigitalCardRequest
                )

                // The last four arguments are all () -> Unit and are matched by position: home,
                // request options, block, activate. Swapping two of them would still compile but
                // would wire the wrong action.
                CardOptionsWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    isDark,
                    cardState,
                    blockCardState,
                    configuration,
                    onDigitalCardHomeClick,
                    onCardRequestOptionsClick,
                    onDigitalCardBlockClick,
                    onCardActivateClick
                )

                /**
                 * Tracking code
                 */
                TrackingCodeWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        )
                        .height(
                            50.dp
                        ),
                    cardState = cardState,
                    state = physicalCardTrackingIdState,
                    configuration = configuration,
                    onClick = onTrackingCodeClick
                )

                // Like the status widget above, this component sends its action through the CTA
                // handler with fixed zero arguments and an empty message.
                physicalCardRequestComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = 16.dp
                        )
                        .padding(
                            horizontal = 16.dp
                        ),
                    isDark,
                    cardState,
                    { onAutoCardRequestStatusCtaClick(0, 0L, "") }
                )
            }

            /**
             * Service store list
             */
            serviceStore?.let {
                // The negative 16dp offset pulls the list up into the bottom padding of the widget
                // above it. Repainting the page background keeps the overlap the same colour. The
                // list is drawn only when serviceStore is non-null.
                serviceStoreList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colors.pageBackground()
                        )
                        .offset(
                            y = (-16).dp
                        ),
                    list = it,
                    textStyle = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Each view model defaults to viewModel(), which scopes it to the nearest ViewModelStoreOwner. The
 * parameters let callers pass other instances.
 */
@Composable
fun DigitalAccountScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    profileViewModel: ProfileViewModel = viewModel(),
    reqDigitalCardVM: RequestDigitalCardViewModel = viewModel(),
    autoCardStatusVM: UserAutoCardRequestStatusViewModel = viewModel(),
    configVM: ClientConfigurationViewModel = viewModel(),
    creditVM: CreditViewModel = viewModel(),
    digitalCardVM: DigitalCardViewModel = viewModel(),
    physicalCardStatusVM: ShippingOrderViewModel = viewModel(),
    blockCardVM: BlockCardViewModel = viewModel(),
    physicalCardTrackingIdVM: LastOrderTrackingIdViewModel = viewModel()
) {
    val context = LocalContext.current
    // rememberSaveable keeps this flag across recompositions and configuration changes. After it
    // turns false, a rotation does not repeat the initial fetches.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // The value stays null until the LiveData emits, so every read of configurationResponse below
    // uses safe calls.
    val configurationResponse by configVM
        .configuration
        .observeAsState()

    // Read directly from the holder on each recomposition rather than observed, so a profile
    // change shows only when something else causes a recomposition.
    val profile = UserProfileHolder.getUserProfile()

    // Keyed on onCreate. Setting the flag to false at the end restarts the effect, and the if
    // guard makes that second run do nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {

            /**
             * Fetch credit
             */
            val narmSHNMY = SecurePrefs.get("shnmy")
            // Both saved values are read together; neither is decoded here.
            val narmACTNMR = SecurePrefs.get("actnmr")
            // If either saved value is empty, credit is fetched from the network and updates the
            // screen state. Otherwise both stored values are handed to showCredit, and no fetch is
            // made.
            if (narmSHNMY.isEmpty() || narmACTNMR.isEmpty()) {
                creditVM.fetchCredit(
                    withScreenState = true
                )
            } else {
                creditVM.showCredit(
                    shnmy = narmSHNMY,
                    actnmr = narmACTNMR
                )
            }

            /**
             * Fetch card
             */
            digitalCardVM.fetchCard()
            // Runs after fetchCard with a call status and a 1000 ms delay. The profile fetch below
            // waits 1500 ms, so the three requests start staggered.
            digitalCardVM.fetchCardInfo(
                withCallStatus = true,
                delayInMillis = 1000
            )

            /**
             * Fetch profile
             */
            profileViewModel.fetchProfile(
                false,
                delayInMillis = 1500
            )

            // Ends the one-time block. Because onCreate is this effect's key, the change also
            // cancels and relaunches the effect with the flag off.
            onCreate = false
        }
    }

    // Keyed on the state object, so it runs again each time the view model publishes a new state
    // instance.
    LaunchedEffect(digitalCardVM.state) {
        // Only a successful state updates the push flags. With a null result, both comparisons are
        // false, so both flags are cleared.
        if (digitalCardVM.state.status == CallStatus.SUCCESS) {
            PushNotificationHandler.isDigitalCardActive =
                digitalCardVM.state.result?.digitalCardStatus == DigitalCardStatus.ACTIVATED.get()
            PushNotificationHandler.isPhysicalCardActive =
                digitalCardVM.state.result?.physicalCardStatus == PhysicalCardStatus.ACTIVATED.get()
        }
    }

    // A successful digital card request reloads the whole fragment, so every section is rebuilt
    // with fresh data.
    LaunchedEffect(reqDigitalCardVM.state) {
        if (reqDigitalCardVM.state.status == CallStatus.SUCCESS) {
            FragmentReloader.reload(
                context,
                AppIds.digitalAccountFragment
            )
        }
    }

    // On a successful block, the analytics event fires once per new success state. The fragment
    // reloads only after the user taps the dialog button.
    LaunchedEffect(key1 = blockCardVM.state) {
        if (blockCardVM.state.status == CallStatus.SUCCESS) {
            AnalyticsEvents.blockCardSucceeded()
            // The dialog icon follows the isDark parameter, so it can differ from the system theme
            // when a caller overrides isDark.
            val icon = if (isDark) DrawableRes.ic_block_card_dark else DrawableRes.ic_block_card
            DialogHelper.showMessageDialog(
                title = context.getString(
                    StringRes.block_card_success_title
                ),
                message = context.getString(
                    StringRes.block_card_success_description
                ),
                icon = icon,
                onButtonClick = {
                    FragmentReloader.reload(
                        context,
                        AppIds.digitalAccountFragment
                    )
                }
            )
        }
    }

    // A successful tracking-id fetch navigates to the tracking screen, passing the result's id and
    // link.
    LaunchedEffect(key1 = physicalCardTrackingIdVM.state) {
        if (physicalCardTrackingIdVM.state.status == CallStatus.SUCCESS) {
            sendPhysicalCardTracking(
                context,
                trackingId = physicalCardTrackingIdVM.state.result?.trackingId,
                link = physicalCardTrackingIdVM.state.result?.link
            )
            // Reset moves the state away from SUCCESS. The effect reruns on that new state but
            // does not navigate a second time.
            physicalCardTrackingIdVM.reset()
        }
    }

    // While the auto card request service is allowed, manual card actions follow its response
    val showDigitalCard = if (profile?.allowCallingAutoCardRequestStatusService == true) {
        // When the profile allows the auto-request service, the card block shows only if the
        // status result enables manual card actions. For example, a null result gives false and
        // hides the block. With the flag false or the profile null, the block always shows.
        autoCardStatusVM.state.result?.enableUserManualCardAction == true
    } else {
        true
    }

    // Connects view-model states and actions to the layout. The retry lambdas call the same
    // fetchers as the initial load, but without delays.
    ContentSection(
        isDark = isDark,
        profile = profile,
        configuration = configurationResponse?.configuration,
        serviceStore = ClientConfiguration.getServices(
            ServiceStoreTags.DIGITAL_WALLET.get(),
            configurationResponse?.serviceStore
        ),
        showAccountStatus = profile?.allowCallingAutoCardRequestStatusService ?: false,
        showDigitalCard = showDigitalCard,
        digitalCardState = reqDigitalCardVM.state,
        creditState = creditVM.state,
        onCreditRetry = {
            creditVM.fetchCredit(
                withScreenState = true
            )
        },
        cardState = digitalCardVM.state,
        onCardRetry = {
            digitalCardVM.fetchCardInfo(
                withCallStatus = true
            )
        },
        autoCardRequestStatusState = autoCardStatusVM.state,
        onAutoCardRequestStatusRetry = { autoCardStatusVM.setLaunched(true) },
        onAutoCardRequestStatusCtaClick = { ctaCode, code, message ->
            AnalyticsEvents.autoCardRequestCtaClicked()
            openCardResult(
                context,
                ctaCode,
                code,
                message
            )
        },
        onCardRequestOptionsClick = {
            openCardRequestOptions(
                context,
                secondaryCardRequestEnabled = digitalCardVM.state.result?.secondaryCardRequestEnabled ?: false,
                rePrintCardRequestEnabled = digitalCardVM.state.result?.rePrintCardRequestEnabled ?: false
            )
        },
        onDigitalCardBlockClick = {
            DialogHelper.showConfirmDialog(
                message = context.getString(
                    StringRes.block_card_confirm_title
                ),
                icon = if (isDark) DrawableRes.ic_block_card_dark else DrawableRes.ic_block_card,
                onConfirm = { blockCardVM.blockCard() }
            )
        },
        onCardActivateClick = {
            DialogHelper.showConfirmDialog(
                message = context.getString(
                    StringRes.activate_card_confirm_title
                ),
                icon = if (isDark) DrawableRes.ic_activate_card_dark else DrawableRes.ic_activate_card_light,
                onConfirm = { digitalCardVM.activateCard(context) }
            )
        },
        onDigitalCardHomeClick = {
            openCardHome(context)
        },
        physicalCardStatusState = physicalCardStatusVM.state,
        onPhysicalCardStatusRetry = { physicalCardStatusVM.fetchShippingOrder(true) },
        onDigitalCardActivate = {
            openCardDetails(
                context,
                cardNumber = digitalCardVM.state.result?.cardNumber ?: ""
            )
        },
        onPhysicalCardActivate = {
            if (configurationResponse?.configuration?.cardConfig?.deliveryCodeEnable == true) {
                // Used only when the loaded configuration sets deliveryCodeEnable to true. The
                // card number falls back to an empty string when there is no card result.
                openCardDelivery(
                    context,
                    digitalCardVM.state.result?.cardNumber ?: ""
                )
            } else {
                // Also taken while the configuration is still null, because the condition compares
                // against true.
                openCardStatus(
                    context,
                    digitalCardVM.state.result?.cardNumber ?: ""
                )
            }
        },
        onDigitalCardRequest = {
            DialogHelper.showConfirmDialog(
                title = context.getString(
                    StringRes.confirm_digital_card_request
                ),
                message = context.getString(
                    StringRes.confirm_digital_card_request_description
                ),
                onConfirm = { reqDigitalCardVM.requestDigitalCard() }
            )
        },
        onTrackingCodeClick = {
            physicalCardTrackingIdVM.reset()
            physicalCardTrackingIdVM.fetchTrackingId(true)
        },
        blockCardState = blockCardVM.state,
        physicalCardTrackingIdState = physicalCardTrackingIdVM.state
    )
}

/**
 * Builds every state from mock JSON files in the assets folder with SUCCESS status, so each
 * section of ContentSection renders without a network or view models.
 */
@Preview
@Composable
private fun Preview() {
    // Assets come from the preview's Context. Each mock file below is read with AssetReader and
    // parsed with the single Gson instance.
    val mContext = LocalContext.current
    val gson = Gson()
    val creditJson = mContext.assets?.let {
        AssetReader.read(
            it,
            "mock/get_credit.json"
        )
    }

    // Parsed into the same response type that CreditViewModel.ScreenState wraps below.
    val creditResponse = gson.fromJson(
        creditJson,
        CreditResponseModel::class.java
    )

    val cardJson = mContext.assets?.let {
        AssetReader.read(
            it,
            "mock/digital_card_model_mock.json"
        )
    }

    // The card model is used both as cardState's result and, through it, by every widget in the
    // card block.
    val model = gson.fromJson(
        cardJson,
        DigitalCardModel::class.java
    )

    val json = mContext.assets?.let {
        AssetReader.read(
            it,
            "mock/shipping_order_mock.json"
        )
    }

    // The shipping order becomes the result of the physical card status state.
    val order = gson.fromJson(
        json, Order::class.java
    )

    // Generic types are erased at runtime, so Gson needs this TypeToken to parse the JSON into a
    // list of Category objects.
    val servicesTypeToken: Type =
        object : TypeToken<ArrayList<Category>>() {
        }.type

    val servicesJson = mContext.assets?.let {
        AssetReader.read(
            it,
            "mock/services_mock_1.json"
        )
    }

    // The same list is passed straight in as serviceStore, so the preview also draws the store
    // list.
    val services: ArrayList<Category> = gson.fromJson(
        servicesJson,
        servicesTypeToken
    )

    val statusJson = mContext.assets?.let {
        AssetReader.read(
            it,
            "mock/auto_physical_card_request_status_in_progress_mock.json"
        )
    }

    // The in-progress mock feeds the account-status widget, which appears because
    // showAccountStatus is forced to true below.
    val status = gson.fromJson(
        statusJson,
        UserAutoCardRequestStatusResponse::class.java
    )
    val profileJson = mContext.assets?.let {
        AssetReader.read(
            it, "mock/get_profile_mock.json"
        )
    }

    // A parsed profile is passed in, whereas the real screen reads it from UserProfileHolder.
    val userProfile = gson.fromJson(
        profileJson,
        UserProfileModel::class.java
    )

    WepodTheme(
        darkTheme = false
    ) {
        // Each state pairs a parsed result with CallStatus.SUCCESS, matching the shape the view
        // models publish after a successful call.
        val creditState = CreditViewModel.ScreenState(creditResponse, CallStatus.SUCCESS)
        val cardState = DigitalCardViewModel.CardState(model, CallStatus.SUCCESS)
        val autoCardRequestStatusState = UserAutoCardRequestStatusViewModel.ScreenState(status, CallStatus.SUCCESS)
        val physicalCardStatusState = ShippingOrderViewModel.ShippingOrderState(order, CallStatus.SUCCESS)
        // Built with its default arguments, since the preview does not exercise a request result.
        val digitalCardState = RequestDigitalCardViewModel.ScreenState()
        val configuration = Configuration(
            cardConfig = CardConfig(true, true, false)
        )
        // NOTHING is a status the screen's effects ignore, because they act only on SUCCESS.
        val blockCardState = BlockCardViewModel.ScreenState(status = CallStatus.NOTHING)
        val physicalCardTrackingIdState = LastOrderTrackingIdViewModel.ScreenState(
            PhysicalCardTrackingIdResponse("", ""),
            CallStatus.NOTHING
        )

        // Both optional blocks are forced on and all callbacks are no-ops, so the preview shows
        // the full layout and ignores taps.
        ContentSection(
            isDark = false,
            profile = userProfile,
            configuration = configuration,
            serviceStore = services,
            showAccountStatus = true,
            showDigitalCard = true,
            digitalCardState = digitalCardState,
            creditState = creditState,
            onCreditRetry = {},
            cardState = cardState,
            onCardRetry = {},
            autoCardRequestStatusState = autoCardRequestStatusState,
            onAutoCardRequestStatusRetry = {},
            onAutoCardRequestStatusCtaClick = { _, _, _ -> },
            onCardRequestOptionsClick = {},
            onDigitalCardBlockClick = {},
            onCardActivateClick = {},
            onDigitalCardHomeClick = {},
            physicalCardStatusState = physicalCardStatusState,
            onPhysicalCardStatusRetry = {},
            onDigitalCardActivate = {},
            onPhysicalCardActivate = {},
            onDigitalCardRequest = {},
            onTrackingCodeClick = {},
            blockCardState = blockCardState,
            physicalCardTrackingIdState = physicalCardTrackingIdState
        )
    }
}

/**
 * Navigates from the digital account fragment to the card-result destination, carrying the CTA
 * code, code and message unchanged.
 */
private fun openCardResult(
    context: Context,
    ctaCode: Int,
    code: Long,
    message: String
) {
    NavigationHelper.navigate(
        context,
        AppIds
            .digitalAccountFragment,
        DigitalAccountFragmentDirections.toCardResult(
            ctaCode,
            code,
            message
        )
    )
}

/**
 * Opens card details for the given number. The screen passes an empty string when no card result
 * exists.
 */
private fun openCardDetails(
    context: Context,
    cardNumber: String
) {
    NavigationHelper.navigate(
        context,
        AppIds
            .digitalAccountFragment,
        DigitalAccountFragmentDirections.toCardDetails(cardNumber)
    )
}

/**
 * Called by the tracking effect after a successful fetch. Null id or link values become empty
 * strings before the direction is built.
 */
private fun sendPhysicalCardTracking(
    context: Context,
    trackingId: String?,
    link: String?
) {
    NavigationHelper.navigate(
        context,
        AppIds
            .digitalAccountFragment,
        DigitalAccountFragmentDirections.toPhysicalCardTracking(
            trackingId ?: "",
            link ?: ""
        )
    )
}

/**
 * Public, unlike most of the helpers here. It opens the delivery destination for the given card
 * number.
 */
fun openCardDelivery(
    context: Context,
    cardNumber: String
) {
    NavigationHelper.navigate(
        context,
        AppIds
            .digitalAccountFragment,
        DigitalAccountFragmentDirections.toCardDelivery(cardNumber)
    )
}

/**
 * Opens the card status destination, passing the card number and a fixed true as its second
 * argument.
 */
fun openCardStatus(
    context: Context,
    cardNumber: String
) {
    NavigationHelper.navigate(
        context,
        AppIds.digitalAccountFragment,
        DigitalAccountFragmentDirections.toCardStatus(
            cardNumber,
            true
        )
    )
}

/**
 * Navigates to the card home destination with no arguments.
 */
private fun openCardHome(
    context: Context
) {
    NavigationHelper.navigate(
        context,
        AppIds.digitalAccountFragment,
        DigitalAccountFragmentDirections.toCardHome()
    )
}

/**
 * Both flags come from the card result, defaulting to false when the result or the field is
 * missing.
 */
private fun openCardRequestOptions(
    context: Context,
    secondaryCardRequestEnabled: Boolean,
    rePrintCardRequestEnabled: Boolean
) {
    NavigationHelper.navigate(
        context,
        AppIds.digitalAccountFragment,
        DigitalAccountFragmentDirections.toCardRequestOptions(
            secondaryCardRequestEnabled,
            rePrintCardRequestEnabled
        )
    )
}

/**
 * Opens the support links graph from the digital account fragment, passing a fixed false flag.
 */
private fun openSupportLinks(
    context: Context
) {
    NavigationHelper.navigateToGraph(
        context,
        AppIds.digitalAccountFragment,
        AppIds.graph_support_links,
        false
    )
}
