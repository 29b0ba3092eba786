/*
 * Colour constants carrying fixed int codes returned by get(); the codes are not consecutive,
 * skipping 6 and 12 through 29.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread;

public enum Color {

    RED(1),

    BLUE(2),

    GREEN(3),

    BLACK(4),

    WHITE(5),

    ORANGE(7),

    YELLOW(8),

    PURPLE(9),

    MAGENTA(10),

    NAVY_BLUE(11),

    GRAY(30),

    TRANSPARENT(31);

    private final int intValue;

    Color(int value) {
        this.intValue = value;
    }

    public final int get() {
        return this.intValue;
    }
}
