/*
 * Captures the arguments of one TicketPreviewItem call so the call can be rerun. invoke casts the
 * composer, unboxes the Integer, and forwards the stored modifier, attachment, icon size, changed
 * and defaults to TicketPreviewItem_6a0pyJM$lambda$1.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;

public final class TicketPreviewItemKt$$ExternalSyntheticLambda2 implements Function2 {
   public final Modifier f$0;
   public final Pair f$1;
   public final float f$2;
   public final int f$3;
   public final int f$4;

   public TicketPreviewItemKt$$ExternalSyntheticLambda2(Modifier modifier, Pair attachment, float iconSize, int changed,
         int defaults) {
      f$0 = modifier;
      f$1 = attachment;
      f$2 = iconSize;
      f$3 = changed;
      f$4 = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object recomposeChanged) {
      return TicketPreviewItemKt.TicketPreviewItem_6a0pyJM$lambda$1(f$0, f$1, f$2, f$3, f$4, (Composer) composer,
            ((Integer) recomposeChanged).intValue());
   }
}
