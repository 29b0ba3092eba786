/*
 * Renders a scrolling detail page for a cheque. ContentSection draws a bank image at the top, then
 * the rows of a ChequeResponse, then the rows of a DraftChequeResponse. Each part is drawn only
 * when its response is non-null, so one page can show both, one or neither. Almost every row is a
 * TitleAndValueDashedLine that appears only when its field is present, and some rows also skip
 * empty strings. The amount rows split the amount through AmountFormatter. A numeric draft status
 * is turned into a title and a colour by two functions that handle the same codes, 0 to 5. The
 * preview parses mock JSON assets with Gson and feeds their first elements into ContentSection.
 */
package com.evridor.wepod.presentation.screens.cheque.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ChequeResponse
import com.evridor.wepod.model.response.DraftChequeResponse
import com.evridor.wepod.presentation.components.image.BankImage
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Lists the fields of a non-draft cheque in a fixed order: bank code, bank name, number, date,
 * amount, last state, last state date, status, pichak message, deletion flag and deletion reason.
 * Each row sits below the previous one because the caller places these calls inside a Column.
 */
@Composable
private fun ChequeDetails(
    response: ChequeResponse
) {
    // Only null is filtered here, so an empty bank code still produces a row, just with a blank
    // value.
    response.bankCode?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_bank_code_title),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // Same pattern as the bank code row: a row appears for any non-null name, including an empty
    // one.
    response.bankName?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_bank_Name_title),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    response.chequeNumber?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_number),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // The raw date string is formatted by DateFormatUtils.format before display. An empty but
    // non-null date still reaches the formatter, because only null is filtered here.
    response.chequeDate?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_date),
            value = DateFormatUtils.format(it),
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // The amount gets its own Row instead of a plain TitleAndValueDashedLine. The formatted amount
    // and its label are stacked on one side, and the title line takes the rest of the width.
    response.chequeAmount?.let {

            Row(

                modifier = Modifier

                    .padding(horizontal = 16.dp)

                    .padding(top = 12.dp),

                verticalAlignment = Alignment.CenterVertically

            ) {

                // The destructuring needs splitAmount to return a value with component1 and
                // component2. Both parts are joined with one space in the first Text.
                val (amount, unit) = AmountFormatter.splitAmount(it)

                // A second split of the same amount gives the smaller caption line, which is drawn
                // in the title colour under the figure.
                val (amountLabel, unitLabel) = AmountFormatter.splitAmountLabel(it)

                Column(horizontalAlignment = Alignment.Start) {

                    Text(

                        text = "$amount $unit",

                        color = ThemeColors2.valueColor(MaterialTheme.colorScheme),

                        style = MaterialTheme.typography.titleLarge

                    )

                    Text(

                        text = "$amountLabel $unitLabel",

                        modifier = Modifier.padding(top = 4.dp),

                        color = ThemeColors2.titleColor(MaterialTheme.colorScheme),

                        style = MaterialTheme.typography.labelSmall

                    )

                }

                // weight(1f) gives this line only the width the amount column leaves over. The
                // value is an empty string, and no value style or colour is passed, so only the
                // title and the dashed line carry content, and the component's own defaults apply
                // to the value.
                TitleAndValueDashedLine(

                    modifier = Modifier

                        .fillMaxWidth()

                        .weight(1f),

                    title = stringResource(R.string.sayadi_cheque_amount),

                    value = "",

                    titleStyle = MaterialTheme.typography.bodyLarge,

                    titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme)

                )

            }
        }

    // This row appears only for a non-null state. The status row drawn after the state date row
    // always shows the same field, falling back to the unknown string. So a non-null state is
    // shown twice, while a null state shows only that fallback row.
    response.lastRequestState?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_last_status_title),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // The state timestamp goes through the same DateFormatUtils.format call as the cheque date.
    response.lastRequestStateDate?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_last_request_time_title),
            value = DateFormatUtils.format(it),
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // sayadi_cheque_status
    TitleAndValueDashedLine(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp),
        title = stringResource(R.string.sayadi_cheque_status),
        value = response.lastRequestState ?: stringResource(R.string.unknown),
        titleStyle = MaterialTheme.typography.bodyLarge,
        titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
        valueStyle = MaterialTheme.typography.titleLarge,
        valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
    )

    // Unlike most rows in this function, both a null and an empty message are skipped here.
    response.pichakStateMessage?.takeIf { it.isNotEmpty() }?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_pichak_status),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // The comparison with true makes both null and false skip the row. Without braces, only the
    // single call below is conditional.
    if (response.transferRequestDeleted == true)
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(id = R.string.sayadi_cheque_receipt_status),
            value = stringResource(R.string.sayadi_cheque_receipt_status_deleted),
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )


    // This row depends only on the reason being non-null, not on the deletion flag above. A reason
    // therefore shows even when transferRequestDeleted is false or null.
    response.transferRequestDeletedReason?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_receipt_status_deleted_reason),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }
}


