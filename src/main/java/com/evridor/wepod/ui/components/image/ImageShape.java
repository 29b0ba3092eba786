/*
 * Names the three shapes an image can take, SQUARE, ROUNDED and CIRCLE, and getEntries lists them
 * in declaration order.
 */
package com.evridor.wepod.ui.components.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageShape {
  SQUARE,
  ROUNDED,
  CIRCLE;

  private static final EnumEntries<ImageShape> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ImageShape> getEntries() {
    return $ENTRIES;
  }
}
