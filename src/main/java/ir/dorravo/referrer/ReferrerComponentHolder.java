/*
 * Holds a single static CoreComponent reference that any code in the process can set.
 */
package ir.dorravo.referrer;

import ir.dorravo.di.CoreComponent;

public abstract class ReferrerComponentHolder {
    public static CoreComponent component;
}
