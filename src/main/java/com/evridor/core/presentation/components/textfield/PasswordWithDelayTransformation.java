/*
 * Builds the masked display text for a password field. Input of length n becomes n characters, all
 * bullets, except that the final one shows the real last character until visibleUntil passes;
 * empty input yields empty text. Because each input character maps to exactly one output
 * character, the identity offset mapping keeps cursor and selection positions valid.
 */
package com.evridor.core.presentation.components.textfield;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A [VisualTransformation] that masks every character with a bullet, but shows the last
 * entered character as visible text while the current time is before [visibleUntil].
 *
 * The filter reads the system clock on each call.
 */
public final class PasswordWithDelayTransformation implements VisualTransformation {
   private final long visibleUntil;

   public PasswordWithDelayTransformation(long visibleUntil) {
      this.visibleUntil = visibleUntil;
   }

   @Override
   public final TransformedText filter(AnnotatedString text) {
      Intrinsics.checkNotNullParameter(text, "");
      long now = System.currentTimeMillis();
      StringBuilder builder = new StringBuilder();
      switch (text.getText().length()) {
         case 0:
            Unit unit = Unit.INSTANCE;
            break;
         case 1:
            String single = text.getText();
            // For one-character input, "a" stays "a" while now < visibleUntil and becomes a bullet
            // once now reaches it.
            if (now >= this.visibleUntil) {
               single = "•";
            }

            builder.append(single);
            break;
         default:
            int index = 0;

            // For "abc" this appends two bullets, and the last position then gets 'c' or a bullet.
            for (int count = text.getText().length() - 1; index < count; ++index) {
               builder.append("•");
            }

            Object lastChar = "•";
            if (now < this.visibleUntil) {
               lastChar = Character.valueOf(StringsKt.last((CharSequence) text.getText()));
            }

            builder.append(lastChar);
      }

      String masked = builder.toString();
      // Spans and paragraph styles of the input are dropped; the result carries only the masked
      // string.
      AnnotatedString maskedText = new AnnotatedString(masked, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
      OffsetMapping identity = OffsetMapping.Companion.getIdentity();
      return new TransformedText(maskedText, identity);
   }
}
