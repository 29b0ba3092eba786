/*
 * Draws a vertical checklist of three cheque assurance steps: required score, validation inquiry
 * and guarantee cheque. DeterminedAmountStepsComponent finds each step in the model's details list
 * by comparing its type code with ChequeAssuranceStepInfoType values. It then passes the step's
 * Int status to a section row and to the connector divider above that row. Shared helpers turn a
 * status into an icon, an optional tint and a divider color. A null model, or a step missing from
 * the list, always gets the neutral look. The only user action is a retry callback on the
 * validation row, shown when that step has FAILED.
 */
package com.evridor.wepod.presentation.screens.contracts.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.ChequeAssuranceStepDetail
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoStatus
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoType
import com.evridor.wepod.presentation.theme.FailedColor
import com.evridor.wepod.presentation.theme.ScoreBadgeBackground
import com.evridor.wepod.presentation.theme.SuccessColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.failedBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.retryButtonColor

@Composable
fun DeterminedAmountStepsComponent(
    modifier: Modifier = Modifier,
    chequeAssuranceStepsInfoModel: ChequeAssuranceStepsInfoModel?,
    onNavigateToValidationInquiry: () -> Unit
) {

    // Alignment.End pins the dividers to the end edge. There, end padding 29.dp plus half of the
    // 2.5.dp thickness puts the line's centre about 30.25dp from the edge. Each row's icon centre
    // sits at 16.dp row padding plus half of 28.dp, which is 30dp, so the connectors line up under
    // the status icons.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        RequiredScoreSection(
            chequeAssuranceStepsInfoModel = chequeAssuranceStepsInfoModel
        )

        // This is keyed on the details list, so the lookup runs again only when that list changes
        // by equality. find returns the first step with the validation type. It returns null when
        // the model, the list or a matching step is absent, and that null styles the connector and
        // row as neutral.
        val validationInquiryDetail = remember(chequeAssuranceStepsInfoModel?.chequeAssuranceStepsDetails) {
            mutableStateOf(
                chequeAssuranceStepsInfoModel?.chequeAssuranceStepsDetails
                    ?.find { stepDetail ->
                        stepDetail.type == ChequeAssuranceStepInfoType.VALIDATION_INQUIRY.get()
                    }
            )
        }

        // Connector line above each step, colored by that step's status
        VerticalDivider(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .padding(end = 29.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(bottomEnd = 32.dp, bottomStart = 32.dp)),
            thickness = 2.5.dp,
            color = getDividerColor(
                validationInquiryDetail.value?.status
            )
        )
        // ValidationSection reads only the status of this detail, for its styling and for the
        // retry button.
        ValidationSection(
            chequeAssuranceStepDetail = validationInquiryDetail.value,
            onNavigateToValidationInquiry = onNavigateToValidationInquiry
        )

        // Only the status is kept for the guarantee step, because GuaranteeChequeSection takes
        // nothing else. As above, duplicates resolve to the first match.
        val guaranteeChequeStatus = remember(chequeAssuranceStepsInfoModel?.chequeAssuranceStepsDetails) {
            mutableStateOf(
                chequeAssuranceStepsInfoModel?.chequeAssuranceStepsDetails
                    ?.find { stepDetail ->
                        stepDetail.type == ChequeAssuranceStepInfoType.GUARANTEE_CHEQUE.get()
                    }?.status
            )
        }

        // This uses the same geometry as the first connector. Its color comes from the guarantee
        // step, so it turns SuccessColor only once that step has the SUCCESS code.
        VerticalDivider(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .padding(end = 29.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(bottomEnd = 32.dp, bottomStart = 32.dp)),
            thickness = 2.5.dp,
            color = getDividerColor(
                guaranteeChequeStatus.value
            )
        )
        GuaranteeChequeSection(
            status = guaranteeChequeStatus.value
        )
    }
}

/**
 * The first step row shows the required score badge, a label and a status icon. Unlike the other
 * two sections, it does its own lookup from the whole model.
 */
@Composable
private fun RequiredScoreSection(
    modifier: Modifier = Modifier,
    chequeAssuranceStepsInfoModel: ChequeAssuranceStepsInfoModel?
) {

    // This lookup is not remembered, so it runs on every recomposition. The score Text reads it
    // directly, while the styling reads the remembered status below.
    val chequeAssuranceStepsDetail = chequeAssuranceStepsInfoModel
        ?.chequeAssuranceStepsDetails
        ?.find { stepDetail ->
            stepDetail.type == ChequeAssuranceStepInfoType.REQUIRED_SCORE.get()
        }

    // The status is captured once per details list. It drives both the failed background and the
    // icon.
    val requiredScoreStatusState = remember(chequeAssuranceStepsInfoModel?.chequeAssuranceStepsDetails) {
        mutableStateOf(chequeAssuranceStepsDetail?.status)
    }

    // On FAILED, the row is clipped to 12.dp corners, filled with failedBackground and given 12.dp
    // vertical padding. The 16.dp horizontal padding is applied afterwards in both cases, so when
    // the row has failed it falls inside the coloured area.
    Row(
        modifier = modifier
            .then(
                if (requiredScoreStatusState.value == ChequeAssuranceStepInfoStatus.FAILED.get())
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.failedBackground)
                        .padding(vertical = 12.dp)
                else Modifier
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The weighted Spacer takes all remaining width. This pushes the badge, label and icon to
        // the row's end side.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )

        // The badge is a rounded pill holding the score text and a coin image.
        Row(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(12.dp)
                )
                .background(
                    ScoreBadgeBackground
                )
                .padding(
                    horizontal = 4.dp,
                    vertical = 2.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The step's value string is shown as given. When the step or the model is missing,
            // "0" is shown instead.
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                text = chequeAssuranceStepsDetail?.value ?: "0",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.primaryText
            )

            Image(
                modifier = Modifier
                    .size(20.dp),
                painter = painterResource(
                    id = R.drawable.ic_coin
                ),
                contentDescription = null
            )
        }

        Text(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            text = stringResource(
                R.string.required_club_score_dots
            ),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText
        )

        Image(
            modifier = Modifier
                .size(28.dp),
            painter = painterResource(
                getStatusIconRes(
                    requiredScoreStatusState.value
                )
            ),
            contentDescription = null,
            colorFilter = getStatusIconTint(
                requiredScoreStatusState.value
            )
        )
    }
}

