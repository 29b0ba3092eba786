/*
 * Composes one Markdown paragraph by handing its text and config to MarkdownInlineText_yrwZFoE
 * inside a Compose restart group. MarkdownParagraph builds dirty flags from the Composer's change
 * checks, then renders or skips. It then registers a MarkdownParagraphFunction so the runtime can
 * call MarkdownParagraphContent, which re-enters MarkdownParagraph with adjusted flags.
 */
package com.evridor.feature.chat.common.presentation.messages;

import androidx.compose.ui.Modifier;
import app.fetch.Dp;

import app.fetch.PaddingKt;
import app.fetch.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MarkdownParagraphKt {
  public static final void MarkdownParagraph(final String str, final MarkdownViewConfig markdownViewConfig, Modifier modifier, Composer composer, final int changed, final int defaults) {
    Intrinsics.checkNotNullParameter(str, "");
    Intrinsics.checkNotNullParameter(markdownViewConfig, "");

    // Both branches reach endRestartGroup below, which must pair with this start.
    final Composer startedComposer = composer.startRestartGroup(1995613180);
    int dirty = changed;
    // Each argument is compared with the Composer's remembered value only when the caller's flags
    // leave it undecided.
    if ((changed & 6) == 0) {
      dirty |= ((startedComposer.changed(str) ? 4 : 2) | changed);
    }
    if ((changed & 0x30) == 0) {
      dirty |= (startedComposer.changed(markdownViewConfig) ? 32 : 16);
    }
    if ((defaults & 0x4) != 0x0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0x0) {
      dirty |= (startedComposer.changed(modifier) ? 256 : 128);
    }
    if (startedComposer.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
      if ((defaults & 0x4) != 0x0) {
        // When this defaults bit is set, modifier was omitted, so the plain Modifier.Companion is
        // used.
        modifier = Modifier.Companion;
      }
      // The modifier is stretched to full width and then given an 8 dp padding through
      // PaddingKt.padding before the text renders.
      MarkdownInlineTextKt.MarkdownInlineText_yrwZFoE(
          str,
          markdownViewConfig,
          PaddingKt.padding(SizeKt.fillMaxWidth(modifier), 0.0f, Dp.constructor_impl(8.0f), 1),
          null,
          0L,
          startedComposer,
          (dirty & 0x7E),
          24);
    } else {
      // Skips this group's content and keeps what was composed before.
      startedComposer.skipToGroupEnd();
    }
    final ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      Modifier finalModifier = modifier;
      scope.updateScope(new MarkdownParagraphFunction(str, markdownViewConfig, finalModifier, changed, defaults));
    }
  }

  /**
   * Returns Unit so the call fits the Function2 result of MarkdownParagraphFunction.invoke.
   */
  static final Unit MarkdownParagraphContent(final String str, final MarkdownViewConfig markdownViewConfig, final Modifier modifier, final int changed, final int defaults, final Composer composer, final int force) {
    // Re-run with the changed flags adjusted for recomposition
    final int flags = changed | 0x1;
    final int lowBits = 0x12492492 & flags;
    final int highBits = 0x24924924 & flags;
    MarkdownParagraph(str, markdownViewConfig, modifier, composer, (flags & 0xc9249249) | (highBits >> 1 | lowBits) | (lowBits << 1 & highBits), defaults);
    return Unit.INSTANCE;
  }
}
