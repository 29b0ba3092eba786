/*
 * Marker singleton with no fields, serialized through kotlinx.serialization's ObjectSerializer,
 * which always decodes to INSTANCE.
 */
package com.evridor.feature.validation.common;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class ValidationReportList {
    public static final ValidationReportList INSTANCE = new ValidationReportList();
    /**
     * Built on the first call to serializer(). PUBLICATION mode lets concurrent first callers each
     * build one, but every caller receives the single value that was published.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ValidationReportList::_init_$_anonymous_);
    private ValidationReportList() {
    }
    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.validation.common.ValidationReportList", INSTANCE, new Annotation[0]);
    }
    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }
    public final KSerializer<ValidationReportList> serializer() {
        return get$cachedSerializer();
    }
}
