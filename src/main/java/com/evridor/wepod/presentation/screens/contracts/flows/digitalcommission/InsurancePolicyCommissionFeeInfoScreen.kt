/*
 * Shows an information screen that displays insurance policy commission text taken from the
 * resource manager, with a caller-supplied title and a close button. The public screen looks the
 * text up and hands it, with the title and callback, to a private layout composable, which the
 * preview also uses with fixed sample text. Pressing the button only calls the supplied confirm
 * callback and leaves navigation to the caller.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.digitalcommission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.UsageCreditResource
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.htmlTextColor
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
public fun InsurancePolicyCommissionFeeInfoScreen(title: String, onConfirm: () -> Unit) {
    // The lookup uses the usage-credit category and the insurance-policy-commission key, and
    // orEmpty turns a null result into an empty string, so a missing resource shows an empty body
    // instead of failing.
    var insurancePolicyCommission: String = ResourceManager
        .getString(ResourceCategories.USAGE_CREDIT.get(), UsageCreditResource.INSURANCE_POLICY_COMMISSION.get())
        .orEmpty()

    ContentSection(title, insurancePolicyCommission, onConfirm)
}

@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        // The bottom arrangement places the section at the lower edge of a full-screen column
        // filled with the screen background colour.
        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.screenBackground()),
            verticalArrangement = Arrangement.Bottom
        ) {
            ContentSection(
                title = "ضمانت مانده بدهی تسهیلات",
                content = "توضیحات تست، توضیحات تست، توضیحات تست، توضیحات تست، توضیحات تست، توضیحات تست، توضیحات تست",
                onConfirm = {}
            )
        }
    }
}

@Composable
private fun ContentSection(
    title: String,
    content: String,
    onConfirm: () -> Unit
) {
    // The toolbar shows the given title, and the padded column below holds the body text and the
    // button.
    AppScaffold(topAppbar = {
        Toolbar(title = title)
    }, content = {
        Column(modifier = Modifier.padding(16.dp)) {
            // weight(1f) gives the HTML text all the height left after the button, which keeps the
            // button at the bottom of the column.
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .weight(1f),
                text = content,
                color = MaterialTheme.colorScheme.htmlTextColor()
            )
            // The button is full width and 48 dp tall, 16 dp below the text, and is labelled with
            // the close string.
            ButtonSimple(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                text = stringResource(R.string.close),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = { onConfirm() }
            )
        }
    })
}
