/*
 * Final class with no members. Its static initializer builds a WeakHashMap-backed set and keeps no
 * reference to it.
 */
package app.fetch;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    static { Collections.newSetFromMap(new WeakHashMap<>()); }
}
