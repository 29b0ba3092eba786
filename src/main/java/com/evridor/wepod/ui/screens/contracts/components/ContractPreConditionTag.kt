/*
 * Renders a rounded, coloured text tag whose colours depend on an integer precondition status,
 * plus a dark-theme preview. The composable first maps the status to a text and background colour
 * pair, then draws the title with those colours. A status equal to NOT_PASSED.get() or
 * PASSED.get() gets its own colours. Any other value, including null, falls back to the neutral
 * content and tag colours.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.ui.screens.contracts.enums.ContractPreConditionItemStatus
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.contentText
import com.evridor.wepod.ui.theme.notPassedTagBackground
import com.evridor.wepod.ui.theme.notPassedTagText
import com.evridor.wepod.ui.theme.passedTagBackground
import com.evridor.wepod.ui.theme.passedTagText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.tagBackground

/**
 * Render PreCondition Tag
 * @param title : status title. Show on the tag
 * @param status : status type.[ContractPreConditionItemStatus]
 */
@Composable
fun ContractPreConditionTag(
    modifier: Modifier = Modifier,
    title: String,
    status: Int?
) {
    // Both colours are declared without values and assigned exactly once in every branch of the
    // when. The else branch is what lets Kotlin treat them as definitely assigned.
    val textColor: Color
    val backgroundColor: Color

    // The nullable status is compared by equality with each enum's get() result, so a null status
    // never matches and reaches else.
    when (status) {
        ContractPreConditionItemStatus.NOT_PASSED.get() -> {
            textColor = MaterialTheme.colors.notPassedTagText
            backgroundColor = MaterialTheme.colors.notPassedTagBackground
        }
        ContractPreConditionItemStatus.PASSED.get() -> {
            textColor = MaterialTheme.colors.passedTagText
            backgroundColor = MaterialTheme.colors.passedTagBackground
        }
        else -> {
            textColor = MaterialTheme.colors.contentText
            backgroundColor = MaterialTheme.colors.tagBackground
        }
    }

    val spacing = MaterialTheme.spacing
    // Modifier order matters here. Clip comes first so the background is painted inside the
    // rounded shape. Padding comes last so the text is inset within the coloured area rather than
    // outside it.
    Text(
        text = title,
        modifier = modifier
            .clip(RoundedCornerShape(spacing.small))
            .background(backgroundColor)
            .padding(horizontal = spacing.medium, vertical = spacing.small),
        color = textColor,
        style = MaterialTheme.typography.body2
    )
}

@Preview
@Composable
private fun Preview() {
    // Statuses are passed as raw ints, so which colours each tag shows depends on what the enum's
    // get() returns. A value matching neither enum falls back to the neutral colours.
    WepodTheme(darkTheme = true) {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.medium)) {
            ContractPreConditionTag(
                title = stringResource(id = R.string.prerequisites_not_passed),
                status = 0
            )
            ContractPreConditionTag(title = stringResource(id = R.string.prerequisites_passed), status = 1)
            ContractPreConditionTag(title = stringResource(id = R.string.requirements), status = 3)
        }
    }
}