/**
 * Public entry point. It hands both nullable responses straight to ContentSection, which decides
 * what to draw.
 */
@Composable
fun ChequeDetailsScreen(
    response: ChequeResponse?,
    draftChequeResponse: DraftChequeResponse?
) {
    ContentSection(
        response = response,
        draftChequeResponse = draftChequeResponse,
    )
}


@Composable
private fun ContentSection(
    response: ChequeResponse?,
    draftChequeResponse: DraftChequeResponse?
) {
    // The empty topBar lambda leaves the scaffold without a top bar. The Column scrolls vertically
    // because the rows of both responses together can be taller than the screen, and
    // rememberScrollState keeps the position across recompositions.
    AppScaffold(
        topBar = {},
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bank code comes from the cheque response first and from the draft only when
                // the former is missing or has no code. When neither has one, null is passed,
                // together with the bank inquiry placeholder painter.
                BankImage(
                    modifier = Modifier
                        .padding(top = 24.dp),
                    bankCode = response?.bankCode ?: draftChequeResponse?.bankCode,
                    imageSize = 54.dp,
                    placeholderImage = painterResource(R.drawable.ic_bank_inquiry)
                )
                // The cheque rows are drawn before the draft rows. When both responses are given,
                // the two lists follow each other in one column.
                response?.let {
                    ChequeDetails(
                        response = it
                    )
                }

                // When both responses are null, the page shows only the bank image.
                draftChequeResponse?.let {
                    DraftChequeDetails(
                        response = it
                    )
                }
            }
        }
    )
}


/**
 * Lists the fields of a draft cheque: request id, request date, sayad id, number, amount, deposit
 * number, cheque date, status and system message. Several fields here are skipped when empty,
 * while the matching fields in ChequeDetails skip only null.
 */
@Composable
private fun DraftChequeDetails(
    response: DraftChequeResponse
) {
    // A row appears for any non-null request id, including an empty one.
    response.requestId?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_request_id_title),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // The request date is formatted with the same helper as the other dates. An empty string is
    // not filtered out here.
    response.requestDate?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_request_date_title),
            value = DateFormatUtils.format(it),
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    response.sayadId?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_sayad_id),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // Empty cheque numbers are skipped here. ChequeDetails skips only null for the same label.
    response.chequeNumber?.takeIf { it.isNotEmpty() }?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_number),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }
        // The layout is the same as the amount row in ChequeDetails: the split figure and caption
        // sit beside a weighted title line with an empty value.
        response.chequeAmount?.let {

            Row(

                modifier = Modifier

                    .padding(horizontal = 16.dp)

                    .padding(top = 12.dp),

                verticalAlignment = Alignment.CenterVertically

            ) {

                // This has the same two-part contract as the cheque amount. The amount and unit
                // are joined with one space.
                val (amount, unit) = AmountFormatter.splitAmount(it)

                val (amountLabel, unitLabel) = AmountFormatter.splitAmountLabel(it)

                Column(horizontalAlignment = Alignment.Start) {

                    Text(

                        text = "$amount $unit",

                        color = ThemeColors2.valueColor(MaterialTheme.colorScheme),

                        style = MaterialTheme.typography.titleLarge

                    )

                    Text(

                        text = "$amountLabel $unitLabel",

                        modifier = Modifier.padding(top = 4.dp),

                        color = ThemeColors2.titleColor(MaterialTheme.colorScheme),

                        style = MaterialTheme.typography.labelSmall

                    )

                }

                // The title line fills the width left by the amount column, and the value is
                // deliberately empty.
                TitleAndValueDashedLine(

                    modifier = Modifier

                        .fillMaxWidth()

                        .weight(1f),

                    title = stringResource(R.string.sayadi_cheque_amount),

                    value = "",

                    titleStyle = MaterialTheme.typography.bodyLarge,

                    titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme)

                )

            }
        }

    // Null and empty deposit numbers are both skipped.
    response.depositNumber?.takeIf { it.isNotEmpty() }?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_deposit_number),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // Unlike the cheque date in ChequeDetails, an empty draft date is skipped here, so
    // DateFormatUtils.format only receives non-empty strings.
    response.chequeDate?.takeIf { it.isNotEmpty() }?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_date),
            value = DateFormatUtils.format(it),
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme)
        )
    }

    // The same status code drives both the title and the value colour, so the text and its colour
    // always come from matching cases. For example, 2 shows the transferring title in the yellow
    // colour.
    response.status?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.status),
            value = getChequeStatusTitle(it),
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = getChequeStatusColor(it)
        )
    }

    // The description may be long, so it is allowed up to five lines. Null and empty messages are
    // skipped.
    response.systemMessage?.takeIf { it.isNotEmpty() }?.let {
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            title = stringResource(R.string.sayadi_cheque_description),
            value = it,
            titleStyle = MaterialTheme.typography.bodyLarge,
            titleColor = ThemeColors2.titleColor(MaterialTheme.colorScheme),
            valueStyle = MaterialTheme.typography.titleLarge,
            valueColor = ThemeColors2.valueColor(MaterialTheme.colorScheme),
            maxLines = 5
        )
    }
}


