/*
 * Renders a vertical checklist of up to three cheque-assurance steps from a nullable steps model:
 * required score, validation inquiry and guarantee cheque. The top-level composable picks each
 * step out of the details list by its type code and remembers that lookup. It draws a row for each
 * step that is present and a short divider between consecutive present rows. Each row maps its
 * integer status through shared helpers: success shows a tick, the two failure states tint the
 * icon and may wrap the row in a rounded background, and the validation row adds a button that
 * invokes the caller's onRetry.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.GrayTransparent002
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.Orange003
import com.evridor.core.presentation.theme.Red000
import com.evridor.core.presentation.theme.contractDeterminedAmountStatusBackground
import com.evridor.core.presentation.theme.contractDeterminedAmountStatusButton
import com.evridor.core.presentation.theme.contractDeterminedAmountStatusErrorBackground
import com.evridor.core.presentation.theme.contractDeterminedAmountStatusErrorButton
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.common.data.model.ChequeAssuranceStepDetail
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoStatus
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoType

import com.evridor.wepod.R

/**
 * Only the first detail of each type is used, so later duplicates are ignored. A null model or
 * null list leaves all three lookups null, and the Column is then drawn empty.
 */
@Composable
fun DeterminedAmountStepsComponent(
    modifier: Modifier = Modifier,
    model: ChequeAssuranceStepsInfoModel?,
    onRetry: () -> Unit,
) {
    // The list is the remember key, so the search runs again only when a list unequal to the
    // previous one arrives. Otherwise recompositions reuse the cached result.
    val requiredScore by remember(model?.chequeAssuranceStepsDetails) {
        mutableStateOf(
            model?.chequeAssuranceStepsDetails?.firstOrNull {
                it.type == ChequeAssuranceStepInfoType.REQUIRED_SCORE.get()
            }
        )
    }
    val validationInquiry by remember(model?.chequeAssuranceStepsDetails) {
        mutableStateOf(
            model?.chequeAssuranceStepsDetails?.firstOrNull {
                it.type == ChequeAssuranceStepInfoType.VALIDATION_INQUIRY.get()
            }
        )
    }
    // Only the status is kept here, so a guarantee step whose status is null counts as missing:
    // both its row and the divider above it are skipped.
    val guaranteeCheque by remember(model?.chequeAssuranceStepsDetails) {
        mutableStateOf(
            model?.chequeAssuranceStepsDetails?.firstOrNull {
                it.type == ChequeAssuranceStepInfoType.GUARANTEE_CHEQUE.get()
            }?.status
        )
    }

    // End alignment plus the dividers' 29dp end padding centres each 2.5dp divider near 30dp from
    // the trailing edge. That lines up with the status icons, which sit after 16dp row padding and
    // are 28dp wide (16 + 14 = 30).
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
    ) {
        requiredScore?.let {
            RequiredScoreSection(detail = it)
        }

        // This divider takes the colour of the step below it, so it turns green only once the
        // validation inquiry has status SUCCESS.
        if (requiredScore != null && validationInquiry != null) {
            VerticalDivider(
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .padding(end = 29.dp)
                    .height(24.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 32.dp,
                            bottomStart = 32.dp,
                        ),
                    ),
                thickness = 2.5.dp,
                color = getDividerColor(validationInquiry?.status),
            )
        }

        validationInquiry?.let {
            ValidationSection(
                detail = it,
                onRetry = onRetry,
            )
        }

        // Exactly one divider precedes the guarantee row when any earlier row exists. With score
        // and guarantee but no validation, it sits directly under the score row and is coloured by
        // the guarantee status.
        if ((requiredScore != null || validationInquiry != null) && guaranteeCheque != null)
            VerticalDivider(
                modifier = Modifier
                    .padding(vertical = 2.dp)
                    .padding(end = 29.dp)
                    .height(24.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 32.dp,
                            bottomStart = 32.dp,
                        ),
                    ),
                thickness = 2.5.dp,
                color = getDividerColor(guaranteeCheque),
            )
        guaranteeCheque?.let {
            GuaranteeChequeSection(status = it)
        }
    }
}

/**
 * Only FAILED adds the rounded status background and 12dp vertical padding. Every other status,
 * including FAILED_MESSAGE, draws the row plain, leaving the icon tint as the only difference.
 */
@Composable
private fun RequiredScoreSection(
    modifier: Modifier = Modifier,
    detail: ChequeAssuranceStepDetail,
) {
    Row(
        modifier = modifier
            .then(
                if (detail.status == ChequeAssuranceStepInfoStatus.FAILED.get()) Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.contractDeterminedAmountStatusBackground)
                    .padding(vertical = 12.dp)
                else
                    Modifier,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacer absorbs the free width, pushing the score pill, label and icon to
        // the trailing side.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(GrayTransparent002)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing score value is shown as "0" rather than leaving the pill empty.
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = detail.value ?: "0",
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodyMedium,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_coin),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = stringResource(R.string.required_club_score_dots),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge,
        )
        Image(
            painter = painterResource(
                id = getStatusItemIcon(detail.status),
            ),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = getImageColor(detail.status),
        )
    }
}

