/*
 * Builds a scrolling developer settings screen of four card groups (logs, config, editor and UI
 * tests), each under a GroupHeader, with one ButtonWithDividerVertical per tool. Most buttons
 * resolve the hosting activity from the composition's Context with findActivity and then ask the
 * optional AppHelper to show a dialog or bottom sheet instance on that activity. The story creator
 * row instead navigates through DialogNavigator between two navigation ids. The cache row goes
 * through a confirm dialog before touching the optional StoriesViewModel. The satna row opens an
 * item picker that reads and writes the mock transaction status kept by SmartTransferUtil. Both
 * parameters default to null, and every use of them is a safe call, so a caller that omits them,
 * such as the preview, still gets the full layout, but the helper dialogs and the cache reset are
 * skipped.
 */
package com.evridor.wepod.presentation.screens.setting

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.id as IdRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.enums.TransactionStatus
import com.evridor.wepod.common.util.AppHelper
import com.evridor.wepod.data.network.logger.NetworkStatusLoggerDialog
import com.evridor.wepod.data.network.system.SslPinningDialog
import com.evridor.wepod.data.podchat.system.PodChatStatusLoggerDialog
import com.evridor.wepod.presentation.components.button.ButtonWithDividerVertical
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.screens.setting.components.GroupHeader
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtil
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.DialogNavigator
import com.evridor.wepod.presentation.util.DialogUtils
import com.evridor.wepod.presentation.util.findActivity
import com.evridor.wepod.view.dialogs.SelectItemDialog
import com.evridor.wepod.view.fragments.autoupdate.AutoUpdateBottomSheet
import com.evridor.wepod.view.fragments.inapprating.SubmitInAppRatingDialog
import com.evridor.wepod.view.fragments.referral.ReferralCodeSubmitBottomSheetDialog
import com.evridor.wepod.view.fragments.setting.dev.DeviceInfoDialog
import com.evridor.wepod.view.fragments.setting.dev.EventLogDialog
import com.evridor.wepod.view.fragments.setting.dev.OnBoardingDialog
import com.evridor.wepod.view.fragments.setting.dev.ScreenNamesDialog
import com.evridor.wepod.view.fragments.setting.dev.SelectAutoPhysicalCardRequestDialog
import com.evridor.wepod.view.fragments.setting.dev.TimeOutSettingDialog

