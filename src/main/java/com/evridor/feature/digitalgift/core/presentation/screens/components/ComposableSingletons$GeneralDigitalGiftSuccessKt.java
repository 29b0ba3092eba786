/*
 * Keeps a single composable lambda for the general digital gift success screen's toolbar in a
 * static field and returns it through a getter. Each time it is composed, it reads that screen's
 * tag, resolves the digital_gift title string and calls Toolbar_RaNxkow with them.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.components;

import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.core.presentation.components.util.ToolbarKt;

import app.fetch.ResourceIds3;
import app.fetch.ScreenTags;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$GeneralDigitalGiftSuccessKt {
    public static final ComposableSingletons$GeneralDigitalGiftSuccessKt INSTANCE = new ComposableSingletons$GeneralDigitalGiftSuccessKt();

    /**
     * Created once when the class loads, under the key 1211569161. The anonymous Function2 only
     * casts and unboxes its arguments before calling the static body.
     */
    private static Function2<Composer, Integer, Unit> lambda$1211569161 = (Function2) ComposableLambdaKt.composableLambdaInstance(1211569161, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$GeneralDigitalGiftSuccessKt.lambda_1211569161$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    static final Unit lambda_1211569161$lambda$0(Composer composer, int i) {
        // The body is skipped only when (i & 3) equals 2. For example, i = 6 gives 6 & 3 = 2, so
        // the composer may skip, while i = 1 gives 1 and the body runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            String tag = ScreenTags.GeneralDigitalGiftSuccess.getTag();
            // Apart from the title, the tag and the composer, each argument is null, zero or
            // false, and the trailing ints are passed as written.
            ToolbarKt.Toolbar_RaNxkow(null, 0L, 0L, null, 0L, 0L, 0L, StringResources_androidKt.stringResource(ResourceIds3.CoreStringIds.digital_gift, composer, 0), null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, tag, null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929087, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Callers share this one stored lambda; the getter never builds a new one.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1211569161$core() {
        return lambda$1211569161;
    }
}
