/*
 * Holds seven shared composable heading lambdas for the story editor, one each for import, title,
 * description, position, images, buttons and export. Each static field wraps a small Function2
 * adapter in a composableLambdaInstance with its own integer key, and that adapter calls back into
 * the matching static content method here. Every content method draws its section's
 * StoryEditorSelections value as text in the headlineMedium style, or skips when the changed flags
 * allow it. Six of the headings take the theme's primary text color, while export uses
 * ColorKt.getGreen000(). Public getters, named after each key, hand out the lambdas.
 */
package com.evridor.feature.story.common.presentation.storyeditor;

import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.text.TextStyle;

import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;
import com.evridor.wepod.presentation.screens.setting.storyeditor.StoryEditorSelections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableSingletons$StoryEditorComponentKt {
    /**
     * The getters are instance methods, so callers reach the shared static lambdas through this
     * single instance.
     */
    public static final ComposableSingletons$StoryEditorComponentKt INSTANCE = new ComposableSingletons$StoryEditorComponentKt();
    /**
     * The lambda is created once when the class loads and reused on every composition. Its key
     * 390386071 is the same number that appears in the name getLambda$390386071$common.
     */
    private static Function2<Composer, Integer, Unit> importLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            390386071,
            false,
            new ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda0()
    );
    /**
     * For a negative key such as -998623346, the getter name writes the minus as an underscore:
     * getLambda$_998623346$common.
     */
    private static Function2<Composer, Integer, Unit> titleLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -998623346,
            false,
            new ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda1()
    );
    private static Function2<Composer, Integer, Unit> descriptionLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1999679217,
            false,
            new ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda2()
    );
    private static Function2<Composer, Integer, Unit> positionLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            1294232208,
            false,
            new ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda3()
    );
    private static Function2<Composer, Integer, Unit> imagesLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            293176337,
            false,
            new ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda4()
    );
    private static Function2<Composer, Integer, Unit> buttonsLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -707879534,
            false,
            new ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda5()
    );
    private static Function2<Composer, Integer, Unit> exportLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1708935405,
            false,
            new ComposableSingletons$StoryEditorComponentKt$$ExternalSyntheticLambda6()
    );

    /**
     * Returns Unit after either emitting the import heading or skipping. The int is the
     * changed-flags value that the adapter unboxed.
     */
    static final Unit importLambdaContent(Composer $this$importLambda, int it) {
        // Worked values: with it = 2 the low two bits equal 2, so the first argument is false and
        // the composer may skip. With it = 0, 1 or 3 the first argument is true and the text must
        // run. The value it & 1 is passed as the second flag.
        if ($this$importLambda.shouldExecute((it & 3) != 2, it & 1)) {
            // The heading string is whatever IMPORT.getValue() returns, so the wording of all
            // seven headings lives in StoryEditorSelections.
            String value = StoryEditorSelections.IMPORT.getValue();
            // Typography and the color scheme are read through the composer, so a change of
            // MaterialTheme recomposes this heading.
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($this$importLambda, MaterialTheme.$stable)
                    .getHeadlineMedium();
            // Only the text, its themed primary-text color and headlineMedium are supplied; every
            // other argument stays null, 0, 0L or false.
            TextKt.Text_Nvy7gAk(value, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$importLambda, MaterialTheme.$stable),
                    $this$importLambda, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium,
                    $this$importLambda, 0, 0, 131066);
        } else {
            // Skipping keeps the previously emitted text and leaves the composer's group structure
            // matching the last pass.
            $this$importLambda.skipToGroupEnd();
        }
        // Unit is returned on both paths so the method fits the Function2 return type the adapter
        // expects.
        return Unit.INSTANCE;
    }

    /**
     * Same flow as importLambdaContent, but shows the TITLE heading.
     */
    static final Unit titleLambdaContent(Composer $this$titleLambda, int it) {
        if ($this$titleLambda.shouldExecute((it & 3) != 2, it & 1)) {
            String value = StoryEditorSelections.TITLE.getValue();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($this$titleLambda, MaterialTheme.$stable)
                    .getHeadlineMedium();
            TextKt.Text_Nvy7gAk(value, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$titleLambda, MaterialTheme.$stable),
                    $this$titleLambda, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium,
                    $this$titleLambda, 0, 0, 131066);
        } else {
            $this$titleLambda.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape again, rendering StoryEditorSelections.DESCRIPTION with the themed primary-text
     * color.
     */
    static final Unit descriptionLambdaContent(Composer $this$descriptionLambda, int it) {
        if ($this$descriptionLambda.shouldExecute((it & 3) != 2, it & 1)) {
            String value = StoryEditorSelections.DESCRIPTION.getValue();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($this$descriptionLambda, MaterialTheme.$stable)
                    .getHeadlineMedium();
            TextKt.Text_Nvy7gAk(value, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$descriptionLambda, MaterialTheme.$stable),
                    $this$descriptionLambda, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium,
                    $this$descriptionLambda, 0, 0, 131066);
        } else {
            $this$descriptionLambda.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the POSITION heading, with the same skip rule on the low two bits of it.
     */
    static final Unit positionLambdaContent(Composer $this$positionLambda, int it) {
        if ($this$positionLambda.shouldExecute((it & 3) != 2, it & 1)) {
            String value = StoryEditorSelections.POSITION.getValue();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($this$positionLambda, MaterialTheme.$stable)
                    .getHeadlineMedium();
            TextKt.Text_Nvy7gAk(value, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$positionLambda, MaterialTheme.$stable),
                    $this$positionLambda, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium,
                    $this$positionLambda, 0, 0, 131066);
        } else {
            $this$positionLambda.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the IMAGES heading in headlineMedium and the primary-text color.
     */
    static final Unit imagesLambdaContent(Composer $this$imagesLambda, int it) {
        if ($this$imagesLambda.shouldExecute((it & 3) != 2, it & 1)) {
            String value = StoryEditorSelections.IMAGES.getValue();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($this$imagesLambda, MaterialTheme.$stable)
                    .getHeadlineMedium();
            TextKt.Text_Nvy7gAk(value, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$imagesLambda, MaterialTheme.$stable),
                    $this$imagesLambda, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium,
                    $this$imagesLambda, 0, 0, 131066);
        } else {
            $this$imagesLambda.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the BUTTONS heading exactly as the other themed headings do.
     */
    static final Unit buttonsLambdaContent(Composer $this$buttonsLambda, int it) {
        if ($this$buttonsLambda.shouldExecute((it & 3) != 2, it & 1)) {
            String value = StoryEditorSelections.BUTTONS.getValue();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($this$buttonsLambda, MaterialTheme.$stable)
                    .getHeadlineMedium();
            TextKt.Text_Nvy7gAk(value, null,
                    ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme($this$buttonsLambda, MaterialTheme.$stable),
                    $this$buttonsLambda, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineMedium,
                    $this$buttonsLambda, 0, 0, 131066);
        } else {
            $this$buttonsLambda.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other six methods, export does not read the color scheme, so its color stays
     * ColorKt.getGreen000() under any theme.
     */
    static final Unit exportLambdaContent(Composer $this$exportLambda, int it) {
        if ($this$exportLambda.shouldExecute((it & 3) != 2, it & 1)) {
            String value = StoryEditorSelections.EXPORT.getValue();
            TextStyle headlineMedium = MaterialTheme.INSTANCE.getTypography($this$exportLambda, MaterialTheme.$stable)
                    .getHeadlineMedium();
            // Because the color is a plain value and not a composable read, only the typography
            // lookup depends on MaterialTheme here.
            TextKt.Text_Nvy7gAk(value, null, ColorKt.getGreen000(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headlineMedium, $this$exportLambda, 0, 0, 131066);
        } else {
            $this$exportLambda.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the lambda whose key appears in its name; this one returns the export
     * lambda keyed -1708935405.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1708935405$common() {
        return exportLambda;
    }

    /**
     * Returns the description heading lambda, keyed -1999679217.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1999679217$common() {
        return descriptionLambda;
    }

    /**
     * Returns the buttons heading lambda, keyed -707879534.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_707879534$common() {
        return buttonsLambda;
    }

    /**
     * Returns the title heading lambda, keyed -998623346.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_998623346$common() {
        return titleLambda;
    }

    /**
     * Returns the position heading lambda, keyed 1294232208.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1294232208$common() {
        return positionLambda;
    }

    /**
     * Returns the images heading lambda, keyed 293176337.
     */
    public final Function2<Composer, Integer, Unit> getLambda$293176337$common() {
        return imagesLambda;
    }

    /**
     * Returns the import heading lambda, keyed 390386071.
     */
    public final Function2<Composer, Integer, Unit> getLambda$390386071$common() {
        return importLambda;
    }
}
