package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas that show sample content for the text components.
 */
internal object ComposableSingletons {
    internal object HtmlTextKt {
        /**
         * A val in an object is set once, the first time the object is used. After that, every
         * caller gets the same lambda instance.
         */
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // This sample string has no markup, so only the plain-text path is shown here.
                HtmlText(
                    modifier = Modifier.fillMaxWidth(),
                    text = "عنوان"
                )
            }
        }
    }

    internal object HyperLinkTextKt {
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The sample mixes plain words, a URL and a second line after "\n". This shows
                // link text and ordinary text side by side across lines.
                HyperLinkText(
                    modifier = Modifier.fillMaxWidth(),
                    fullText =
                    "سلام http://sample.example\n" +
                            "تست خط دوم"
                )
            }
        }
    }

    internal object ExpandableTextWithButtonAndAnimationKt {
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The text is many short lines joined with "\n ", so every line after the first
                // starts with a space, and each "\n " on its own adds a blank row. One join near
                // the middle has no trailing space. Keep the sample long if both the open and
                // close buttons should appear.
                ExpandableTextWithButtonAndAnimation(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text =
                    "متن \n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n" +
                            "متن \n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n " +
                            "\n " +
                            "ادامه دارد \n " +
                            "باید ادامه\n " +
                            "متن دیده شود\n " +
                            "باقی متن به خط بعدی منتقل شود\n",
                    closeButtonText = "بستن",
                    openButtonText = "بیشتر",
                )
            }
        }
    }

    internal object SeasonTextKt {
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Both dates are ISO-8601 strings with milliseconds and a +00:00 offset, and
                // fromDate is five months before toDate. Replacement values should keep this exact
                // format and order.
                SeasonText(
                    modifier = Modifier.fillMaxWidth(),
                    fromDate = "2020-07-30T13:58:23.373+00:00",
                    toDate = "2020-12-30T13:58:23.373+00:00"
                )
                // A 16.dp gap keeps the loaded text and its shimmer apart, so they can be compared
                // in the same column.
                Spacer(modifier = Modifier.size(16.dp))
                SeasonTextShimmer(Modifier.fillMaxWidth())
            }
        }
    }
}