/**
 * The detail may be null; a null status falls through to the plain layout with no background and
 * no button. FAILED and FAILED_MESSAGE each get their own background colour and button. Both
 * buttons call the same onRetry callback.
 */
@Composable
private fun ValidationSection(
    modifier: Modifier = Modifier,
    detail: ChequeAssuranceStepDetail?,
    onRetry: () -> Unit,
) {
    Row(
        modifier = modifier
            .then(
                if (detail?.status == ChequeAssuranceStepInfoStatus.FAILED.get()) Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.contractDeterminedAmountStatusBackground)
                    .padding(vertical = 12.dp)
                else if (detail?.status == ChequeAssuranceStepInfoStatus.FAILED_MESSAGE.get())
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.contractDeterminedAmountStatusErrorBackground)
                        .padding(vertical = 12.dp)
                else
                    Modifier,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button is placed before the weighted column, so it sits at the start of the row,
        // opposite the status icon.
        if (detail?.status == ChequeAssuranceStepInfoStatus.FAILED.get()) {
            ButtonSimple(
                text = stringResource(R.string.retry_validation_inquiry),
                textColor = MaterialTheme.colorScheme.contractDeterminedAmountStatusButton,
                borderColor = MaterialTheme.colorScheme.contractDeterminedAmountStatusButton,
                testTag = "retry_validation_inquiry_button",
                onClick = { onRetry() },
            )
        } else if (detail?.status == ChequeAssuranceStepInfoStatus.FAILED_MESSAGE.get()) {
            ButtonSimple(
                text = stringResource(R.string.see_report),
                textColor = MaterialTheme.colorScheme.contractDeterminedAmountStatusErrorButton,
                borderColor = MaterialTheme.colorScheme.contractDeterminedAmountStatusErrorButton,
                testTag = "see_report_button",
                onClick = { onRetry() },
            )
        }
        // The weight lets the title and subtitle take whatever width the button and the 28dp icon
        // leave free.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.investigate),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleLarge,
            )
            ValidationSubtitleText(status = detail?.status)
        }
        Image(
            painter = painterResource(
                id = getStatusItemIcon(detail?.status),
            ),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = getImageColor(detail?.status),
        )
    }
}

/**
 * The subtitle appears only for FAILED (expired text) or FAILED_MESSAGE (unsuccessful text). All
 * other statuses, including null, draw nothing.
 */
@Composable
fun ValidationSubtitleText(
    modifier: Modifier = Modifier,
    status: Int?,
) {
    // Both strings are read here because stringResource is a composable call and cannot run inside
    // remember's non-composable calculation lambda.
    val expired = stringResource(R.string.validation_inquiry_expired)
    val unSuccessful = stringResource(R.string.validation_inquiry_un_successful)
    // No subtitle is shown for statuses other than the two failure states
    val subtitle by remember(status) {
        mutableStateOf(
            when (status) {
                ChequeAssuranceStepInfoStatus.FAILED.get() -> expired
                ChequeAssuranceStepInfoStatus.FAILED_MESSAGE.get() -> unSuccessful
                else -> null
            }
        )
    }
    if (subtitle != null) {
        // A delegated property cannot be smart-cast after the null check, so the elvis operator is
        // needed even though null is already excluded.
        Text(
            text = subtitle ?: "",
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * As in the score row, only FAILED adds the background. FAILED_MESSAGE only tints the icon red.
 */
@Composable
private fun GuaranteeChequeSection(
    modifier: Modifier = Modifier,
    status: Int?,
) {
    Row(
        modifier = modifier
            .then(
                if (status == ChequeAssuranceStepInfoStatus.FAILED.get()) Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.contractDeterminedAmountStatusBackground)
                    .padding(vertical = 12.dp)
                else
                    Modifier,
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            text = stringResource(R.string.assurance_electronic_cheque),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleLarge,
        )
        Image(
            painter = painterResource(
                id = getStatusItemIcon(status),
            ),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            colorFilter = getImageColor(status),
        )
    }
}

/**
 * Every status except SUCCESS maps to the empty circle, including null and both failures. The
 * failure states are told apart only by the tint from getImageColor.
 */
private fun getStatusItemIcon(status: Int?): Int {
    return when (status) {
        ChequeAssuranceStepInfoStatus.SUCCESS.get() -> R.drawable.ic_green_tick
        else -> R.drawable.ic_empty_circle_2
    }
}

/**
 * This must be composable because the fallback reads MaterialTheme's colour scheme. SUCCESS is the
 * only status that gives green.
 */
@Composable
private fun getDividerColor(status: Int?): Color {
    return when (status) {
        ChequeAssuranceStepInfoStatus.SUCCESS.get() -> Green002
        else -> MaterialTheme.colorScheme.divider2
    }
}

/**
 * A null filter leaves the drawable in its own colours, which is what SUCCESS, null and unknown
 * statuses get. FAILED is tinted orange and FAILED_MESSAGE red.
 */
private fun getImageColor(status: Int?) = when (status) {
    ChequeAssuranceStepInfoStatus.FAILED.get() ->
        ColorFilter.tint(
            Orange003,
        )

    ChequeAssuranceStepInfoStatus.FAILED_MESSAGE.get() ->
        ColorFilter.tint(
            Red000,
        )

    else -> null
}
