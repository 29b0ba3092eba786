/*
 * Holds four composable content blocks for a column scope and exposes the fourth through
 * getLambda4. Each block is wrapped once in a static Compose lambda instance with its own key. Two
 * blocks emit nothing, and two draw a sample amount row and a sample date row from fixed values.
 * Each block gets the Composer and a change mask from its Function3 adapter class, and skips its
 * group under the mask test described in firstEmptyContent.
 */
package com.evridor.core.presentation.components.receipt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.data.model.TitleLongModel;
import com.evridor.core.data.model.TitleStringModel;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateAmountKt;
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateDatetKt;

import app.fetch.AppResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GeneralShareReceiptComposables {
    /**
     * Single shared instance; the lambda fields are static, so the instance only serves as the
     * receiver for getLambda4.
     */
    public static final GeneralShareReceiptComposables INSTANCE = new GeneralShareReceiptComposables();
    /**
     * Each field is built once when the class loads, so every reader shares the same lambda
     * object; the four fields use distinct keys, and all four pass false as the second argument.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(-183739904, false, new GeneralShareReceiptLambda0());
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda2 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1956661864, false, new GeneralShareReceiptLambda1());
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda3 = (Function3) ComposableLambdaKt.composableLambdaInstance(599954563, false, new GeneralShareReceiptLambda2());
    private static Function3<ColumnScope, Composer, Integer, Unit> lambda4 = (Function3) ComposableLambdaKt.composableLambdaInstance(-1889737370, false, new GeneralShareReceiptLambda3());

    /**
     * Content block behind lambda1, reached through GeneralShareReceiptLambda0.
     */
    static final Unit firstEmptyContent(ColumnScope columnScope, Composer composer, int $changed) {
        // The test is false only when bit 4 is set and bit 0 is clear, and then only composer.skipToGroupEnd()
        // runs. This block emits nothing either way.
        if (!composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content block behind lambda2: an amount row labelled with the digital_account string and a
     * fixed amount of 1000000, then a date row with the same label and a fixed date-time string.
     */
    static final Unit sampleAmountAndDateContent(ColumnScope columnScope, Composer composer, int $changed) {
        // When the test fails, skipToGroupEnd leaves the rows from the previous pass in place
        // instead of redrawing them.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // The label is looked up during composition, so it is read again on each pass that
            // runs this body; the trailing integers are the default masks passed to the templates.
            ReceiptTemplateAmountKt.ReceiptTemplateAmount(null, false, new TitleLongModel(StringResources_androidKt.stringResource(AppResources.StringIds.digital_account, composer, 0), 1000000L), false, null, composer, 0, 27);
            ReceiptTemplateDatetKt.ReceiptTemplateDate(null, false, new TitleStringModel(StringResources_androidKt.stringResource(AppResources.StringIds.digital_account, composer, 0), "2023-02-13T15:25:40.673"), null, composer, 0, 11);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content block behind lambda3; draws the same two sample rows with the same values as
     * sampleAmountAndDateContent.
     */
    static final Unit otherSampleAmountAndDateContent(ColumnScope columnScope, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            ReceiptTemplateAmountKt.ReceiptTemplateAmount(null, false, new TitleLongModel(StringResources_androidKt.stringResource(AppResources.StringIds.digital_account, composer, 0), 1000000L), false, null, composer, 0, 27);
            ReceiptTemplateDatetKt.ReceiptTemplateDate(null, false, new TitleStringModel(StringResources_androidKt.stringResource(AppResources.StringIds.digital_account, composer, 0),"2023-02-13T15:25:40.673"), null, composer, 0, 11);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content block behind lambda4, the only one exposed through a getter; like firstEmptyContent
     * it emits nothing.
     */
    static final Unit secondEmptyContent(ColumnScope columnScope, Composer composer, int $changed) {
        if (!composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static field, so repeated reads give the same object.
     */
    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }
}
