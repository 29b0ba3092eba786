/*
 * Holds the text, action and change mask that ContentSection needs, so the Compose runtime can
 * call it again later through this two-argument function object; invoke adds the Composer and
 * flags it receives.
 */
package com.evridor.feature.profile.core.presentation.screens.jobeducation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes ContentSection with its captured arguments.
public final class ContentSectionInvoker implements Function2 {
   public final String text;
   public final Function0 action;
   public final int changed;

   public ContentSectionInvoker(String text, Function0 action, int changed) {
      this.text = text;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The casts throw ClassCastException for any other argument types, and a null flags value
      // throws NullPointerException when it is unboxed.
      return JobAndEducationForceBottomSheetScreenKt.ContentSection$lambda$1(this.text, this.action, this.changed, (Composer)composer, ((Integer)flags).intValue());
   }
}
