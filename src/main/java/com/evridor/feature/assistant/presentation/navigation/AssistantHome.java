package com.evridor.feature.assistant.presentation.navigation;

import java.lang.annotation.Annotation;

import x.f38;
import x.fkb;
import x.kg9;
import x.ks7;
import x.nhf;
import x.ux7;
import x.z;

/**
 * Every AssistantHome compares equal, so hashCode returns a fixed constant to stay consistent with
 * equals.
 */
@fkb
public final class AssistantHome {

    public static final AssistantHome INSTANCE = new AssistantHome();
    public static final int $stable = 0;

    private static final ux7 cachedSerializerDelegate = nhf.l(f38.PUBLICATION, new z(22));

    private AssistantHome() {
    }

    private static final ks7 newSerializer() {
        return new kg9("com.evridor.feature.assistant.presentation.navigation.AssistantHome", INSTANCE, new Annotation[0]);
    }

    private final ks7 getCachedSerializer() {
        return (ks7) cachedSerializerDelegate.getValue();
    }

    /**
     * Builds a new serializer on every call, while serializer() returns the one held by
     * cachedSerializerDelegate.
     */
    public static ks7 createSerializer() {
        return newSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AssistantHome) && true;
    }

    @Override
    public int hashCode() {
        return -1710682302;
    }

    public final ks7 serializer() {
        return getCachedSerializer();
    }

    @Override
    public String toString() {
        return "AssistantHome";
    }
}
