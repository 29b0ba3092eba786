/*
 * Pairs each bot message kind with a fixed, non-consecutive integer code, which get() returns.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread;

public enum BotMessageType {

  TEXT(1),
  CONTACT(2),
  JSON(5),
  DATE(7);

  private final int intValue;

  BotMessageType(int number) {
    this.intValue = number;
  }

  public final int get() {
    return intValue;
  }
}