/**
 * Design-time preview that reads two mock JSON arrays from the app assets and renders the first
 * element of each.
 */
@Preview
@Composable
private fun Preview() {
    // The asset manager comes from the local context, which is why the preview reads its context
    // inside composition.
    val context = LocalContext.current
    // A TypeToken subclass carries the generic type ArrayList of ChequeResponse to Gson, which a
    // plain class literal cannot express. The file must hold a JSON array of at least one element,
    // because element 0 is read below.
    val response: ArrayList<ChequeResponse> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/cheque_list_mock.json") },
        object : TypeToken<ArrayList<ChequeResponse>>() {}.type
    )

    // This is parsed the same way as the cheque mock, but from the draft list file and into
    // DraftChequeResponse elements.
    val draftChequeResponse: ArrayList<DraftChequeResponse> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/draft_cheque_list_mock.json") },
        object : TypeToken<ArrayList<DraftChequeResponse>>() {}.type
    )

    WepodTheme(false) {
        // The Box fills the preview and aligns its child to the bottom centre. Since
        // ContentSection's Column also fills the maximum size, the content still takes the whole
        // area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Passing both first elements shows the cheque rows and the draft rows together on one
            // page.
            ContentSection(response[0], draftChequeResponse[0])
        }
    }
}

/**
 * Maps a draft status code to the colour of its value text. Codes 0 and any code outside 0 to 5
 * use the normal value colour, and codes 3 and 4 share gray. For example, 5 gives the error colour
 * and 7 gives the plain value colour.
 */
@Composable
fun getChequeStatusColor(status: Int): Color {
    return when (status) {
        0 -> ThemeColors2.valueColor(MaterialTheme.colorScheme)
        1 -> ThemeColors.blueColor()
        2 -> ThemeColors.yellowColor()
        // Both transferred codes use the same colour, even though getChequeStatusTitle gives them
        // different titles.
        3,4 -> ThemeColors.grayColor()
        5 -> ThemeColors2.errorColor(MaterialTheme.colorScheme)
        else -> ThemeColors2.valueColor(MaterialTheme.colorScheme)
    }
}

/**
 * Maps a draft status code to its localized title. It covers the same codes as
 * getChequeStatusColor, and any unknown code reads the same as 0, the unspecified title. For
 * example, 9 shows the unspecified title in the normal value colour.
 */
@Composable
fun getChequeStatusTitle(status: Int): String {
    return when (status) {
        0 -> stringResource(R.string.sayadi_cheque_status_unspecified)
        1 -> stringResource(R.string.sayadi_cheque_status_draft)
        2 -> stringResource(R.string.sayadi_cheque_status_transferring)
        3 -> stringResource(R.string.sayadi_cheque_status_transferred)
        // This resource name is spelled as it stands in the resources. Renaming it here alone
        // would not compile.
        4 -> stringResource(R.string.sayadi_cheque_status_already_transfrred)
        5 -> stringResource(R.string.sayadi_cheque_status_failed)
        else -> stringResource(R.string.sayadi_cheque_status_unspecified)
    }
}
