/*
 * Holds the arguments of one MarkdownParagraph call so the Compose runtime can run it again.
 * MarkdownParagraph registers an instance through updateScope; invoke casts its two arguments to a
 * Composer and an Integer and forwards everything to MarkdownParagraphContent.
 */
package com.evridor.feature.chat.common.presentation.messages;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MarkdownParagraphFunction implements Function2 {
  public MarkdownParagraphFunction(final String text, final MarkdownViewConfig config, final Modifier modifier, final int changed, final int defaults) {
    this.text = text;
    this.config = config;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

    public final String text;

    public final MarkdownViewConfig config;

    public final Modifier modifier;

    /**
     * The caller's original changed flags, not the dirty flags computed inside the call.
     */
    public final int changed;

    public final int defaults;

  @Override
  public final Object invoke(final Object obj, final Object obj2) {
      return MarkdownParagraphKt.MarkdownParagraphContent(this.text, this.config, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
  }
}
