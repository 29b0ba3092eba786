/*
 * Builds a scrollable developer-tools screen in Jetpack Compose: a Scaffold holds three rounded
 * cards under headers for logs, configuration and UI tests, and each card stacks clickable rows.
 * Every row takes the same path on click: it resolves an Activity from the composition's Context
 * through ActivityUtils and, if one comes back, passes it with a newly built dialog or bottom
 * sheet to the optional DialogHelper. A row hands off only when its inline check passes, which
 * needs the version text to contain "beta" and a non-null helper. No state is kept between clicks.
 */
package com.evridor.wepod.ui.screens.setting

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.components.button.ButtonWithDividerVertical
import com.evridor.wepod.ui.screens.setting.components.GroupHeader
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.network.system.SslPinningDialog
import com.evridor.wepod.view.fragments.autoupdate.AutoUpdateBottomSheet
import com.evridor.wepod.view.fragments.inapprating.SubmitInAppRatingDialog
import com.evridor.wepod.view.fragments.referral.ReferralCodeSubmitBottomSheetDialog
import com.evridor.wepod.view.fragments.setting.dev.DeviceInfoDialog
import com.evridor.wepod.view.fragments.setting.dev.EventLogDialog
import com.evridor.wepod.view.fragments.setting.dev.OnBoardingDialog
import com.evridor.wepod.view.fragments.setting.dev.SelectAutoPhysicalCardRequestDialog
import com.evridor.wepod.view.fragments.setting.dev.ShowScreenNamesDialog
import com.evridor.wepod.view.fragments.setting.dev.TimeOutSettingDialog
import com.evridor.wepod.podchat.system.PodChatStatusLoggerDialog
import com.evridor.wepod.network.logger.NetworkStatusLoggerDialog

/**
 * dialogHelper defaults to null so the screen can be composed without one, as the preview does;
 * while it is null every row still renders but no click reaches showDialog, because each guard
 * requires a helper.
 */
