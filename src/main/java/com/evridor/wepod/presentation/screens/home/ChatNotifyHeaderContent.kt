/*
 * Builds the header of the home screen as a Compose content lambda. invoke passes to
 * renderContent, which derives icons, colours, visibility flags and click handlers from the
 * constructor values and hands them all to a single ServiceHeaderCard call. The chat notify type
 * picks the chat icon colour and whether the badge shows. The beta flag hides the support icon and
 * adds a lab icon whose click opens an alert, and the bell flags choose between the rotated and
 * vertical bell drawables. Click handlers are remembered lambdas that are rebuilt only when the
 * values they capture change. Each optional painter load sits in its own replace group, so
 * switching a flag on or off keeps the composition slots aligned.
 */
package com.evridor.wepod.presentation.screens.home

import android.content.Context

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.SupportConfig
import com.evridor.wepod.presentation.components.util.ServiceHeaderCard
import com.evridor.wepod.presentation.screens.chat.enums.ChatNotifyType
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.showAlertDialog

import org.greenrobot.eventbus.EventBus

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Header of the home screen: title, chat, smart support, beta and notification bell icons.
 */
internal class ChatNotifyHeaderContent(
    private val notifyType: ChatNotifyType,
    private val showSmartSupportNew: Boolean,
    private val isBeta: Boolean,
    private val isSupportEnabled: Boolean,
    private val showBellIcon: Boolean,
    private val isBellRotated: Boolean,
    private val onBellClick: () -> Unit,
    private val userProfile: UserProfileModel?,
    private val storyState: StoriesViewModel.ScreenState,
    private val onStoriesClick: () -> Unit,
    private val onMenuClick: () -> Unit,
    private val supportConfig: SupportConfig?,
    private val context: Context,
    private val onBetaClick: () -> Unit,
    private val onChatClick: () -> Unit
) : (Composer, Int) -> Unit {

    /**
     * invoke holds no logic of its own; all of the work happens in renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        // When the change flags show nothing new and the composer is skipping, the header is left
        // as it was emitted before.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1145120934, changed, -1, "com.evridor.wepod.presentation.screens.home.ContentSection.<anonymous>.<anonymous> (HomeScreen.kt:546)")
        }
        val title = StringResources_androidKt.stringResource(StringRes.wePod, composer, 0)
        // The badge shows for every notify type other than NOTHING.
        val showNotifyBadge = notifyType != ChatNotifyType.NOTHING
        composer.startReplaceGroup(949601223)
        // Only UN_MUTED uses the theme accent colour; every other type, including NOTHING, falls
        // back to the neutral colour.
        val chatIconColor = if (notifyType == ChatNotifyType.UN_MUTED) {
            ThemeColors.accentColor(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0)
        } else {
            AppColors.neutralColor()
        }
        composer.endReplaceGroup()
        // The chat painter loads on every pass, outside any conditional group.
        val chatPainter = PainterResources_androidKt.painterResource(DrawableRes.ic_chat_rocket, composer, 0)
        composer.startReplaceGroup(949608155)
        var bellPainter: Painter? = null
        // smartSupportPainter stays null unless showSmartSupportNew is set, and bellPainter stays
        // null unless showBellIcon is set.
        val smartSupportPainter = if (showSmartSupportNew) PainterResources_androidKt.painterResource(DrawableRes.ic_smart_support_new, composer, 0) else null
        composer.endReplaceGroup()
        // The support icon appears only outside beta and only when support is enabled.
        val showSupportIcon = !isBeta && isSupportEnabled
        composer.startReplaceGroup(949624131)
        // betaPainter is null outside beta, so the card gets no lab icon in that case.
        val betaPainter = if (isBeta) PainterResources_androidKt.painterResource(DrawableRes.ic_lab, composer, 0) else null
        composer.endReplaceGroup()
        composer.startReplaceGroup(949641157)
        if (showBellIcon) {
            val bellIcon: Int
            // Each bell drawable loads in its own nested group, and the single endReplaceGroup
            // after painterResource closes whichever one was opened.
            if (isBellRotated) {
                composer.startReplaceGroup(949643317)
                bellIcon = DrawableRes.ic_bell_rotate
            } else {
                composer.startReplaceGroup(949645015)
                bellIcon = DrawableRes.ic_bell_vertical
            }
            bellPainter = PainterResources_androidKt.painterResource(bellIcon, composer, 0)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // The bell counts as ringing only when it is both shown and rotated.
        val bellRinging = showBellIcon && isBellRotated
        composer.startReplaceGroup(949653681)
        val bellClick: () -> Unit
        // When the bell is shown, the caller's handler is used directly with no wrapper.
        if (showBellIcon) {
            bellClick = onBellClick
        } else {
            // Without the bell the click does nothing.
            composer.startReplaceGroup(1849434622)
            var noOpClick = composer.rememberedValue()
            // The no-op is remembered with no key, so it is created once and reused for as long as
            // this slot lives.
            if (noOpClick === Composer.Empty) {
                noOpClick = {}
                composer.updateRememberedValue(noOpClick)
            }
            bellClick = noOpClick as () -> Unit
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        // The menu wrapper is rebuilt only when onMenuClick changes, which gives the card a stable
        // lambda.
        val menuChanged = composer.changed(this.onMenuClick)
        val menuAction = this.onMenuClick
        var menuClick = composer.rememberedValue()
        if (menuChanged || menuClick === Composer.Empty) {
            menuClick = { menuAction.invoke() }
            composer.updateRememberedValue(menuClick)
        }
        val rememberedMenuClick = menuClick as () -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        // composer.changed compares supportConfig by equality. The deep link is read from the
        // captured config at click time and is null when either the config or homeButtonDeepLink
        // is null.
        val supportChanged = composer.changed(supportConfig)
        val config = supportConfig
        var supportClick = composer.rememberedValue()
        if (supportChanged || supportClick === Composer.Empty) {
            supportClick = {
                EventBus.getDefault().post(UiEvent.UrlEvent(config?.homeButtonDeepLink, false, false, 4, null))
            }
            composer.updateRememberedValue(supportClick)
        }
        val rememberedSupportClick = supportClick as () -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1746271574)
        // The beta handler is rebuilt when isBeta, the Context instance or onBetaClick changes,
        // and it captures the current values of all three.
        val betaChanged = composer.changed(isBeta) or composer.changedInstance(context) or composer.changed(onBetaClick)
        val beta = isBeta
        val currentContext = context
        val betaAction = onBetaClick
        var betaClick = composer.rememberedValue()
        if (betaChanged || betaClick === Composer.Empty) {
            betaClick = {
                if (beta) {
                    // If isBeta was false when the lambda was built, the click does nothing.
                    // Otherwise an alert dialog opens with the beta description text, and
                    // onBetaClick is handed to it wrapped in a lambda.
                    showAlertDialog(false, false, null, null, currentContext.getString(StringRes.beta_alert_description), null, null, null, { betaAction.invoke() }, 239, null)
                }
            }
            composer.updateRememberedValue(betaClick)
        }
        val rememberedBetaClick = betaClick as () -> Unit
        composer.endReplaceGroup()
        // One call hands every derived value to ServiceHeaderCard; the bell click here is the
        // remembered no-op whenever the bell is hidden.
        ServiceHeaderCard(null, false, userProfile, isSupportEnabled, storyState, onStoriesClick, 0L, 0L, 0L, 0L, chatIconColor, 0L, 0L, 0L, title, true, chatPainter, rememberedMenuClick, showNotifyBadge, false, smartSupportPainter, rememberedSupportClick, bellRinging, bellPainter, bellClick, showSupportIcon, betaPainter, rememberedBetaClick, onChatClick, composer, 0, 196608, 0, 539587)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
