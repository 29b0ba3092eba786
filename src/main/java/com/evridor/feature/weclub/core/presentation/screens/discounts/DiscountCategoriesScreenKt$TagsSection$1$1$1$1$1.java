/*
 * Click callback that, when invoked with no arguments, hands its stored TagModel to the stored
 * onTagClick function and returns Unit.
 */
package com.evridor.feature.weclub.core.presentation.screens.discounts;

import com.evridor.core.data.model.TagModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DiscountCategoriesScreenKt$TagsSection$1$1$1$1$1 implements Function0 {
    final Function1<TagModel, Unit> onTagClick;
    final TagModel item;


    @Override
    public final Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        onTagClick.invoke(item);
    }

    DiscountCategoriesScreenKt$TagsSection$1$1$1$1$1(Function1<? super TagModel, Unit> function1, TagModel model) {
        // The cast to Function1<TagModel, Unit> is unchecked; it holds because only a TagModel is
        // ever passed, in onClick.
        onTagClick = (Function1<TagModel, Unit>) function1;
        item = model;
    }
}
