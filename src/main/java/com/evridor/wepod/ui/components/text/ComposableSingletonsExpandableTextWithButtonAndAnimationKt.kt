package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsExpandableTextWithButtonAndAnimationKt {
  @JvmField var lambda1: Function2<Composer, Int, Any?> =
      composableLambdaInstance(
          1886397935, false,
          @Composable {
                  // fillMaxSize makes the column take all the space its parent allows, and
                  // Arrangement.Center with CenterHorizontally keeps the full-width child in the
                  // vertical middle.
                  Column(modifier =
                              Modifier.fillMaxSize(),
                          verticalArrangement = Arrangement.Center, horizontalAlignment =
                              Alignment.CenterHorizontally) {
                        // The text is joined from sixty literals, each ending in a newline: two
                        // short lines that each start a half, twelve copies of the same four-line
                        // block (four in the first half, eight in the second), and ten space-only
                        // lines between blocks. The result therefore holds sixty line breaks,
                        // including a trailing one, so its last line is empty.
                        ExpandableTextWithButtonAndAnimation(
                            modifier = Modifier.fillMaxWidth(),
                            text =
                                "متن \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    "متن \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n" +
                                    " \n" +
                                    " ادامه دارد \n" +
                                    " باید ادامه\n" +
                                    " متن دیده شود\n" +
                                    " باقی متن به خط بعدی متنقل شود\n",
                            showMoreText = "بستن",
                            showLessText = "بیشتر"
                        )
                      }
          })
}