@Composable
fun DeveloperToolsScreen(dialogHelper: DialogHelper? = null) {
    // The Context is read once during composition and captured by every onClick lambda below, so
    // later clicks resolve the Activity from this same value.
    val context = LocalContext.current
    // Wrapping the toolbar call in a lambda lets Scaffold compose it in its own top slot rather
    // than inline here.
    val topBar: @Composable () -> Unit = { developerToolsToolbar() }
    // Taken from the theme colors, so the background follows whatever palette the surrounding
    // MaterialTheme supplies.
    val bgColor = MaterialTheme.colors.screenBackground()
    Scaffold(
        topBar = topBar,
        backgroundColor = bgColor
    ) {
        // fillMaxHeight together with verticalScroll lets the three cards run past the bottom of
        // the screen and be scrolled instead of cut off.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
        ) {
            GroupHeader(
                title = stringResource(StringRes.developer_tools_log)
            )
            // Modifier order matters here: padding first insets the card 16dp on each side, shadow
            // then draws along the 12dp rounded outline, and clip comes before background so the
            // card color fills only the rounded shape; with background placed before clip the
            // corners would be painted square.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.cardBackground())
            ) {
                // The first row of a card turns off its start divider and the last row turns off
                // its end divider, so dividers sit only between rows. The onClick pattern here
                // repeats in every row: getActivity may return null, and ?.also then skips the
                // click entirely; otherwise the dialog is shown only when both parts of the if
                // condition hold.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_device_info),
                    isStartDivider = false,
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                // newInstance runs at click time, so each press hands showDialog a
                                // new dialog object rather than reusing an earlier one.
                                dialogHelper.showDialog(
                                    activity, DeviceInfoDialog.newInstance()
                                )
                            }
                        }
                    }
                )
                // Middle row: no divider flags are passed, so it keeps the button's default
                // dividers on both sides.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_webservice_log),
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity, NetworkStatusLoggerDialog.newInstance()
                                )
                            }
                        }

                    }
                )
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_chat_sdk_log),
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity, PodChatStatusLoggerDialog.newInstance()
                                )
                            }
                        }
                    }
                )
                // Last row of the log card, hence isEndDivider = false to leave the card's bottom
                // edge without a divider.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_event_log),
                    isEndDivider = false,
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity, EventLogDialog.newInstance()
                                )
                            }
                        }

                    }
                )
            }
            // Second group; its card below repeats the log card's modifier chain so both cards
            // share the same padding, shadow and corners.
            GroupHeader(
                title = stringResource(StringRes.developer_tools_config_title)
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.cardBackground())
            ) {
                // Opens the configuration card, so its start divider is off; the next row closes
                // the card with its end divider off.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_ssl_pinning),
                    isStartDivider = false,
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity,
                                    SslPinningDialog.newInstance()
                                )
                            }
                        }
                    }
                )
                // Last of only two rows in this card, so it carries the end-divider flag while the
                // first carries the start one.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_show_screen_names),
                    isEndDivider = false,
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity,
                                    ShowScreenNamesDialog.newInstance()
                                )
                            }
                        }

                    }
                )
            }
            GroupHeader(
                title = stringResource(StringRes.developer_tools_ui_test_title)
            )
            // Unlike the two cards above, this one adds 16dp of bottom padding before the shadow,
            // leaving space below the last card at the end of the scroll.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .shadow(1.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.cardBackground())
            ) {
                // First row of the UI-test card; every row here builds its dialog with no
                // arguments except the auto-update row below.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_referral),
                    isStartDivider = false,
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity, ReferralCodeSubmitBottomSheetDialog.newInstance()
                                )
                            }
                        }

                    }
                )
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_in_app_rate),
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity, SubmitInAppRatingDialog.newInstance()
                                )
                            }
                        }

                    }
                )
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_auto_update),
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                // The auto-update sheet gets fixed arguments: isForceUpdate =
                                // false, an appVersion equal to the "4.0.0" text used in the
                                // guards, a fixed download URL and a release note of four lines
                                // separated by "\n", each starting with "- ".
                                dialogHelper.showDialog(
                                    activity,
                                    AutoUpdateBottomSheet.newInstance(
                                        isForceUpdate = false,
                                        appVersion = "4.0.0",
                                        urlToDownload = "https://google.com",
                                        releaseNote = "- اضافه شدن ری اکشن\n- اضافه شدن بازپرداخت تسهیلات برآیند\n- بهبود عملکرد اپلیکیشن\n- رفع باگ و بهبود عملکرد"
                                    )
                                )
                            }
                        }

                    }
                )
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_on_boarding),
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity, OnBoardingDialog.newInstance()
                                )
                            }
                        }

                    }
                )
                // isEndDivider is passed as true explicitly even though this row is not last,
                // since the time-out row still follows it.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_auto_physical_card_request_setting),
                    isEndDivider = true,
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity,
                                    SelectAutoPhysicalCardRequestDialog.newInstance()
                                )
                            }
                        }

                    }
                )
                // Final row of the screen, so its end divider is turned off like the other cards'
                // last rows.
                ButtonWithDividerVertical(
                    title = stringResource(StringRes.developer_tools_time_out_setting),
                    isEndDivider = false,
                    onClick = {
                        ActivityUtils.getActivity(context)?.also { activity ->
                            if ("4.0.0".contains("beta") && dialogHelper != null) {
                                dialogHelper.showDialog(
                                    activity,
                                    TimeOutSettingDialog.newInstance()
                                )
                            }
                        }

                    }
                )
            }
        }
    }
}

/**
 * IDE preview of the screen; it supplies no DialogHelper, so taps in an interactive preview do
 * nothing.
 */
@Composable
@Preview
private fun Preview() {
    // WepodTheme wraps the screen so that screenBackground and cardBackground resolve against the
    // app theme's colors instead of a bare MaterialTheme.
    WepodTheme(false) {
        DeveloperToolsScreen()
    }
}
