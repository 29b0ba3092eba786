/*
 * Holds one composable lambda that draws contentSection with literal text for the date, title,
 * subtitle, customer number, account number and a long body paragraph. The lambda is created once,
 * when the object is first accessed, and is then shared. Callers can therefore pass the same
 * function object on every recomposition instead of building a new one each time. Because every
 * argument is a constant, the rendered output never varies between calls.
 */
package com.evridor.wepod.presentation.screens.savingplan.myplans

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletons {
    object MyPlanDetailShareScreenKt {
        // Renders the share content section with fixed sample data.
        lateinit var shareScreenContent: kotlin.Function2<androidx.compose.runtime.Composer, Int, Any?>

        /**
         * The assignment sits in init, so shareScreenContent is set before any outside code reads
         * it. Reading a lateinit field before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        init {
            // The lambda is registered under a fixed key, and false creates it untracked. Its body
            // receives the composer and the change mask from whoever invokes it.
            shareScreenContent = composableLambdaInstance(1950724045, false) { composer: androidx.compose.runtime.Composer, i: Int ->
                if ((i and 0xb) != 2 || !composer.skipping) {
                    // The start marker is emitted only while a trace is recording, and the
                    // matching end call below repeats the check so the two stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1950724045,
                            i,
                            -1,
                            "com.evridor.wepod.presentation.screens.savingplan.myplans.ComposableSingletons\$MyPlanDetailShareScreenKt.lambda-1.<anonymous> (MyPlanDetailShareScreen.kt:51)",
                        )
                    }
                    // The lambda's own composer is passed on, so contentSection's groups nest
                    // inside this lambda's group.
                    contentSection(
                        date = "1403/11/15",
                        title = "گواهی طرح پس انداز رویش",
                        subtitle = "گواهی طرح پس انداز 1ساله رویش",
                        customerNumber = "شماره مشتری: 123456789",
                        accountNumber = "شماره حساب سپرده: 5656656",
                        content = "لورم ایپسوم متن ساختگی با تولید سادگی نامفهوم از صنعت چاپ، و با استفاده از طراحان گرافیک است، چاپگرها و متون بلکه روزنامه و مجله در ستون و سطرآنچنان که لازم است، و برای شرایط فعلی تکنولوژی مورد نیاز، و کاربردهای متنوع با هدف بهبود ابزارهای کاربردی می باشد، کتابهای زیادی در شصت و سه درصد گذشته حال و آینده، شناخت فراوان جامعه و متخصصان را می طلبد، تا با نرم افزارها شناخت بیشتری را برای طراحان رایانه ای علی الخصوص طراحان خلاقی، و فرهنگ پیشرو در زبان فارسی ایجاد کرد، در این صورت می توان امید داشت که تمام و دشواری موجود در ارائه راهکارها، و شرایط سخت تایپ به پایان رسد و زمان مورد نیاز شامل حروفچینی دستاوردهای اصلی، و جوابگوی سوالات پیوسته اهل دنیای موجود طراحی اساسا مورد استفاده قرار گیرد.",
                        composer = composer,
                        changed = 224694,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The composer is skipping and the mask reports no change, so the previous
                    // output for this group is kept.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
