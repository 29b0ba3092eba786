package app.fetch;

import app.fetch.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import app.fetch.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.fetch.Dp;

import com.evridor.core.presentation.components.util.ContentDescModifierKt;
import com.evridor.core.presentation.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.fetch.RoundedCornerShapeKt;

/**
 * Arrow icon content for a blr scope. It is drawn at full opacity when enabled and at 0.2 when
 * disabled.
 */
public final class ArrowIconButton implements Function3 {
    private boolean enabled;
    private float rotation;
    private String contentDescription;
    private Function0 onClick;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        boolean enabled = this.enabled;
        float rotation = this.rotation;
        String contentDescription = this.contentDescription;
        Function0 onClick = this.onClick;
        AnimatedVisibilityScope scope1 = (AnimatedVisibilityScope) scope;
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) changed;
        // A null scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(scope1, "");
        // The modifiers apply in chain order. Alpha comes first so the whole button fades, then
        // rotation, SizeKt.size with 40 dp, and the clip. contentDesc carries contentDescription, which
        // is why the Icon below gets null.
        Modifier modifier = ContentDescModifierKt.contentDesc(BackgroundKt.background(BorderKt.border(ClipKt.clip(SizeKt.size(RotateKt.rotate(AlphaKt.alpha((Modifier) Modifier.Companion, enabled ? 1.0f : 0.2f), rotation), Dp.constructor_impl(40)), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(50))), Dp.constructor_impl(1), Color.Companion.getWhite_0d7_KjU(), (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(50))), ColorKt.getBlackTransparent003()), contentDescription, true);
        // The ActionDelegate is rebuilt only when onClick changes or nothing is remembered yet, so
        // ClickableKt.clickable receives the same instance across recompositions.
        boolean onClickChanged = composer1.changed(onClick);
        Object rememberedValue = composer1.rememberedValue();
        if (onClickChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ActionDelegate(onClick);
            composer1.updateRememberedValue(rememberedValue);
        }
        // The click wrapper goes through ClickableKt.clickable together with enabled. PaddingKt.padding then applies 8 dp to
        // the result.
        Modifier modifier1 = PaddingKt.padding(ClickableKt.clickable(modifier, enabled, (Function0) rememberedValue, 6), Dp.constructor_impl(8));
        // The painter comes from ic_arrow_right_big, tinted white.
        IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(TicketResourceIds.DrawableIds.ic_arrow_right_big, composer1, 0), null, modifier1, Color.Companion.getWhite_0d7_KjU(), composer1, 0 | 0xc30, 0);
        return Unit.INSTANCE;
    }

    public ArrowIconButton(boolean enabled, float rotation, String contentDescription, Function0 onClick) {
        this.enabled = enabled;
        this.rotation = rotation;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }
}
