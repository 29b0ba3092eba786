/*
 * Keeps one toolbar lambda in a static field of a shared instance and returns it from
 * getLambda$2051324582$core. ContentSection in PicturePreviewScreenKt passes it to AppScaffold as
 * the toolbar for the image preview.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ColorKt;

import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PicturePreviewScreenKt {
  public static final ComposableSingletons$PicturePreviewScreenKt INSTANCE = new ComposableSingletons$PicturePreviewScreenKt();

  private static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(2051324582, false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // The colors come from ColorKt getters that take no composer, not from the MaterialTheme
          // scheme, so the toolbar reads no theme. The tag comes from
          // ScreenTags.PicturePreviewScreen.
          ToolbarKt.Toolbar_RaNxkow(null, ColorKt.getBlack000(), ColorKt.getWhite001(), null, ColorKt.getWhite001(), 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.PicturePreviewScreen.getTag(), null, false, null, null, null, false, composer, 0, 0, 0, 0, 2113929193, 1);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      });

  public final Function2<Composer, Integer, Unit> getLambda$2051324582$core() {
    return lambda1;
  }
}
