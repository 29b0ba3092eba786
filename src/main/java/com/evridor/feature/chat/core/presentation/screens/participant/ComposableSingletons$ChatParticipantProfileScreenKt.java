/*
 * Holds four composable lambdas, each built once into a static field of one shared instance. Three
 * call ChatParticipantProfileScreenKt.ContentSection with the same literal name, image URL,
 * handle, phone number and 3600L, and differ only in some boolean arguments. The fourth draws a
 * Toolbar colored from the current MaterialTheme scheme. Only the fourth is exposed, through
 * getLambda$_329923723$core.
 */
package com.evridor.feature.chat.core.presentation.screens.participant;

import androidx.compose.material3.MaterialTheme;
import app.fetch.Color;

import com.evridor.core.presentation.components.util.ToolbarKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import app.fetch.ScreenTags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ChatParticipantProfileScreenKt {
  public static final ComposableSingletons$ChatParticipantProfileScreenKt INSTANCE = new ComposableSingletons$ChatParticipantProfileScreenKt();

  private static Function2<Composer, Integer, Unit> lambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-2131962604, false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        // The body runs unless (changed & 3) == 2 and the composer allows a skip. With changed =
        // 2, 2 & 3 is 2, so false is passed and the group may be skipped. With changed = 0, true
        // is passed and ContentSection is called.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          ChatParticipantProfileScreenKt.ContentSection(false, "Sample User", "https://example.com/image.jpg", "sample_user", true, "+123456789", 3600L, false, false, false, null, null, null, composer, 1797558, 0, 8064);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      });

  private static Function2<Composer, Integer, Unit> lambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1516880075, false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Differs from the first lambda only in its fifth argument, now false, its ninth
          // argument, now true, and the trailing ints.
          ChatParticipantProfileScreenKt.ContentSection(false, "Sample User", "https://example.com/image.jpg", "sample_user", false, "+123456789", 3600L, false, true, false, null, null, null, composer, 102460854, 0, 7808);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      });

  private static Function2<Composer, Integer, Unit> lambda3 = (Function2) ComposableLambdaKt.composableLambdaInstance(990494353, false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Compared with the first lambda, the first and eighth arguments are true here, and the
          // trailing ints differ.
          ChatParticipantProfileScreenKt.ContentSection(true, "Sample User", "https://example.com/image.jpg", "sample_user", true, "+123456789", 3600L, true, false, false, null, null, null, composer, 14380470, 0, 7936);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      });

  private static Function2<Composer, Integer, Unit> lambda4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-329923723, false,
      (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // The header color is read from the scheme at composition time, so it follows the
          // current theme, while both white colors are fixed. The tag comes from
          // ScreenTags.ChatParticipantProfileScreen.
          ToolbarKt.Toolbar_RaNxkow(null, ThemedColorKt.getChatParticipantProfileHeader(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), composer, 0), Color.Companion.getWhite_0d7_KjU(), null, Color.Companion.getWhite_0d7_KjU(), 0L, 0L, null, null, null, null, null, false, false, null, null, null, false, null, null, null, false, null, null, false, ScreenTags.ChatParticipantProfileScreen.getTag(), null, false, null, null, null, false, composer, 24960, 0, 0, 0, 2113929193, 1);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      });

  /**
   * Returns the same lambda instance on every call, because it lives in a static field set once.
   */
  public final Function2<Composer, Integer, Unit> getLambda$_329923723$core() {
    return lambda4;
  }
}
