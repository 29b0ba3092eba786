/*
 * Draws the profile wizard's progress bar: a row of five circular icons joined by four connector
 * lines, with a row of five labels under it. The only input it reads from the view model state is
 * currentStep. Each icon, connector and label shows its completed style only when currentStep is
 * strictly greater than the RegistrationStep value tied to that slot. Otherwise it uses muted
 * theme colors. When currentStep is the introduction or status page value, nothing is drawn. The
 * composable keeps no state of its own, so each recomposition rebuilds the whole bar from the
 * state passed in.
 */
package com.evridor.feature.authentication.core.presentation.screens.profilewizard.components

import com.evridor.wepod.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.authentication.core.presentation.screens.profilewizard.ProfileWizardViewModel
import app.fetch.AppResources3
import app.fetch.RegistrationStep
import app.fetch.RegistrationStep.S1_INTRODUCTION
import app.fetch.RegistrationStep.S2_NATIONAL_CODE_AND_BIRTH_DATE
import app.fetch.RegistrationStep.S3_NATIONAL_CARD_SERIAL
import app.fetch.RegistrationStep.S4_VIDEO
import app.fetch.RegistrationStep.S6_EXTRA_PROFILE_INFO
import androidx.compose.foundation.shape.CircleShape

/**
 * The modifier is applied only to the outer column. isDark chooses between dark and light drawable
 * variants, but the line and text colors always come from MaterialTheme.colorScheme.
 */
