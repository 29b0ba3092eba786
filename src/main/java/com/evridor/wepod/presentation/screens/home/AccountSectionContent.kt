/*
 * Renders the scrollable body of the home screen as a Compose content lambda. invoke opens one
 * column layout node and emits its children in a fixed order, then closes the node. The order is:
 * the top ServiceStoreSection, an optional HomePageMessage, AccountSliderComponent, either
 * installments or a spacer, an optional TrackingIdWidget, an optional
 * AutoPhysicalCardRequestStatusWidget, and the bottom ServiceStoreSection. Boolean flags from the
 * constructor decide which optional children appear, while the screen states and callbacks are
 * passed on to the child composables. Callbacks for the slider are kept in remembered wrappers, so
 * the same lambda instance survives recompositions until its source callback changes.
 */
package com.evridor.wepod.presentation.screens.home

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.HomePageMessageConfig
import com.evridor.wepod.presentation.screens.digitalaccount.components.AutoPhysicalCardRequestStatusWidget
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.screens.home.components.AccountSliderComponent
import com.evridor.wepod.presentation.screens.home.components.HomePageMessage
import com.evridor.wepod.presentation.screens.home.components.TrackingIdWidget
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.home.viewmodel.AccountCreditViewModel
import com.evridor.wepod.presentation.screens.home.viewmodel.CreditViewModel
import com.evridor.wepod.presentation.screens.home.viewmodel.UserTotalDebitsViewModel
import com.evridor.wepod.presentation.screens.installmentlist.InstallmentsWidget
import com.evridor.wepod.presentation.util.UiEvent

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Scrollable body of the home screen: services, message card, account slider,
 * installments, physical card tracking and the auto card request status.
 */