// The tools only open their dialogs when the app version name contains "beta".
@Composable
fun DeveloperToolsScreen(model: StoriesViewModel? = null, appHelper: AppHelper? = null) {
    // Read once per composition and captured by every click handler below: findActivity walks it
    // to an activity, the story creator passes it to DialogNavigator, and the cache and satna rows
    // use it for strings and the picker.
    val context = LocalContext.current
    // The outer Column fills the height and scrolls vertically, so the stacked cards can grow past
    // the screen without being cut off.
    AppScaffold(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .background(
                        color = ThemeColors.screenBackground(
                            MaterialTheme.colorScheme
                        )
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each group is a header followed by a card Column with the same modifier chain.
                // Padding comes first to inset the card, then the 1dp shadow and the 12dp rounded
                // clip, and the background last so the card color is painted only inside the
                // clipped rounded shape.
                GroupHeader(text = stringResource(id = StringRes.developer_tools_log))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            color = ThemeColors.cardBackground(MaterialTheme.colorScheme)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // In this card the first row turns off its top divider and the last row turns
                    // off its bottom divider, so lines appear only between rows.
                    ButtonWithDividerVertical(
                        text = stringResource(id = StringRes.developer_tools_device_info),
                        showTopDivider = false,
                        onClick = {
                            findActivity(context)?.let {
                                if ("4.4.1".contains("beta"))
                                // apply makes appHelper the receiver, so showDialog is called
                                // unqualified while `it` still refers to the activity from the
                                // enclosing let. A null appHelper turns the call into a no-op.
                                appHelper?.apply {
                                    showDialog(it, DeviceInfoDialog.newInstance())
                                }
                            }
                        }
                    )
                    // The web service log row opens NetworkStatusLoggerDialog through the same
                    // activity-then-helper path as the device info row.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_webservice_log
                        ),
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta"))
                                // With also, the helper becomes `it`, which is why the outer let
                                // names its value `activity` explicitly: both values stay
                                // reachable without shadowing.
                                appHelper?.also {
                                    it.showDialog(activity, NetworkStatusLoggerDialog.newInstance())
                                }
                            }
                        }
                    )
                    // Opens the chat SDK status log dialog on the resolved activity.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_chat_sdk_log
                        ),
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    // Same also pattern as the row above; nothing is shown when
                                    // findActivity returns null or appHelper is absent.
                                    appHelper?.also {
                                        it.showDialog(activity, PodChatStatusLoggerDialog.newInstance())
                                    }
                                }
                            }
                        }
                    )
                    // Last row of the log card, so showBottomDivider is false to keep a line from
                    // running into the card's rounded bottom edge.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_event_log
                        ),
                        showBottomDivider = false,
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    // EventLogDialog gets a fresh instance on each click, created
                                    // by newInstance inside the handler rather than held in state.
                                    appHelper?.also {
                                        it.showDialog(activity, EventLogDialog.newInstance())
                                    }
                                }
                            }
                        }
                    )
                }
                // The config card repeats the log card's modifier chain so both cards keep the
                // same inset, shadow and corner radius.
                GroupHeader(text = stringResource(id = StringRes.developer_tools_config_title))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            color = ThemeColors.cardBackground(MaterialTheme.colorScheme)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The SSL pinning row is first in its card, so its top divider is suppressed.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_ssl_pinning
                        ),
                        showTopDivider = false,
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta"))
                                // Uses also with an explicitly named activity, the same shape as
                                // the web service log row.
                                appHelper?.also {
                                    it.showDialog(activity, SslPinningDialog.newInstance())
                                }
                            }
                        }
                    )
                    // Last row in the config card, so its bottom divider is off.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_show_screen_names
                        ),
                        showBottomDivider = false,
                        onClick = {
                            findActivity(context)?.let {
                                if ("4.4.1".contains("beta")) {
                                    // run, like apply, makes appHelper the receiver, so showDialog
                                    // is called unqualified and `it` passed to it is the activity
                                    // from let.
                                    appHelper?.run {
                                        showDialog(
                                            it,
                                            ScreenNamesDialog.newInstance()
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
                // The editor card holds a single row, so only its top divider is turned off and
                // the card's rounded clip frames it alone.
                GroupHeader(text = stringResource(id = StringRes.developer_tools_editor_title))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            color = ThemeColors.cardBackground(MaterialTheme.colorScheme)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This is the only row here that navigates instead of showing a helper dialog.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_story_creator
                        ),
                        showTopDivider = false,
                        onClick = {
                            findActivity(context)?.let {
                                if ("4.4.1".contains("beta")) {
                                    // DialogNavigator receives the raw context together with the
                                    // developer tools fragment id and the story editor graph id.
                                    // The activity found by the enclosing let is used only as a
                                    // null check and is not passed on.
                                    DialogNavigator.navigate(
                                        context,
                                        IdRes.developerToolsFragment,
                                        IdRes.graph_story_editor
                                    )
                                }
                            }
                        }
                    )
                }
                GroupHeader(text = stringResource(id = StringRes.developer_tools_ui_test_title))
                // This last card adds 16dp of bottom padding before the shadow, so the end of the
                // scroll leaves a gap below the card.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .shadow(
                            elevation = 1.dp,
                            shape = RoundedCornerShape(12.dp),
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            color = ThemeColors.cardBackground(MaterialTheme.colorScheme)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Opens the referral code submit bottom sheet through the same helper path
                    // used for the dialogs.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_referral
                        ),
                        showTopDivider = false,
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    // Keeps the explicit `activity` name so that `it` can refer to
                                    // the helper inside also.
                                    appHelper?.also {
                                        it.showDialog(activity, ReferralCodeSubmitBottomSheetDialog.newInstance())
                                    }
                                }
                            }
                        }
                    )
                    // Opens the in-app rating submission dialog so it can be checked on demand.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_in_app_rate
                        ),
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    // Each click builds a new SubmitInAppRatingDialog instance.
                                    appHelper?.also {
                                        it.showDialog(activity, SubmitInAppRatingDialog.newInstance())
                                    }
                                }
                            }
                        }
                    )
                    // Opens the auto-update sheet with fixed sample arguments, so it can be viewed
                    // without a real update being available.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_auto_update
                        ),
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    appHelper?.also {
                                        // The arguments are fixed: forceUpdate is false, and the
                                        // description is a multi-line literal whose trimIndent
                                        // strips the shared leading whitespace, leaving one bullet
                                        // per line.
                                        it.showDialog(
                                            activity,
                                            AutoUpdateBottomSheet.newInstance(
                                                forceUpdate = false,
                                                version = "4.0.0",
                                                url = "https://google.com",
                                                description = """
                                                    - اضافه شدن ری اکشن
                                                    - اضافه شدن بازپرداخت تسهیلات برآیند
                                                    - بهبود عملکرد اپلیکیشن
                                                    - رفع باگ و بهبود عملکرد
                                                """.trimIndent()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    )
                    // Opens the onboarding dialog through the shared helper path.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_on_boarding
                        ),
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    // Shows OnBoardingDialog on the resolved activity when a
                                    // helper is present.
                                    appHelper?.also {
                                        it.showDialog(activity, OnBoardingDialog.newInstance())
                                    }
                                }
                            }
                        }
                    )
                    // showBottomDivider is set to true here, so a line separates this row from the
                    // time-out row that follows.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_auto_physical_card_request_setting
                        ),
                        showBottomDivider = true,
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    // Opens the dialog for choosing the auto physical card request
                                    // setting.
                                    appHelper?.also {
                                        it.showDialog(activity, SelectAutoPhysicalCardRequestDialog.newInstance())
                                    }
                                }
                            }
                        }
                    )
                    // Opens the time-out setting dialog. Its bottom divider is off, as are those
                    // of the two rows after it.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_time_out_setting
                        ),
                        showBottomDivider = false,
                        onClick = {
                            findActivity(context)?.let { activity ->
                                if ("4.4.1".contains("beta")) {
                                    // Same also pattern as the neighbouring rows, with the
                                    // activity named explicitly.
                                    appHelper?.also {
                                        it.showDialog(activity, TimeOutSettingDialog.newInstance())
                                    }
                                }
                            }
                        }
                    )
                    // This handler skips findActivity and the helper. It shows the confirm dialog
                    // directly, and resetStoriesCache runs only from that dialog's action callback
                    // and only when a model was passed in.
                    ButtonWithDividerVertical(
                        text = stringResource(id = StringRes.story_cache_reset),
                        showBottomDivider = false,
                        onClick = {
                            DialogUtils.showConfirmDialog(
                                showMessageDialog = true,
                                onMessageDialogClick = {
                                    model?.resetStoriesCache()
                                },
                                messageActionBtnText = context.getString(StringRes.story_caches_reset),
                                messageImageRes = DrawableRes.ic_tick_green_border
                            )
                        }
                    )
                    // Delegates to showSatnaMockDialog with the composition's context, so the
                    // picker is built from the current mock state each time the row is clicked.
                    ButtonWithDividerVertical(
                        text = stringResource(
                            id = StringRes.developer_tools_satna_setting
                        ),
                        showBottomDivider = false,
                        onClick = {
                            showSatnaMockDialog(context)
                        }
                    )
                }
            }
        }
    )
}

