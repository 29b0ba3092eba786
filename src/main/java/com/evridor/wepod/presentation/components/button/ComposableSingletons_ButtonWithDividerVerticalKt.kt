/*
 * Stacks ten ButtonWithDividerVertical samples in one centered full-size column. Each uses a
 * different mix of outline, subTitle, subTitle2, enable, showLoading and multiLine, so the flag
 * combinations can be compared in one place. Every sample passes an empty trailing lambda, so taps
 * do nothing. Nine of them fix the modifier height at 50.dp; the last uses heightIn plus a
 * separate height argument instead. Nothing is placed between rows, so the buttons sit directly
 * against each other. The column lambda is stored once in a private field and returned by lambda1.
 */
package com.evridor.wepod.presentation.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes

object ComposableSingletons_ButtonWithDividerVerticalKt {
    private val dividerVerticalContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // This is the baseline: outline, enable, showLoading and multiLine are left at their
            // defaults, with a title, a subTitle and a fingerprint icon.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                title = "تایید",
                subTitle = "ریال",
                icon = painterResource(
                    id = DrawableRes.icon_fingerprint
                ),
            ) {
            }

            // Same as the baseline except outline = true, so only the outline flag changes.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                outline = true,
                title = "تایید",
                subTitle = "ریال",
                icon = painterResource(
                    id = DrawableRes.icon_fingerprint
                ),
            ) {
            }

            // Drops subTitle from the outlined case, showing the button with only a title and an
            // icon.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                outline = true,
                title = "تایید",
                icon = painterResource(
                    id = DrawableRes.icon_fingerprint
                ),
            ) {
            }

            // Outlined, with no subTitle and enable = false; this is the disabled form of the
            // previous sample.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                outline = true,
                title = "تایید",
                icon = painterResource(
                    id = DrawableRes.icon_fingerprint
                ),
                enable = false,
            ) {
            }

            // Filled counterpart of the sample above, with outline = false and showLoading = false
            // both written out explicitly.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                outline = false,
                title = "تایید",
                icon = painterResource(
                    id = DrawableRes.icon_fingerprint
                ),
                enable = false,
                showLoading = false,
            ) {
            }

            // Outlined and disabled, with subTitle restored and showLoading false. It serves as
            // the reference for the next sample.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                outline = true,
                title = "تایید",
                subTitle = "ریال",
                icon = painterResource(
                    id = DrawableRes.icon_fingerprint
                ),
                enable = false,
                showLoading = false,
            ) {
            }

            // Identical to the previous call except showLoading = true, so the two show the
            // loading state against the same disabled, outlined layout.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                outline = true,
                title = "تایید",
                subTitle = "ریال",
                icon = painterResource(
                    id = DrawableRes.icon_fingerprint
                ),
                enable = false,
                showLoading = true,
            ) {
            }

            // The smallest call: only the modifier height, the title and the handler are given. No
            // icon is passed, so the button's icon default applies.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                title = "تایید",
            ) {
            }

            // A title-only, disabled button with multiLine = true and no subTitle supplied.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .height(height = 50.dp),
                title = "تایید",
                enable = false,
                multiLine = true,
            ) {
            }

            // heightIn(min = 50.dp) lets this row grow past 50.dp, while the separate height =
            // 50.dp argument goes to the button itself. Because padding follows heightIn, the
            // 50.dp minimum includes 5.dp above and 5.dp below, leaving at least 40.dp for the
            // inner content. With multiLine = true and a very long subTitle2, this is the one
            // sample whose content may need more than its minimum height.
            ButtonWithDividerVertical(
                modifier = Modifier
                    .heightIn(min = 50.dp)
                    .padding(vertical = 5.dp),
                height = 50.dp,
                outline = false,
                title = "تایید",
                subTitle2 = "\u06a9\u0627\u0631\u0645\u0632\u062f \u062e\u062f\u0645\u0627\u062a \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0645\u0628\u062a\u0646\u06cc \u0628\u0631 \u06a9\u0627\u06a9\u0631\u062f \u0641\u0635\u0644\u06cc \u0627\u0633\u062a\u06a9\u0627\u0631\u0645\u0632\u062f \u062e\u062f\u0645\u0627\u062a \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0645\u0628\u062a\u0646\u06cc \u0628\u0631 \u06a9\u0627\u06a9\u0631\u062f \u0641\u0635\u0644\u06cc \u0627\u0633\u062a\u06a9\u0627\u0631\u0645\u0632\u062f \u062e\u062f\u0645\u0627\u062a \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0645\u0628\u062a\u0646\u06cc \u0628\u0631 \u06a9\u0627\u06a9\u0631\u062f \u0641\u0635\u0644\u06cc \u0627\u0633\u062a\u06a9\u0627\u0631\u0645\u0632\u062f \u062e\u062f\u0645\u0627\u062a \u067e\u06cc\u0627\u0645\u06a9\u06cc \u0645\u0628\u062a\u0646\u06cc \u0628\u0631 \u06a9\u0627\u06a9\u0631\u062f \u0641\u0635\u0644\u06cc \u0627\u0633\u062a",
                enable = false,
                showLoading = false,
                multiLine = true,
            ) {
            }
        }
    }

    fun lambda1(): @Composable () -> Unit {
        return dividerVerticalContent
    }
}
