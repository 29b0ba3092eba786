/*
 * Picks the Gson TypeAdapter to use for a value. When the declared type is Object, a type variable
 * or a plain class and the value is non-null, it first looks up the adapter for the value's
 * runtime class. The Class overload applies the same rule.
 */
package app.fetch;

import com.google.gson.Gson;

import com.google.gson.TypeAdapter;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class AdapterResolver {
    public static TypeAdapter resolveAdapter(Gson gson, TypeToken<?> token, Object o) {
        Type type = token.getType();
        Type runtimeType = type;
        // Parameterized, array and wildcard types keep the declared type even when a value is
        // present.
        if (o != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
            runtimeType = o.getClass();
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(runtimeType));
        if (runtimeType != type) {
            // If the runtime adapter is reflective or tagged with Marker, a declared-type adapter
            // that is neither wins. For example, a Dog value declared as Animal gets Animal's
            // custom adapter.
            if (adapter instanceof Marker || adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                TypeAdapter adapter2 = gson.getAdapter(token);
                if (!(adapter2 instanceof Marker) && !(adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    return adapter2;
                }
            }
        }
        return adapter;
    }

    public static TypeAdapter resolveAdapter(Gson gson, Class<?> cls, Object o) {
        Class<?> runtimeClass = cls;
        // Any non-null Class passes this test, so a non-null o always switches the lookup to its
        // runtime class.
        if (o != null && (cls == Object.class || cls instanceof Class<?>)) {
            runtimeClass = o.getClass();
        }
        TypeAdapter adapter = gson.getAdapter(TypeToken.get((Type) runtimeClass));
        if (runtimeClass != cls) {
            if (adapter instanceof Marker || adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
                TypeAdapter adapter2 = gson.getAdapter(TypeToken.get(cls));
                if (!(adapter2 instanceof Marker) && !(adapter2 instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                    return adapter2;
                }
            }
        }
        return adapter;
    }
}
