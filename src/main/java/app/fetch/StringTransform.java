/*
 * Single-method interface that maps one string to another, so a lambda can implement it.
 */
package app.fetch;

public interface StringTransform
{
    String transform(String str);
}
