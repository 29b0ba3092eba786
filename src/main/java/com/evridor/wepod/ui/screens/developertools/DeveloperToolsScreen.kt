/*
 * Builds a scrollable developer-tools screen with three titled groups: logs, configuration and UI
 * tests. Each group holds rows whose taps can open a dialog fragment through the injected
 * DialogHelper. Every row follows one path: the click resolves the hosting activity from the
 * composition's Context through ActivityLookup, passes a guard on a literal version string, then
 * hands a freshly created dialog instance to showDialog. The screen keeps no state of its own
 * besides the scroll position. The dark-theme flag is read from the system on each composition and
 * passed to every row, and two previews render the screen in light and dark system modes.
 */
package com.evridor.wepod.ui.screens.developertools

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.network.logger.NetworkStatusLoggerDialog
import com.evridor.wepod.network.system.SslPinningDialog
import com.evridor.wepod.podchat.system.PodChatStatusLoggerDialog
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.components.button.VerticalButtonWithDivider
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.groupHeaderText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.ActivityLookup
import com.evridor.wepod.view.fragments.inapprating.SubmitInAppRatingDialog
import com.evridor.wepod.view.fragments.referral.ReferralCodeSubmitBottomSheetDialog
import com.evridor.wepod.view.fragments.setting.CurrencyDialog
import com.evridor.wepod.view.fragments.setting.DarkThemeDialog
import com.evridor.wepod.view.fragments.setting.DeviceInfoDialog
import com.evridor.wepod.view.fragments.setting.EventLogDialog
import com.evridor.wepod.view.fragments.setting.OnBoardingDialog
import com.evridor.wepod.view.fragments.setting.ScreenNamesDialog
import com.evridor.wepod.view.fragments.setting.SelectAutoPhysicalCardRequestDialog
import res.StringRes

/**
 * Renders the whole screen. dialogHelper defaults to null so the screen can be composed without
 * one, as the preview does; every showDialog call uses ?., so with no helper each tap does
 * nothing.
 */
@Composable
fun DeveloperToolsScreen(
    dialogHelper: DialogHelper? = null,
) {
    // LocalContext supplies the Context the composition runs in. That Context may be a wrapper
    // rather than the activity, so each click goes through ActivityLookup.findActivity, because
    // showDialog takes an activity.
    val context = LocalContext.current
    // isSystemInDarkTheme reads the uiMode of the current configuration, not the argument given to
    // AppTheme, so under the DARK MODE preview this is true.
    val isDarkTheme = isSystemInDarkTheme()

    // Each dialog is only opened when the version name marks a beta build.
    Scaffold(
        topBar = { ToolbarLambda() },
        backgroundColor = MaterialTheme.colors.screenBackground
    ) {
        // verticalScroll with a remembered ScrollState keeps the scroll offset across
        // recompositions. All rows are composed at once, since this is a plain Column and not a
        // lazy list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // Grouping is purely visual: a GroupHeader is placed before its rows, and the order of
            // calls here is the on-screen order from top to bottom.
            GroupHeader(title = stringResource(StringRes.developer_tools_log))
            // If findActivity yields null, the let block is skipped and the tap is ignored without
            // feedback. Each accepted tap builds a new DeviceInfoDialog via newInstance rather
            // than reusing one.
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.developer_tools_device_info),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(it, DeviceInfoDialog.newInstance())
                        }
                    }
                }
            )
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.developer_tools_webservice_log),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                it, NetworkStatusLoggerDialog.newInstance()
                            )
                        }
                    }
                }
            )

            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.developer_tools_chat_sdk_log),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                it, PodChatStatusLoggerDialog.newInstance()
                            )
                        }
                    }
                }
            )

            // isShowDivider is set to true explicitly here, as on the screen-names row and the
            // last two rows of the UI test group. The other rows leave it at the component's
            // default.
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                isShowDivider = true,
                title = stringResource(StringRes.developer_tools_event_log),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            // Named arguments activity and dialog are used from here on. The
                            // positional calls above pass the same two values in the same order.
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = EventLogDialog.newInstance()
                            )
                        }
                    }
                }
            )

            // The configuration group covers SSL pinning and screen-name display, and follows the
            // same lookup, guard and showDialog sequence.
            GroupHeader(title = stringResource(StringRes.developer_tools_config_title))

            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.developer_tools_ssl_pinning),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                it, SslPinningDialog.newInstance()
                            )
                        }
                    }
                }
            )

            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                isShowDivider = true,
                title = stringResource(StringRes.developer_tools_show_screen_names),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = ScreenNamesDialog.newInstance()
                            )
                        }
                    }
                }
            )

            // Every row in the UI test group repeats the activity lookup, guard and showDialog
            // sequence, differing only in its title resource and the dialog class it instantiates.
            GroupHeader(title = stringResource(StringRes.developer_tools_ui_test_title))
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.change_app_currency),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = CurrencyDialog.newInstance()
                            )
                        }
                    }
                }
            )
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.developer_tools_referral),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = ReferralCodeSubmitBottomSheetDialog.newInstance()
                            )
                        }
                    }
                }
            )
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.developer_tools_in_app_rate),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = SubmitInAppRatingDialog.newInstance()
                            )
                        }
                    }
                }
            )
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                title = stringResource(StringRes.developer_tools_on_boarding),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = OnBoardingDialog.newInstance()
                            )
                        }
                    }
                }
            )
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                isShowDivider = true,
                title = stringResource(StringRes.developer_tools_dark_theme),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = DarkThemeDialog.newInstance()
                            )
                        }
                    }
                }
            )
            // This is the last row on the screen. Like the dark-theme row before it, it passes
            // isShowDivider = true.
            VerticalButtonWithDivider(
                isDarkTheme = isDarkTheme,
                isShowDivider = true,
                title = stringResource(StringRes.developer_tools_auto_physical_card_request_setting),
                onClicked = {
                    ActivityLookup.findActivity(context)?.let {
                        if ("3.40.0".contains("beta")) {
                            dialogHelper?.showDialog(
                                activity = it,
                                dialog = SelectAutoPhysicalCardRequestDialog.newInstance()
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Draws a section title in a full-width row. The caller's modifier comes first in the chain, so
 * anything it adds is applied outside the width and padding set here.
 */
@Composable
private fun GroupHeader(
    modifier: Modifier = Modifier,
    title: String
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(
                top = MaterialTheme.spacing.medium,
                bottom = MaterialTheme.spacing.large
            )
            .padding(
                horizontal = MaterialTheme.spacing.medium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // subtitle2 and groupHeaderText come from the theme, so headers follow whatever AppTheme
        // provides rather than fixed values.
        Text(
            title,
            style = MaterialTheme.typography.subtitle2,
            color = MaterialTheme.colors.groupHeaderText,
        )
    }
}

@Preview(name = "LIGHT MODE", showSystemUi = true, showBackground = true)
@Preview(
    name = "DARK MODE",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun Preview() {
    // AppTheme receives the same false argument in both previews, so only the system uiMode
    // differs between them. No DialogHelper is supplied, so taps in the preview open nothing.
    AppTheme(false) {
        DeveloperToolsScreen()
    }
}
