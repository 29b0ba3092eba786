/*
 * Provides a one-argument callback that takes a Category, checks only that it is not null and
 * returns Unit. It also holds a counter-backed random value whose static state all callers share.
 */
package com.evridor.feature.support.core.presentation.screens.media;

import com.evridor.core.data.model.Category;

import java.util.Random;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableSingletons$MediaCategoryItemKt$$ExternalSyntheticLambda3 implements Function1 {

    public static int callCount;

    public static int cachedValue;

    // Draws a new random value only once every 7093894 calls; otherwise returns the cached one.
    public static int getRandomValue() {
        int count = callCount;
        int remainder = count % 7093894;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // With callCount at its default of 0, the first call draws a value; each drawn value lies
        // from 0 to 1503751015.
        return cachedValue = new Random().nextInt(1503751016);
    }

    @Override
    public final Object invoke(Object obj) {
        Category it = (Category) obj;
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
    }
}
