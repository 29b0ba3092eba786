/*
 * Draws a ticket attachment preview. TicketPreviewItem_6a0pyJM builds dirty flags from changed and
 * defaults, fills in omitted modifier and icon size values, and then either passes the
 * attachment's second value to the image loader or builds a centered column holding an icon and
 * the file name. At the end it registers a TicketPreviewItemKt$$ExternalSyntheticLambda2 with the
 * restart scope. That lambda calls TicketPreviewItem_6a0pyJM$lambda$1, which adjusts the changed
 * flags and reruns the function.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components;

import app.fetch.IconKt;
import androidx.compose.material3.MaterialTheme;
import app.fetch.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import app.fetch.TextAlign;
import app.fetch.Dp;

import com.evridor.core.presentation.components.image.ImageLoaderKt;
import com.evridor.core.presentation.theme.ColorKt;
import com.evridor.core.presentation.theme.ThemedColorKt;

import java.util.Locale;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import app.fetch.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.fetch.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.fetch.PaddingKt;
import kotlin.Pair;
import app.fetch.ResourceIds6;
import androidx.compose.runtime.ScopeUpdateScope;
import app.fetch.SizeKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import app.fetch.Updater;

public final class TicketPreviewItemKt {
   /**
    * Shows one attachment. attachment.getFirst() is the name that is tested and displayed, and
    * attachment.getSecond() goes only to the image loader. A jpg, jpeg or png name gets an image; any
    * other name gets a rounded box with an icon above the name.
    */
   public static final void TicketPreviewItem_6a0pyJM(Modifier modifier, Pair<String, String> attachment, float iconSize,
         Composer composer, int changed, int defaults) {
      // A null attachment throws here, before any group has been started.
      Intrinsics.checkNotNullParameter(attachment, "");
      // Both branches below reach endRestartGroup, so this group is always closed.
      Composer restartComposer = composer.startRestartGroup(1503337311);
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier currentModifier;
      // Bit 0 of defaults marks an omitted modifier. Its dirty bits then become 6, and since the
      // skip mask below keeps only the 2 bit, 6 counts as unchanged.
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      // The attachment uses bits 4 and 5 (32 when changed, 16 when not) and has no default.
      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changed(attachment) ? 32 : 16;
      }

      // Bit 2 of defaults (value 4) marks an omitted iconSize. 0x180 sets both of its bits, and
      // only the 128 bit counts in the skip test.
      int iconSizeDefault = defaults & 4;
      if (iconSizeDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(iconSize) ? 256 : 128;
      }

      // Starts at 1 and drops to 0 only when none of the five video suffixes match. It is read
      // only in the non-image branch.
      int isVideo = 1;
      // 0x93 keeps bit 0 plus the unchanged flag of each parameter (2, 16, 128). dirty = 2|16|128
      // = 146 lets the composer skip. A changed attachment gives 2|32|128, which masks to 130, so
      // the body runs.
      if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         if (modifierDefault != 0) {
            currentModifier = (Modifier) Modifier.Companion;
         }

         if (iconSizeDefault != 0) {
            // The 24 dp default becomes padding around the icon, not the icon's own size.
            iconSize = Dp.constructor_impl(24.0F);
         }

         // The file name's extension decides between an image preview and a file/video icon
         String jpgName = attachment.getFirst().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(jpgName, "");
         int isImage;
         // jpg, jpeg and png are each tested on a freshly lowercased copy, and the first match
         // sets isImage to 1. For example, "Scan.JPG" lowers to "scan.jpg" and matches jpg.
         if (!StringsKt.endsWith(jpgName, "jpg", false)) {
            String jpegName = attachment.getFirst().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(jpegName, "");
            if (!StringsKt.endsWith(jpegName, "jpeg", false)) {
               String pngName = attachment.getFirst().toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(pngName, "");
               if (!StringsKt.endsWith(pngName, "png", false)) {
                  isImage = 0;
               } else {
                  isImage = 1;
               }
            } else {
               isImage = 1;
            }
         } else {
            isImage = 1;
         }

         String mp4Name = attachment.getFirst().toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(mp4Name, "");
         // mp4, mpg, mpeg, avi and mkv are tested the same way. "clip.MKV" lowers to "clip.mkv"
         // and leaves isVideo at 1, while "notes.pdf" sets it to 0.
         if (!StringsKt.endsWith(mp4Name, "mp4", false)) {
            String mpgName = attachment.getFirst().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(mpgName, "");
            if (!StringsKt.endsWith(mpgName, "mpg", false)) {
               String mpegName = attachment.getFirst().toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(mpegName, "");
               if (!StringsKt.endsWith(mpegName, "mpeg", false)) {
                  String aviName = attachment.getFirst().toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(aviName, "");
                  if (!StringsKt.endsWith(aviName, "avi", false)) {
                     String mkvName = attachment.getFirst().toLowerCase(Locale.ROOT);
                     Intrinsics.checkNotNullExpressionValue(mkvName, "");
                     if (!StringsKt.endsWith(mkvName, "mkv", false)) {
                        isVideo = 0;
                     }
                  }
               }
            }
         }

         // An image suffix decides first, whatever isVideo holds. The two branches use different
         // replace-group keys, so switching between them replaces the emitted content.
         if (isImage != 0) {
            restartComposer.startReplaceGroup(-1996604708);
            // The loader fills the modifier's full size and receives only attachment.getSecond().
            ImageLoaderKt.ImageLoader_LXRSKEw(SizeKt.fillMaxSize(currentModifier), false, attachment.getSecond(), null, null, null, null, 0.0F, null,
                  0.0F, null, null, false, false, 0.0F, false, null, restartComposer, 196608, 0, 131034);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-1996436409);
            // The box is clipped to 12 dp rounded corners before the theme's default background is
            // applied, so the background follows the rounded shape.
            Modifier containerModifier = BackgroundKt.background(ClipKt.clip(SizeKt.fillMaxSize(currentModifier),
                  (Shape) RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor_impl(12.0F))),
                  ThemedColorKt.getBackgroundDefault(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                        MaterialTheme.$stable), restartComposer, 0));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Arrangement.INSTANCE.getCenter(), centerHorizontally,
                  restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, containerModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            // A node is created when inserting for the first time; later passes reuse the existing
            // node.
            if (restartComposer.getInserting()) {
               restartComposer.createNode(constructor);
            } else {
               restartComposer.useNode();
            }

            Composer nodeComposer = Updater.constructor_impl(restartComposer);
            Updater.set_impl(nodeComposer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set_impl(nodeComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged hash is not rewritten.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
               nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
               nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }

            Updater.set_impl(nodeComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the icon the column height that the text leaves free,
            // and iconSize pads it on every side. The 24 dp default, for example, leaves 24 dp
            // around the icon.
            Modifier iconModifier = PaddingKt.padding(columnScope.weight((Modifier) Modifier.Companion, 1.0F, true), iconSize);
            long green001 = ColorKt.getGreen001();
            int iconRes;
            // Each icon choice opens its own replace group, so switching between the play button
            // and the file icon replaces the painter group. The single endReplaceGroup after
            // painterResource closes whichever one was opened.
            if (isVideo != 0) {
               restartComposer.startReplaceGroup(682437812);
               iconRes = ResourceIds6.DrawableIds.ic_play_button;
            } else {
               restartComposer.startReplaceGroup(682439538);
               iconRes = ResourceIds6.DrawableIds.ic_attachment_file_green;
            }

            Painter painter = PainterResources_androidKt.painterResource(iconRes, restartComposer, 0);
            restartComposer.endReplaceGroup();
            IconKt.Icon_ww6aTOc(painter, null, iconModifier, green001, restartComposer, 0x30, 0);
            Modifier textModifier = SizeKt.fillMaxWidth((Modifier) Modifier.Companion);
            int centerAlign = TextAlign.Companion.getCenter_e0LSkKk();
            String fileName = attachment.getFirst();
            long primaryText = ThemedColorKt.getPrimaryText(MaterialTheme.INSTANCE.getColorScheme(restartComposer,
                  MaterialTheme.$stable), restartComposer, 0);
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyLarge();
            TextKt.Text_Nvy7gAk(fileName, textModifier, primaryText, null, 0L, null, null, null, 0L, null,
                  TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, null, bodyLarge, restartComposer, 48, 0, 130040);
            // endNode closes the column node, and endReplaceGroup then closes the non-image
            // branch.
            restartComposer.endNode();
            restartComposer.endReplaceGroup();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      // When a scope is returned, it stores the resolved modifier and icon size with the original
      // changed and defaults, so a recomposition reruns the function with them.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TicketPreviewItemKt$$ExternalSyntheticLambda2(currentModifier, attachment, iconSize, changed, defaults));
      }
   }

   /**
    * Called by the restart lambda with the captured arguments. recomposeChanged is not used.
    */
   static final Unit TicketPreviewItem_6a0pyJM$lambda$1(Modifier modifier, Pair attachment, float iconSize, int changed,
         int defaults, Composer composer, int recomposeChanged) {
      // Rebuilds the changed flags for the restarted call
      int updatedChanged = changed | 1;
      // Bits 1, 4, 7 and so on form lowBits, the 2 flag of each three-bit parameter slot. Bits 2,
      // 5, 8 and so on form highBits, the 4 flag of each slot.
      int lowBits = 0x12492492 & updatedChanged;
      int highBits = 0x24924924 & updatedChanged;
      // With changed = 0 the value becomes 1: bit 0 is set and every parameter is unknown. A
      // modifier slot of 4 gives 5, then 1|2 = 3, so the slot reads 2 (unchanged). A slot of 6
      // gives 7 and stays 7.
      TicketPreviewItem_6a0pyJM(modifier, attachment, iconSize, composer,
            updatedChanged & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
      return Unit.INSTANCE;
   }
}
