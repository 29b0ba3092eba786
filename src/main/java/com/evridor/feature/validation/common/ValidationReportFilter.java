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
public final class ValidationReportFilter {
    public static final ValidationReportFilter INSTANCE = new ValidationReportFilter();
    /**
     * Built on the first call to serializer(). PUBLICATION mode lets concurrent first callers each
     * build one, but every caller receives the single value that was published.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ValidationReportFilter::_init_$_anonymous_);
    private ValidationReportFilter() {
    }
    private static final KSerializer _init_$_anonymous_() {
        return new ObjectSerializer("com.evridor.feature.validation.common.ValidationReportFilter", INSTANCE, new Annotation[0]);
    }
    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }
    public final KSerializer<ValidationReportFilter> serializer() {
        return get$cachedSerializer();
    }
}
