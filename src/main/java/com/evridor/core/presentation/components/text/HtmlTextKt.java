/*
 * Renders an HTML string in a Compose screen by hosting a platform TextView through AndroidView.
 * The function first records in a bit set which arguments differ from the last composition, fills
 * in defaults for omitted arguments, and skips the body when nothing changed. Otherwise it
 * remembers one TextView factory and rebuilds the update lambda only when an input or the app's
 * dark-theme flag changed; that lambda applies size, spacing, colour, gravity, parsed HTML and
 * font to the view. At the end it registers a restart lambda that calls the function again with
 * the resolved arguments.
 */
package com.evridor.core.presentation.components.text;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.evridor.core.common.util.ComposeUtilKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import androidx.compose.runtime.Composer;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function1;
import com.evridor.wepod.R;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.core.text.HtmlCompat;
import kotlin.Unit;

/**
 * Holds the composable as a static method with no state of its own; all remembered values live in
 * the Composer's slots.
 */
public final class HtmlTextKt {
    /**
     * In changed, each parameter owns a group of bits above bit 0, where one value marks it
     * changed and another unchanged; defaultBits has one bit per parameter telling whether the
     * caller omitted it, e.g. defaultBits & 4 marks textSize as omitted.
     */
    public static final void HtmlText_hk0s5h4(Modifier modifier, String html, float textSize, Color color, long darkColor,
            Integer gravity, Typeface typeface, Integer fontRes, float lineSpacing, float lineSpacingExtra,
            Composer composer, int changed, int defaultBits) {
        composer = composer.startRestartGroup(1172064398);
        int modifierDefault = defaultBits & 1;
        int dirty;
        // An omitted modifier gets the static pattern, so it is never compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // html has no default bit, so it is compared whenever the caller has not already settled
        // its slot.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(html) ? 32 : 16;
        }
        int textSizeDefault = defaultBits & 4;
        if (textSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // color is compared only when supplied; an omitted one gets the unchanged marker here
            // and is resolved further down, as darkColor is on the next check.
            dirty |= (defaultBits & 8) == 0 && composer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaultBits & 0x10) == 0 && composer.changed(darkColor) ? 16384 : 8192;
        }
        int gravityDefault = defaultBits & 0x20;
        if (gravityDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(gravity) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaultBits & 0x40) == 0 && composer.changedInstance(typeface) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaultBits & 0x80) == 0 && composer.changed(fontRes) ? 8388608 : 4194304;
        }
        int lineSpacingDefault = defaultBits & 0x100;
        if (lineSpacingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(lineSpacing) ? 67108864 : 33554432;
        }
        int lineSpacingExtraDefault = defaultBits & 0x200;
        if (lineSpacingExtraDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(lineSpacingExtra) ? 536870912 : 268435456;
        }
        // The composer decides from whether any slot differs from the all-unchanged pattern and
        // from bit 0; when it declines, the previous output is reused through skipToGroupEnd
        // below.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // On a restart with valid defaults, the arguments already hold resolved values and are
            // kept; the slots of theme- or resource-derived defaults are cleared so the checks
            // below query the composer again. 0xfe3fffff clears the same three bits as ~0x1c00000.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultBits & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultBits & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaultBits & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaultBits & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = (Modifier) Modifier.Companion;
                }
                if (textSizeDefault != 0) {
                    textSize = 14.0F;
                }
                if ((defaultBits & 8) != 0) {
                    // Both colour defaults read the same primary-text colour, so with both omitted
                    // the text looks alike in light and dark theme.
                    color = Color.box_impl(ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0));
                    dirty &= ~0x1c00;
                }
                if ((defaultBits & 0x10) != 0) {
                    darkColor = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(composer,
                            MaterialTheme.$stable), composer, 0);
                    dirty &= ~0xe000;
                }
                if (gravityDefault != 0) {
                    gravity = null;
                }
                if ((defaultBits & 0x40) != 0) {
                    typeface = Typeface.DEFAULT;
                    dirty &= ~0x380000;
                }
                if ((defaultBits & 0x80) != 0) {
                    fontRes = R.font.iran_yekan_web_regular;
                    dirty &= 0xfe3fffff;
                }
                if (lineSpacingDefault != 0) {
                    lineSpacing = 0.0F;
                }
                if (lineSpacingExtraDefault != 0) {
                    lineSpacingExtra = 1.0F;
                }
            }
            composer.endDefaults();
            final boolean isAppDarkTheme = ComposeUtilKt.isAppDarkTheme(composer, 0);
            // The factory is stored once in the composition, so AndroidView keeps receiving the
            // same instance and creates the TextView once.
            Object viewFactory = composer.rememberedValue();
            if (viewFactory == Composer.Companion.getEmpty()) {
                viewFactory = (Function1<Context, TextView>) context -> new TextView(context);
                composer.updateRememberedValue(viewFactory);
            }
            Function1 factory = (Function1) viewFactory;
            // This holds only when composer.changed(textSize) returned true: with changed 0 and a
            // new size the slot holds 256, while an omitted size holds 0x180 and gives false.
            boolean textSizeChanged = (dirty & 0x380) == 256;
            boolean lineSpacingChanged = (dirty & 0xe000000) == 67108864;
            boolean lineSpacingExtraChanged = (dirty & 0x70000000) == 536870912;
            boolean darkThemeChanged = composer.changed(isAppDarkTheme);
            // A slot cleared above reads 0, and 0 ^ 0x6000 = 24576 > 16384, so the colour is
            // compared again here; a slot of 16384 was already found changed.
            boolean darkColorChanged = ((dirty & 0xe000) ^ 0x6000) > 16384 && composer.changed(darkColor)
                    || (dirty & 0x6000) == 16384;
            boolean colorChanged = ((dirty & 0x1c00) ^ 0xc00) > 2048 && composer.changed(color)
                    || (dirty & 0xc00) == 2048;
            boolean gravityChanged = (dirty & 0x70000) == 131072;
            boolean htmlChanged = (dirty & 0x70) == 32;
            boolean fontResChanged = ((dirty & 0x1c00000) ^ 0xc00000) > 8388608 && composer.changed(fontRes)
                    || (dirty & 0xc00000) == 8388608;
            // typeface is compared by instance on every run, whatever its dirty bits say.
            boolean typefaceChanged = composer.changedInstance(typeface);
            Object update = composer.rememberedValue();
            // The update lambda captures these values, so it must be rebuilt whenever one changes,
            // the theme flag included; otherwise the stored lambda is reused and AndroidView gets
            // no new update.
            if (textSizeChanged | lineSpacingChanged | lineSpacingExtraChanged | darkThemeChanged | darkColorChanged
                    | colorChanged | gravityChanged | htmlChanged | fontResChanged | typefaceChanged
                    || update == Composer.Companion.getEmpty()) {
                final float textSizeValue = textSize;
                final float lineSpacingValue = lineSpacing;
                final float lineSpacingExtraValue = lineSpacingExtra;
                final long darkColorValue = darkColor;
                final Color lightColor = color;
                final Integer gravityValue = gravity;
                final Integer fontResValue = fontRes;
                final Typeface typefaceValue = typeface;
                Function1<TextView, Unit> updateBlock = view -> {
                    try {
                        view.setTextSize(textSizeValue);
                        // The first argument is added spacing in pixels, the second a multiplier:
                        // lineSpacing 2 with scaledDensity 3 adds 6 px per line, and the default
                        // lineSpacingExtra of 1 leaves line height unscaled.
                        view.setLineSpacing(view.getResources().getDisplayMetrics().scaledDensity * lineSpacingValue,
                                lineSpacingExtraValue);
                        Color textColor;
                        if (isAppDarkTheme) {
                            textColor = Color.box_impl(darkColorValue);
                        } else {
                            textColor = lightColor;
                        }
                        // Only the light colour can be null here; the dark branch always boxes a
                        // value.
                        if (textColor != null) {
                            long colorValue = textColor.unbox_impl();
                            // The gradient runs from the colour to the same colour over one line
                            // height, so it paints a solid fill that matches setTextColor.
                            view.getPaint().setShader(new LinearGradient(0.0F, 0.0F, 0.0F, view.getLineHeight(),
                                    ColorKt.toArgb_8_81llA(colorValue), ColorKt.toArgb_8_81llA(colorValue),
                                    Shader.TileMode.CLAMP));
                            view.setTextColor(ColorKt.toArgb_8_81llA(colorValue));
                        }
                        if (gravityValue != null) {
                            view.setGravity(gravityValue.intValue());
                        }
                        // The markup is parsed again on every run of the update lambda.
                        view.setText((CharSequence) HtmlCompat.fromHtml(html, 63));
                        view.setIncludeFontPadding(false);
                        // Only the style of typeface is used; its family is replaced by the font
                        // resource when that loads. Without fontRes or a loaded font, the view
                        // keeps its current family and takes that style.
                        if (fontResValue != null) {
                            Typeface font = ResourcesCompat.getFont(view.getContext(), fontResValue.intValue());
                            if (font != null) {
                                view.setTypeface(Typeface.create(font, typefaceValue.getStyle()));
                            } else {
                                view.setTypeface(view.getTypeface(), typefaceValue.getStyle());
                            }
                        } else {
                            view.setTypeface(view.getTypeface(), typefaceValue.getStyle());
                        }
                    } catch (Exception e) {
                        // Styling errors are ignored; the view keeps whatever was applied so far
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(updateBlock);
                update = updateBlock;
            }
            // dirty << 3 & 0x70 moves modifier's bit group to the slot of AndroidView's second
            // parameter, and 6 marks the factory as static.
            AndroidView_androidKt.AndroidView(factory, modifier, (Function1) update, composer, dirty << 3 & 0x70 | 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the lambda lets Compose re-run just
        // this function.
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            // The restart copies hold resolved values, e.g. textSize 14 after defaulting, and
            // since bit 0 is set in restartChanged, the defaults branch keeps them instead of
            // computing them again.
            final Modifier restartModifier = modifier;
            final float restartTextSize = textSize;
            final Color restartColor = color;
            final long restartDarkColor = darkColor;
            final Integer restartGravity = gravity;
            final Typeface restartTypeface = typeface;
            final Integer restartFontRes = fontRes;
            final float restartLineSpacing = lineSpacing;
            final float restartLineSpacingExtra = lineSpacingExtra;
            endScope.updateScope((restartComposer, ignored) -> {
                // Carries the changed flags over to the recomposition, as Compose's updateChangedFlags does
                int restartChanged = changed | 1;
                int lowBits = 0x12492492 & restartChanged;
                int highBits = 0x24924924 & restartChanged;
                HtmlText_hk0s5h4(restartModifier, html, restartTextSize, restartColor, restartDarkColor,
                        restartGravity, restartTypeface, restartFontRes, restartLineSpacing, restartLineSpacingExtra,
                        restartComposer, restartChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                        defaultBits);
                return Unit.INSTANCE;
            });
        }
    }
}
