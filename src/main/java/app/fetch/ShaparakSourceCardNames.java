/*
 * Holds a fully qualified class name as a mutable static string, next to a static field typed with
 * that same class.
 */
package app.fetch;

import com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel;

public final class ShaparakSourceCardNames {
    static ShaparakSourceCardViewModel keepFieldType;
    public static String className = "com.evridor.core.domain.usecase.deposit.ShaparakSourceCardViewModel";
}
