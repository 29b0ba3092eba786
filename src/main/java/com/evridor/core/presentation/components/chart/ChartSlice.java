/*
 * Immutable value holder for one chart slice: a float percentage, a list of colours for a
 * gradient, and a flag for whether the percentage is shown. Equality, hashing and the text form
 * all use these same three fields, so two slices with equal fields compare equal and hash alike.
 */
package com.evridor.core.presentation.components.chart;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChartSlice {
    public static final int $stable = 8;
    private final float percentage;
    private final List<Color> gradientColors;
    private final boolean percentageVisible;

    public ChartSlice(float percentage, List<Color> gradientColors, boolean percentageVisible) {
        // A null colour list fails here with a Kotlin null-check exception; the list reference is
        // then kept as given, not copied.
        Intrinsics.checkNotNullParameter(gradientColors, "");
        this.percentage = percentage;
        this.gradientColors = gradientColors;
        this.percentageVisible = percentageVisible;
    }

    public final float getPercentage() {
        return this.percentage;
    }

    public final List<Color> getGradientColors() {
        return this.gradientColors;
    }

    public final boolean getPercentageVisible() {
        return this.percentageVisible;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartSlice)) {
            return false;
        }
        ChartSlice chartSlice = (ChartSlice) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f, which matches
        // Float.hashCode below; Intrinsics.areEqual compares the colour lists through List.equals,
        // element by element.
        if (Float.compare(this.percentage, chartSlice.percentage) != 0 || !Intrinsics.areEqual(this.gradientColors, chartSlice.gradientColors)) {
            return false;
        }
        return this.percentageVisible == chartSlice.percentageVisible;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains the three field hashes by multiplying by 31, in the same order that equals
        // compares them.
        return (((Float.hashCode(this.percentage) * 31) + this.gradientColors.hashCode()) * 31) + Boolean.hashCode(this.percentageVisible);
    }

    @Override // java.lang.Object
    public final String toString() {
        float percentage = this.percentage;
        List<Color> gradientColors = this.gradientColors;
        boolean percentageVisible = this.percentageVisible;
        StringBuilder sb = new StringBuilder("ChartSlice(percentage=");
        sb.append(percentage);
        sb.append(", gradientColors=");
        sb.append(gradientColors);
        sb.append(", percentageVisible=");
        sb.append(percentageVisible);
        sb.append(")");
        return sb.toString();
    }
}