internal class AccountSectionContent(
    private val showMessageCard: Boolean,
    private val showMessageBanner: Boolean,
    private val topServices: ArrayList<*>,
    private val messageConfig: HomePageMessageConfig?,
    private val canCloseMessage: Boolean,
    private val isMessageHighlighted: Boolean,
    private val onMessageClick: () -> Unit,
    private val onMessageClose: () -> Unit,
    private val onMessageDismiss: () -> Unit,
    private val accounts: List<*>,
    private val onAccountTypeSelected: (AccountType) -> Unit,
    private val onAccountTypeChanged: (AccountType) -> Unit,
    private val onAccountTypeTapped: (AccountType) -> Unit,
    private val creditState: CreditViewModel.CreditScreenState,
    private val accountCreditState: AccountCreditViewModel.AccountCreditScreenState,
    private val onAccountSliderChanged: (AccountType) -> Unit,
    private val onAccountSwitch: (AccountType?) -> Unit,
    private val onAccountSliderClick: () -> Unit,
    private val showInstallments: Boolean,
    private val debitsState: UserTotalDebitsViewModel.ScreenState,
    private val onDebitsDetailClick: () -> Unit,
    private val onDebitsPayClick: () -> Unit,
    private val showPhysicalCard: Boolean,
    private val userProfile: UserProfileModel?,
    private val userState: UserViewModel.UserState,
    private val showAutoCardRequest: Boolean,
    private val onAutoCardPrimary: () -> Unit,
    private val onAutoCardSecondary: () -> Unit,
    private val bottomServices: ArrayList<*>
) : (PaddingValues, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // When the change flags show no new arguments and the composer is skipping, the group is
        // skipped and the UI emitted earlier stays as it is.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A trace section is opened only while a system trace is recording, and it must be closed
        // by the matching traceEventEnd at the end of invoke.
        if (isTraceInProgress()) {
            traceEventStart(615451870, changed, -1, "com.evridor.wepod.presentation.screens.home.ContentSection.<anonymous>.<anonymous> (HomeScreen.kt:597)")
        }
        val companion = Modifier
        val fillModifier = SizeKt.f(companion, 0.0f, 1, null)
        val theme = MaterialTheme
        val stable = MaterialTheme.`$stable`
        // The column modifier chains the theme background colour, a scroll state from ScrollKt.c
        // and a 64 dp value given to PaddingKt.m. The same background colour is looked up again
        // for both service sections.
        val columnModifier = PaddingKt.m(ScrollKt.g(BackgroundKt.d(fillModifier, ThemeColors.backgroundColor(theme.getColorScheme(composer, stable), composer, 0), null, 2, null), ScrollKt.c(0, composer, 0, 1), false, null, false, 14, null), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(64f), 7, null)
        // Children are stacked from the top and aligned to the start edge.
        val measurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        // A missing applier is reported through invalidApplier before any node is touched.
        if (composer.applier == null) {
            ComposablesKt.invalidApplier()
        }
        // The node opened here stays open until composer.endNode near the end, so every child
        // emitted below belongs to this column. The two calls must stay paired.
        composer.startReusableNode()
        // On the first composition a new ComposeUiNode is created; on later passes the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The measure policy, the composition locals, the key hash and the materialized modifier
        // are each handed to the node with its matching ComposeUiNode setter.
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, nodeCompanion.SetMeasurePolicy)
        Updater.c(updater, localMap, nodeCompanion.SetResolvedCompositionLocals)
        val setCompositeKeyHash = nodeCompanion.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash causes no node update on recomposition.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodeCompanion.SetModifier)
        // When neither the message card nor the banner shows, the top services get the bare
        // Modifier. Otherwise a 16 dp value is chained on through PaddingKt.m.
        ServiceStoreSection(BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null).then(if (!showMessageCard && !showMessageBanner) companion else PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(16f), 7, null)), ThemeColors.backgroundColor(theme.getColorScheme(composer, stable), composer, 0), null, 2, null), topServices, composer, 0, 0)
        // The message sits in a replace group, so toggling showMessageCard or showMessageBanner
        // swaps only this slot and leaves the groups after it alone.
        composer.startReplaceGroup(2055056853)
        if (showMessageCard || showMessageBanner) {
            HomePageMessage(PaddingKt.k(companion, Dp.constructor_impl(16f), 0.0f, 2, null), messageConfig, canCloseMessage, isMessageHighlighted, onMessageClick, onMessageClose, onMessageDismiss, composer, 6)
        }
        composer.endReplaceGroup()
        // Each of the four blocks from here remembers a lambda that forwards to one constructor
        // callback. A lambda is rebuilt only on first composition (Composer.Empty) or when
        // composer.changed reports a different callback, so the slider receives a stable instance
        // across recompositions.
        composer.startReplaceGroup(5004770)
        val selectedChanged = composer.changed(onAccountTypeSelected)
        val selectAction = onAccountTypeSelected
        var selectedValue = composer.rememberedValue()
        if (selectedChanged || selectedValue === Composer.Empty) {
            selectedValue = { type: AccountType -> selectAction.invoke(type) }
            composer.updateRememberedValue(selectedValue)
        }
        val rememberedSelected = selectedValue as (AccountType) -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val typeChanged = composer.changed(onAccountTypeChanged)
        val changeAction = onAccountTypeChanged
        var changedValue = composer.rememberedValue()
        if (typeChanged || changedValue === Composer.Empty) {
            changedValue = { type: AccountType -> changeAction.invoke(type) }
            composer.updateRememberedValue(changedValue)
        }
        val rememberedChanged = changedValue as (AccountType) -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val tappedChanged = composer.changed(onAccountTypeTapped)
        val tapAction = onAccountTypeTapped
        var tappedValue = composer.rememberedValue()
        if (tappedChanged || tappedValue === Composer.Empty) {
            tappedValue = { type: AccountType -> tapAction.invoke(type) }
            composer.updateRememberedValue(tappedValue)
        }
        val rememberedTapped = tappedValue as (AccountType) -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val switchChanged = composer.changed(onAccountSwitch)
        val switchAction = onAccountSwitch
        var switchValue = composer.rememberedValue()
        if (switchChanged || switchValue === Composer.Empty) {
            switchValue = { type: AccountType? -> switchAction.invoke(type) }
            composer.updateRememberedValue(switchValue)
        }
        val rememberedSwitch = switchValue as (AccountType?) -> Unit
        composer.endReplaceGroup()
        // Only the select, change, tap and switch callbacks go through remembered wrappers;
        // onAccountSliderChanged and onAccountSliderClick are passed as they are.
        AccountSliderComponent(null, accounts, rememberedSelected, rememberedChanged, rememberedTapped, creditState, accountCreditState, onAccountSliderChanged, rememberedSwitch, onAccountSliderClick, composer, 0, 1)
        // Each branch has its own group key, so flipping showInstallments replaces the
        // installments widget with a 16 dp spacer, and back, instead of reusing its slots.
        if (showInstallments) {
            composer.startReplaceGroup(-716542118)
            val padding = 16f
            // The installments widget receives the debits state and both debits callbacks, along
            // with a modifier built from 16 dp values.
            InstallmentsWidget(PaddingKt.m(PaddingKt.k(companion, Dp.constructor_impl(padding), 0.0f, 2, null), 0.0f, Dp.constructor_impl(padding), 0.0f, Dp.constructor_impl(padding), 5, null), debitsState, onDebitsDetailClick, onDebitsPayClick, composer, 6, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-716207473)
            SpacerKt.Spacer(SizeKt.i(companion, Dp.constructor_impl(16f)), composer, 6)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(2055109592)
        // The whole tracking card sits in one replace group, so when it is absent the slot layout
        // for the groups after it stays consistent.
        if (showPhysicalCard) {
            val padding = 16f
            val cardModifier = PaddingKt.m(PaddingKt.k(companion, Dp.constructor_impl(padding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(padding), 7, null)
            val profile = userProfile
            // trackingId is null when there is no profile or no last order tracking record.
            val trackingId = profile?.lastOrderTrackingId?.trackingId
            val isLoading = userState.isLoading
            val isFailed = userState.isFailed
            val isSucceeded = userState.isSucceeded
            composer.startReplaceGroup(5004770)
            // changedInstance compares the profile by reference, so a new profile object rebuilds
            // the click lambda even if its contents are equal.
            val profileChanged = composer.changedInstance(profile)
            var trackingClick = composer.rememberedValue()
            if (profileChanged || trackingClick === Composer.Empty) {
                // Opens the tracking link of the last physical card order, if there is one.
                trackingClick = {
                    val link = profile?.lastOrderTrackingId?.link
                    if (link != null && link.length != 0) {
                        // The link is read from the captured profile at click time. A null or
                        // empty link makes the click do nothing; otherwise a UrlEvent is posted on
                        // the default EventBus.
                        EventBus.getDefault().post(UiEvent.UrlEvent(link, false, false, 4, null))
                    }
                }
                composer.updateRememberedValue(trackingClick)
            }
            val rememberedTrackingClick = trackingClick as () -> Unit
            composer.endReplaceGroup()
            // The widget receives trackingId and the loading, failed and succeeded flags of
            // userState. The remembered click is keyed only on the profile, not on userState.
            TrackingIdWidget(cardModifier, trackingId, isLoading, isFailed, isSucceeded, rememberedTrackingClick, composer, 6, 0)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(2055135278)
        // Shown only when showAutoCardRequest is set; the widget gets the whole userState plus the
        // primary and secondary callbacks.
        if (showAutoCardRequest) {
            val padding = 16f
            AutoPhysicalCardRequestStatusWidget(PaddingKt.m(PaddingKt.k(companion, Dp.constructor_impl(padding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, Dp.constructor_impl(padding), 7, null), userState, onAutoCardPrimary, onAutoCardSecondary, true, null, composer, 24582, 32)
        }
        composer.endReplaceGroup()
        // Unlike the top section, the bottom services section gets no spacing that depends on the
        // message.
        ServiceStoreSection(BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ThemeColors.backgroundColor(theme.getColorScheme(composer, stable), composer, 0), null, 2, null), bottomServices, composer, 0, 0)
        // Closes the column node opened by startReusableNode; every child above is already emitted
        // by this point.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
