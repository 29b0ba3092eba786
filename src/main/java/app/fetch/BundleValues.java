/*
 * Static helpers that read a Bundle entry with a type check and write a value under the fixed key
 * "value".
 */
package app.fetch;

import android.os.Bundle;

public final class BundleValues {
    /**
     * Returns defaultValue when the key is absent or maps to null. Subclasses of expectedClass are
     * accepted, so an Integer passes for Number.class. Any other type throws IllegalStateException
     * naming both types.
     */
    public static Object getTypedBundleValue(Bundle params, String paramName, Class<?> expectedClass, Object defaultValue) {
        Object value = params.get(paramName);
        if (value == null) {
            return defaultValue;
        }
        if (expectedClass.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", paramName, expectedClass.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    /**
     * Doubles and Longs keep their numeric type. Anything else, including an Integer, is stored as
     * its toString text, and a null value throws NullPointerException.
     */
    public static void putBundleValue(Bundle params, Object value) {
        if (value instanceof Double) {
            params.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            params.putLong("value", (Long) value);
        } else {
            params.putString("value", value.toString());
        }
    }
}
