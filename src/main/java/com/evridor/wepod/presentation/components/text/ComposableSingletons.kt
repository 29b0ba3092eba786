/*
 * Holds ready-made composable lambdas, grouped into one nested object per text component in this
 * package, each drawing that component with fixed sample arguments. Most lambdas center the
 * component in a full-size Column. In the auto-size group, the even-numbered lambdas instead place
 * an odd-numbered one inside a Surface painted with the theme's screenBackground color. Theme
 * values and string resources, such as typography styles, themeTextColor and the my_profits label,
 * are read only when a lambda runs inside composition. Every callback handed to a component here
 * is an empty lambda.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.evridor.wepod.presentation.theme.screenBackground
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.themeTextColor
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletons {
	internal object AutoSizeTextKt {
		/**
		 * lambda1, lambda3 and lambda5 pass the same sample sentence and differ only in sizing
		 * options; this one leaves fontSize, overflow and maxLines at AutoSizeText's defaults and
		 * uses bodySmall.
		 */
		val lambda1: @Composable () -> Unit = {
			AutoSizeText(
				"این یک متن طولانی بسیار بسیار بسیار بسیار بلند است",
				Modifier.fillMaxSize(),
				alignment = Alignment.CenterStart,
				style = MaterialTheme.typography.bodySmall
			)
		}

		/**
		 * Passes lambda1 itself as the Surface content, so the text is drawn over
		 * screenBackground; lambda4 and lambda6 pair with lambda3 and lambda5 the same way.
		 */
		val lambda2: @Composable () -> Unit = {
			Surface(
				color = MaterialTheme.colorScheme.screenBackground,
				content = lambda1
			)
		}

		/**
		 * Adds an explicit 14.sp fontSize and Ellipsis overflow on top of bodyMedium, with the
		 * same CenterStart alignment as lambda1.
		 */
		val lambda3: @Composable () -> Unit = {
			AutoSizeText(
				"این یک متن طولانی بسیار بسیار بسیار بسیار بلند است",
				Modifier.fillMaxSize(),
				fontSize = 14.sp,
				alignment = Alignment.CenterStart,
				overflow = TextOverflow.Ellipsis,
				style = MaterialTheme.typography.bodyMedium
			)
		}

		val lambda4: @Composable () -> Unit = {
			Surface(
				color = MaterialTheme.colorScheme.screenBackground,
				content = lambda3
			)
		}

		/**
		 * Caps the text at one line with maxLines = 1 and uses Alignment.Center, unlike the
		 * CenterStart of the other two samples.
		 */
		val lambda5: @Composable () -> Unit = {
			AutoSizeText(
				"این یک متن طولانی بسیار بسیار بسیار بسیار بلند است",
				Modifier.fillMaxSize(),
				alignment = Alignment.Center,
				maxLines = 1,
				style = MaterialTheme.typography.bodyMedium
			)
		}

		val lambda6: @Composable () -> Unit = {
			Surface(
				color = MaterialTheme.colorScheme.screenBackground,
				content = lambda5
			)
		}
	}

	internal object CenterTitleWithLineAroundKt {
		/**
		 * Filling the whole space and centering on both axes puts the component in the middle of
		 * whatever area the host gives; most groups below reuse this wrapper.
		 */
		val lambda1: @Composable () -> Unit = {
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// Only the width is filled, so the component's height comes from its own content.
				CenterTitleWithLineAround(
					Modifier.fillMaxWidth(),
					text = "عنوان"
				)
			}
		}
	}

	internal object DatePickerTextKt {
		val lambda1: @Composable () -> Unit = {
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// The date is a slash-separated string, and the change callback discards both
				// values it receives.
				DatePickerText(
					date = "1402/03/25",
					onDateChanged = { _, _ -> }
				)
			}
		}
	}
/**
 * Composable lambdas that show sample content for the text components.
 */

    internal object HtmlTextKt {
        /**
         * This group and the four after it name their lambda `lambda-1` in backticks rather than
         * lambda1, so any reference must use that exact quoted spelling.
         */
        val `lambda-1`: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The sample passes a single plain word with no markup, so only the plain-text
                // path is shown.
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
                // fullText holds an http address followed by a newline and a second line, so one
                // sample shows a link inside text as well as a line break.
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
                // The same block of short lines, blank ones included, repeats many times, so the
                // text is far longer than a few lines. Most pieces end in "\n ", so each following
                // line begins with a space. closeButtonText and openButtonText supply the two
                // button labels.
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
                // Both values are ISO 8601 timestamps with milliseconds and a +00:00 offset, and
                // fromDate comes before toDate.
                SeasonText(
                    modifier = Modifier.fillMaxWidth(),
                    fromDate = "2020-07-30T13:58:23.373+00:00",
                    toDate = "2020-12-30T13:58:23.373+00:00"
                )
                // Inside the Column only the spacer's height counts, putting 16.dp between the
                // text and its shimmer.
                Spacer(modifier = Modifier.size(16.dp))
                // The shimmer placeholder is drawn directly under SeasonText in the same column.
                SeasonTextShimmer(Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * This object carries no internal modifier, but it still cannot be reached from outside the
     * module, because its enclosing object is internal.
     */
    object TitleAndAmountDashedLineKt {
        val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The row gets full width minus 8.dp on each side. The amount is the Double
                // 100000.0, and the status is SUCCESS with validDate true.
                titleAndAmountDashedLine(
                    validDate = true, modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    validAmount = CallStatus.SUCCESS,
                    label = stringResource(StringRes.my_profits),
                    amount = 100000.0,
                    onVisibilityToggle = {},
                    labelColor = MaterialTheme.colorScheme.themeTextColor()
                )
            }
        }
    }

    object TitleAndAmountKt {
        val lambda1: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The arguments before labelColor are positional, in the order modifier, status,
                // label, amount. The icon slot holds a Spacer with weight(1f), and the trailing {}
                // is an empty lambda for the final parameter.
                TitleAndAmount(
                    Modifier
                        .padding(horizontal = 8.dp),
                    CallStatus.SUCCESS,
                    stringResource(StringRes.my_profits),
                    100000.0,
                    labelColor = MaterialTheme.colorScheme.themeTextColor(),
                    icon = {
                        Spacer(
                            modifier = Modifier.fillMaxWidth().weight(1f)
                        )
                    }) {}
            }
        }

        // Empty composable content.
        val lambda2: @Composable () -> Unit = {}
    }

    object TitleAndAmountDashedLineWithAnimationKt {
        /**
         * No Column wraps this sample. height(50.dp) comes before the 8.dp vertical padding, so
         * the content gets 50 − 2×8 = 34.dp of height, then loses 16.dp on each side horizontally.
         * amount is the Long 100L, where the other two amount samples pass a Double, and validDate
         * is false.
         */
        val lambda1: @Composable () -> Unit = {
            TitleAndAmountDashedLineWithAnimation(
                amount = 100L, label = stringResource(StringRes.saving_amount),
                labelStyle = MaterialTheme.typography.titleLarge,
                amountStyle = MaterialTheme.typography.headlineMedium,
                lineTitleStyle = MaterialTheme.typography.labelMedium,
                lineColor = MaterialTheme.colorScheme.themeTextColor(),
                labelColor = MaterialTheme.colorScheme.themeTextColor(),
                modifier = Modifier
                    .height(50.dp)
                    .padding(vertical = 8.dp)
                    .padding(horizontal = 16.dp),
                validDate = false,
                validAmount = CallStatus.SUCCESS,
                onVisibilityToggle = {}
            )
        }
    }
}
