/*
 * Annotation that carries a required tag number and an integer encoding mode defaulting to
 * DEFAULT.
 */
package app.fetch;

public @interface ProtoField {
    IntEncoding encoding() default IntEncoding.DEFAULT;

    int tag();
}