/**
 * The middle step row has an optional retry button, a label and a status icon.
 */
@Composable
private fun ValidationSection(
    modifier: Modifier = Modifier,
    chequeAssuranceStepDetail: ChequeAssuranceStepDetail?,
    onNavigateToValidationInquiry: () -> Unit
) {

    Row(
        modifier = modifier
            .then(
                if (chequeAssuranceStepDetail?.status == ChequeAssuranceStepInfoStatus.FAILED.get())
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.failedBackground)
                        .padding(vertical = 12.dp)
                else Modifier
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The button is composed before the label, so it sits on the row's start side. The
        // weighted label then gets only the width that remains after the button and icon.
        if (chequeAssuranceStepDetail?.status == ChequeAssuranceStepInfoStatus.FAILED.get()) {
            // Both buttonColor and textColor use retryButtonColor. A click just forwards to the
            // caller's navigation callback.
            ButtonSimple(
                text = stringResource(R.string.retry_validation_inquiry),
                buttonColor = MaterialTheme.colorScheme.retryButtonColor,
                textColor = MaterialTheme.colorScheme.retryButtonColor,
                onClick = { onNavigateToValidationInquiry() }
            )
        }

        // weight(1f) makes the label fill the gap between the start of the row (or the retry
        // button) and the icon.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            text = stringResource(R.string.investigate),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText
        )

        Image(
            modifier = Modifier
                .size(28.dp),
            painter = painterResource(getStatusIconRes(chequeAssuranceStepDetail?.status)),
            contentDescription = null,
            colorFilter = getStatusIconTint(chequeAssuranceStepDetail?.status)
        )
    }
}

/**
 * The last step row, styled only from the status passed in. A null status renders as neutral.
 */
@Composable
private fun GuaranteeChequeSection(
    modifier: Modifier = Modifier,
    status: Int?
) {

    Row(
        modifier = modifier
            .then(
                if (status == ChequeAssuranceStepInfoStatus.FAILED.get())
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.failedBackground)
                        .padding(vertical = 12.dp)
                else Modifier
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 12.dp),
            text = stringResource(R.string.assurance_electronic_cheque),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText
        )

        Image(
            modifier = Modifier
                .size(28.dp),
            painter = painterResource(getStatusIconRes(status)),
            contentDescription = null,
            colorFilter = getStatusIconTint(status)
        )
    }
}

/**
 * SUCCESS maps to ic_green_tick. FAILED, null and any other code map to ic_empty_circle_2, so a
 * failed step keeps the empty circle and relies on the tint to stand out.
 */
private fun getStatusIconRes(status: Int?): Int {
    return if (status == ChequeAssuranceStepInfoStatus.SUCCESS.get())
        R.drawable.ic_green_tick
    else
        R.drawable.ic_empty_circle_2
}

/**
 * Only FAILED gets a ColorFilter. Together with getStatusIconRes, a failed step shows an empty
 * circle tinted FailedColor, a successful step shows an untinted tick, and every other status
 * shows an untinted empty circle.
 */
private fun getStatusIconTint(status: Int?): ColorFilter? {
    return if (status == ChequeAssuranceStepInfoStatus.FAILED.get())
        ColorFilter.tint(FailedColor)
    else
        null
}

/**
 * This is composable because the neutral color comes from MaterialTheme.colorScheme. SuccessColor
 * is a fixed theme value that is read without composition.
 */
@Composable
private fun getDividerColor(
    status: Int?
): Color {
    return if (status == ChequeAssuranceStepInfoStatus.SUCCESS.get())
        SuccessColor
    else
        MaterialTheme.colorScheme.dividerColor
}

/**
 * All three sections get null inputs inside WepodTheme(true). Each therefore renders its neutral
 * state: score "0", no retry button, empty circles and no failed background.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(true) {
        RequiredScoreSection(
            modifier = Modifier,
            chequeAssuranceStepsInfoModel = null
        )

        ValidationSection(
            modifier = Modifier,
            chequeAssuranceStepDetail = null,
            onNavigateToValidationInquiry = {}
        )

        GuaranteeChequeSection(
            modifier = Modifier,
            status = null
        )
    }
}

/**
 * The same null-input rendering, this time inside WepodTheme(false).
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    WepodTheme(false) {
        RequiredScoreSection(
            modifier = Modifier,
            chequeAssuranceStepsInfoModel = null
        )

        ValidationSection(
            modifier = Modifier,
            chequeAssuranceStepDetail = null,
            onNavigateToValidationInquiry = {}
        )

        GuaranteeChequeSection(
            modifier = Modifier,
            status = null
        )
    }
}