/**
 * Preview of the screen in the light theme.
 */
@Preview
@Composable
private fun Preview() {
    // The screen is called with no arguments, so the preview renders the full layout while every
    // helper and model call is skipped by its safe call.
    Theme(darkTheme = false) {
        DeveloperToolsScreen()
    }
}

/**
 * Shows a four-row picker for the mock settlement outcome. The rows are built fresh from
 * SmartTransferUtil's current state on each call, so the check icon reflects the latest choice.
 */
fun showSatnaMockDialog(context: Context) {
    // The off row has id -1 and is checked when isMockEnabled() is false. Each other row uses its
    // TransactionStatus get() value as its id and is checked when getMockStatus() equals that
    // value. For example, after SettlementDone is stored, only the success row shows
    // ic_success_solid, as long as the mock counts as enabled. The click handler passes its
    // argument straight to setMockStatus.
    DialogUtils.showItemsDialog(
        title = context.getString(StringRes.developer_tools_satna_setting),
        items = listOf(
            SelectItemDialog.Item(
                title = context.getString(StringRes.turn_off),
                id = -1,
                icon = if (!SmartTransferUtil.isMockEnabled()) DrawableRes.ic_success_solid else null
            ),
            SelectItemDialog.Item(
                title = context.getString(StringRes.success),
                id = TransactionStatus.SettlementDone.get(),
                icon = if (SmartTransferUtil.getMockStatus() == TransactionStatus.SettlementDone.get()) DrawableRes.ic_success_solid else null
            ),
            SelectItemDialog.Item(
                title = context.getString(StringRes.unknown),
                id = TransactionStatus.SettlementRequested.get(),
                icon = if (SmartTransferUtil.getMockStatus() == TransactionStatus.SettlementRequested.get()) DrawableRes.ic_success_solid else null
            ),
            SelectItemDialog.Item(
                title = context.getString(StringRes.failure),
                id = TransactionStatus.SettlementCanceled.get(),
                icon = if (SmartTransferUtil.getMockStatus() == TransactionStatus.SettlementCanceled.get()) DrawableRes.ic_success_solid else null
            )
        ),
        onItemClick = { SmartTransferUtil.setMockStatus(it) }
    )
}