@Composable
fun ProfileWizardRoadMapWidget(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    state: ProfileWizardViewModel.ScreenState,
) {
    // Density is captured so the window width, which is reported in pixels, can be converted
    // inside the with block below.
    val density = LocalDensity.current
    // Narrow windows get tighter padding around the step connectors.
    val isSmallScreen = with(density) {
        // Both sides go through the same density conversion, so this test is the same as the
        // container width in pixels being at most 340. For example, a 1080 px wide container is
        // not small at any density.
        LocalWindowInfo.current.containerSize.width.toDp() <= 340.toDp()
    }

    // Returning before the Column emits nothing, so the caller's modifier is not applied on these
    // two steps. All later checks run only for other values of currentStep.
    if (state.currentStep == RegistrationStep.S1_INTRODUCTION.value ||
        state.currentStep == RegistrationStep.S5_STATUS_PAGE.value
    ) {
        return
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Steps are laid out from the last one to the first one.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each icon is clipped to a circle before its background is painted, so the fill is
            // round. It is then padded 6dp, so the artwork fills the inner 20dp of the 32dp
            // circle. This modifier chain repeats for all five icons.
            Image(
                painter =
                    painterResource(
                        if (isDark) {
                            R.drawable.profile_wizard_step_four_dark
                        } else {
                            R.drawable.profile_wizard_step_four
                        },
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.backgroundLight)
                        .padding(6.dp),
                colorFilter =
                    if (state.currentStep > S6_EXTRA_PROFILE_INFO.value) {
                        // A null filter shows the drawable in its own colors, which marks this
                        // slot as passed once currentStep is beyond S6_EXTRA_PROFILE_INFO.
                        null
                    } else {
                        // The tint paints every opaque pixel of the icon in divider2. This also
                        // happens when currentStep equals S6_EXTRA_PROFILE_INFO.value, because the
                        // comparison is strict.
                        ColorFilter.tint(
                            MaterialTheme.colorScheme.divider2,
                        )
                    },
            )
            // Padding comes before background, so the gap on each side stays uncolored and
            // separates the line from the icons. weight(1f) gives each of the four connectors an
            // equal share of the width left after the fixed 32dp icons.
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = if (isSmallScreen) 10.dp else 16.dp)
                        .weight(1f)
                        .height(2.dp)
                        .background(
                            if (state.currentStep > S6_EXTRA_PROFILE_INFO.value) {
                                // Each connector uses the same threshold as the icon to its left,
                                // so the line and that icon change color together.
                                Green000
                            } else {
                                MaterialTheme.colorScheme.divider3
                            },
                        ),
            )
            // This icon has no colorFilter. It swaps between two drawable sets instead, and its
            // threshold is S4_VIDEO rather than a step of its own.
            Image(
                painter =
                    painterResource(
                        if (state.currentStep > S4_VIDEO.value) {
                            if (isDark) {
                                R.drawable.profile_wizard_step_five_drak
                            } else {
                                R.drawable.profile_wizard_step_five
                            }
                        } else {
                            // When currentStep is at or before S4_VIDEO, the disabled artwork is
                            // shown, still chosen by isDark.
                            if (isDark) {
                                R.drawable.profile_wizard_step_five_disable_dark
                            } else {
                                R.drawable.profile_wizard_step_five_disable
                            }
                        },
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.backgroundLight)
                        .padding(6.dp),
            )
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = if (isSmallScreen) 10.dp else 16.dp)
                        .weight(1f)
                        .height(2.dp)
                        .background(
                            if (state.currentStep > S4_VIDEO.value) {
                                // Green000 is a fixed color, not a theme color, so passed
                                // connectors look the same in dark and light themes.
                                Green000
                            } else {
                                MaterialTheme.colorScheme.divider3
                            },
                        ),
            )
            // The third icon follows the same tint rule as the first, keyed to
            // S3_NATIONAL_CARD_SERIAL. When currentStep equals that value, this icon, the
            // connector after it and the label below it all stay muted.
            Image(
                painter =
                    painterResource(
                        if (isDark) {
                            R.drawable.profile_wizard_step_three_dark
                        } else {
                            R.drawable.profile_wizard_step_three
                        },
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.backgroundLight)
                        .padding(6.dp),
                colorFilter =
                    if (state.currentStep > S3_NATIONAL_CARD_SERIAL.value) {
                        null
                    } else {
                        ColorFilter.tint(
                            MaterialTheme.colorScheme.divider2,
                        )
                    },
            )
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = if (isSmallScreen) 10.dp else 16.dp)
                        .weight(1f)
                        .height(2.dp)
                        .background(
                            if (state.currentStep > S3_NATIONAL_CARD_SERIAL.value) {
                                Green000
                            } else {
                                MaterialTheme.colorScheme.divider3
                            },
                        ),
            )
            // The fourth icon is keyed to S2_NATIONAL_CODE_AND_BIRTH_DATE and uses the same tint
            // or no-tint rule as the other tinted icons.
            Image(
                painter =
                    painterResource(
                        if (isDark) {
                            R.drawable.profile_wizard_step_two_dark
                        } else {
                            R.drawable.profile_wizard_step_two
                        },
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.backgroundLight)
                        .padding(6.dp),
                colorFilter =
                    if (state.currentStep > S2_NATIONAL_CODE_AND_BIRTH_DATE.value) {
                        null
                    } else {
                        ColorFilter.tint(
                            MaterialTheme.colorScheme.divider2,
                        )
                    },
            )
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = if (isSmallScreen) 10.dp else 16.dp)
                        .weight(1f)
                        .height(2.dp)
                        .background(
                            if (state.currentStep > S2_NATIONAL_CODE_AND_BIRTH_DATE.value) {
                                Green000
                            } else {
                                MaterialTheme.colorScheme.divider3
                            },
                        ),
            )
            // Since the early return removes currentStep equal to S1_INTRODUCTION.value, this icon
            // is tinted only when currentStep is below that value.
            Image(
                painter =
                    painterResource(
                        if (isDark) {
                            R.drawable.profile_wizard_step_one_dark
                        } else {
                            R.drawable.profile_wizard_step_one
                        },
                    ),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.backgroundLight)
                        .padding(6.dp),
                colorFilter =
                    if (state.currentStep > S1_INTRODUCTION.value) {
                        null
                    } else {
                        ColorFilter.tint(
                            MaterialTheme.colorScheme.divider2,
                        )
                    },
            )
        }
        // The label row has five equal-weight cells across the full width, without the icon row's
        // 16dp side padding. Each label uses the same threshold as the icon in the same position
        // above it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every label shrinks labelSmall to 9sp and is centered in its cell. The 2dp side
            // padding keeps neighbouring texts from touching when they wrap.
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f).padding(horizontal = 2.dp),
                text = stringResource(R.string.save_address),
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
                color =
                    if (state.currentStep > S6_EXTRA_PROFILE_INFO.value) {
                        // primaryText marks a passed step. divider2 is the same muted color used
                        // to tint icons that are not passed.
                        MaterialTheme.colorScheme.primaryText
                    } else {
                        MaterialTheme.colorScheme.divider2
                    },
            )
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f).padding(horizontal = 2.dp),
                text = stringResource(R.string.extra_info),
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
                color =
                    if (state.currentStep > S4_VIDEO.value) {
                        MaterialTheme.colorScheme.primaryText
                    } else {
                        MaterialTheme.colorScheme.divider2
                    },
            )
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f).padding(horizontal = 2.dp),
                text = stringResource(R.string.face_clip),
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
                color =
                    if (state.currentStep > S3_NATIONAL_CARD_SERIAL.value) {
                        MaterialTheme.colorScheme.primaryText
                    } else {
                        MaterialTheme.colorScheme.divider2
                    },
            )
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f).padding(horizontal = 2.dp),
                text = stringResource(R.string.national_card_back_number),
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
                color =
                    if (state.currentStep > S2_NATIONAL_CODE_AND_BIRTH_DATE.value) {
                        MaterialTheme.colorScheme.primaryText
                    } else {
                        MaterialTheme.colorScheme.divider2
                    },
            )
            // The last label matches the last icon and shares its S1_INTRODUCTION threshold, so
            // the two always change together.
            Text(
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f).padding(horizontal = 2.dp),
                text = stringResource(R.string.basic_information),
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
                color =
                    if (state.currentStep > S1_INTRODUCTION.value) {
                        MaterialTheme.colorScheme.primaryText
                    } else {
                        MaterialTheme.colorScheme.divider2
                    },
            )
        }
    }
}
