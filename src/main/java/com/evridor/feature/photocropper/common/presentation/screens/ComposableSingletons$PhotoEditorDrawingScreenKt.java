/*
 * Keeps seven composable icon lambdas as static singletons, so screens share one instance of each
 * rather than creating a new lambda on every composition. Each field wraps a static renderer
 * through composableLambdaInstance. Each renderer loads a drawable with painterResource and passes
 * it to Icon_ww6aTOc, using white for six of them and getGreen000 for the done icon. The getters
 * return these shared fields, and the instance itself holds no state.
 */
package com.evridor.feature.photocropper.common.presentation.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.evridor.wepod.R;
import app.fetch.IconKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.evridor.core.presentation.theme.ColorKt;

import app.fetch.EditorResourceIds;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.fetch.UnitValue;

public final class ComposableSingletons$PhotoEditorDrawingScreenKt {
    public static final ComposableSingletons$PhotoEditorDrawingScreenKt INSTANCE = new ComposableSingletons$PhotoEditorDrawingScreenKt();
    /**
     * Created once when the class loads; the key passed to composableLambdaInstance identifies
     * this lambda to the composer, and tracking is off because the body captures nothing that
     * could change between calls.
     */
    private static Function2<Composer, Integer, UnitValue> lambda_1404509881 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1404509881, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PhotoEditorDrawingScreenKt.lambda_1404509881$lambda$0((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Renders the done icon, the only one tinted with the theme's green instead of white.
     */
    private static Function2<Composer, Integer, UnitValue> lambda_184783993 = (Function2) ComposableLambdaKt.composableLambdaInstance(-184783993, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PhotoEditorDrawingScreenKt.lambda_184783993$lambda$3((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, UnitValue> lambda_457906467 = (Function2) ComposableLambdaKt.composableLambdaInstance(457906467, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PhotoEditorDrawingScreenKt.lambda_457906467$lambda$5((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, UnitValue> lambda_11115980 = (Function2) ComposableLambdaKt.composableLambdaInstance(11115980, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PhotoEditorDrawingScreenKt.lambda_11115980$lambda$7((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, UnitValue> lambda_989464107 = (Function2) ComposableLambdaKt.composableLambdaInstance(989464107, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PhotoEditorDrawingScreenKt.lambda_989464107$lambda$9((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    private static Function2<Composer, Integer, UnitValue> lambda_705683873 = (Function2) ComposableLambdaKt.composableLambdaInstance(705683873, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PhotoEditorDrawingScreenKt.lambda_705683873$lambda$11((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * Field order does not follow the renderer suffix numbers: this field, declared last, calls
     * the $lambda$1 renderer, which draws the undo icon.
     */
    private static Function2<Composer, Integer, UnitValue> lambda_848911792 = (Function2) ComposableLambdaKt.composableLambdaInstance(848911792, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            return ComposableSingletons$PhotoEditorDrawingScreenKt.lambda_848911792$lambda$1((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    static UnitValue lambda_1404509881$lambda$0(Composer composer, int i) {
        // shouldExecute uses the changed bits in i to decide whether to draw; when it returns
        // false, the call skips to the end of the group and keeps what was drawn before.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Loads the eraser drawable for this composition and draws it in white.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_eraser_edit, composer, 0), null, null, Color.Companion.getWhite_0d7_KjU(), composer, 0 | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    static UnitValue lambda_184783993$lambda$3(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Draws the done drawable tinted with getGreen000, with a different flags value from
            // the white icons.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_green_done, composer, 0), null, null, ColorKt.getGreen000(), composer, 0 | 0x30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    static UnitValue lambda_457906467$lambda$5(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Same skip rule as the renderers above; draws the photo filter drawable in white.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_photo_filter, composer, 0), null, null, Color.Companion.getWhite_0d7_KjU(), composer, 0 | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    static UnitValue lambda_11115980$lambda$7(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Draws the brightness drawable in white.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_brightness, composer, 0), null, null, Color.Companion.getWhite_0d7_KjU(), composer, 0 | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    static UnitValue lambda_989464107$lambda$9(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Draws the marker drawable in white.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_marker, composer, 0), null, null, Color.Companion.getWhite_0d7_KjU(), composer, 0 | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    static UnitValue lambda_705683873$lambda$11(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Draws the reset drawable in white.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_reset, composer, 0), null, null, Color.Companion.getWhite_0d7_KjU(), composer, 0 | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    static UnitValue lambda_848911792$lambda$1(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Draws the undo drawable in white; this renderer backs the field declared last.
            IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.ic_undo, composer, 0), null, null, Color.Companion.getWhite_0d7_KjU(), composer, 0 | 0xc30, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each getter returns the same static field on every call, so all callers get the identical
     * lambda instance; getters pair with fields by the number in their names, not by the renderer
     * suffix.
     */
    public final Function2<Composer, Integer, UnitValue> getLambda$_1404509881$common() {
        return lambda_1404509881;
    }

    public final Function2<Composer, Integer, UnitValue> getLambda$_184783993$common() {
        return lambda_184783993;
    }

    /**
     * Getter order differs from field order, but each getter still returns the field whose name
     * carries the same number.
     */
    public final Function2<Composer, Integer, UnitValue> getLambda$11115980$common() {
        return lambda_11115980;
    }

    public final Function2<Composer, Integer, UnitValue> getLambda$457906467$common() {
        return lambda_457906467;
    }

    public final Function2<Composer, Integer, UnitValue> getLambda$705683873$common() {
        return lambda_705683873;
    }

    public final Function2<Composer, Integer, UnitValue> getLambda$848911792$common() {
        return lambda_848911792;
    }

    public final Function2<Composer, Integer, UnitValue> getLambda$989464107$common() {
        return lambda_989464107;
    }
}
