/*
 * Models the outcome of initialization as one of two nested final subclasses. Success carries the
 * components, configuration and monitoring components, and Failure carries the exception. The
 * private constructor keeps classes outside Result from extending it, so callers can branch on
 * Success versus Failure knowing no other case exists. Each case has field-by-field equality,
 * hashing and a string form.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed result type for SDK initialization operations.
 * <p>
 * Represents either a successful operation with components or a failure with an error.
 */
public abstract class Result {
    
    private Result() {}

    /**
     * Successful initialization containing all SDK components.
     */
    public static final class Success extends Result {

        public final SdkComponents components;
        public final SdkConfiguration configuration;
        public final MonitoringComponents monitoringComponents;

        public Success(
            SdkComponents components,
            SdkConfiguration configuration,
            MonitoringComponents monitoringComponents) {

            // All three parts are required, and a null throws at construction. This lets hashCode
            // call each field directly.
            Intrinsics.checkNotNullParameter(components, "");
            Intrinsics.checkNotNullParameter(configuration, "");
            Intrinsics.checkNotNullParameter(monitoringComponents, "");
            this.components = components;
            this.configuration = configuration;
            this.monitoringComponents = monitoringComponents;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A Failure never equals a Success, because this type check rejects it before any
            // field is compared.
            if (!(o instanceof Result.Success)) {
                return false;
            }
            Result.Success other = (Result.Success) o;
            if (!Intrinsics.areEqual(components, other.components)) {
                return false;
            }
            if (!Intrinsics.areEqual(configuration, other.configuration)) {
                return false;
            }
            if (!Intrinsics.areEqual(monitoringComponents, other.monitoringComponents)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The three hashes are combined in the order components, configuration, monitoring
            // components, each step multiplying by 31. Swapping two fields' values therefore
            // changes the result.
            return (components.hashCode() * 31 + configuration.hashCode()) * 31 + monitoringComponents.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(components=").append(components).append(", configuration=")
                    .append(configuration).append(", monitoringComponents=").append(monitoringComponents)
                    .append(")").toString();
        }
    }
    
    /**
     * Failed initialization with error details.
     */
    public static final class Failure extends Result {
        public final Exception exception;

        public Failure(Exception exception) {
            Intrinsics.checkNotNullParameter(exception, "");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Result.Failure)) {
                return false;
            }
            Result.Failure other = (Result.Failure) o;
            // Equality rests on the exception's own equals. Exception keeps Object's identity
            // comparison, so two Failures are equal only when they wrap the same exception
            // instance.
            if (!Intrinsics.areEqual(exception, other.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Failure(exception=").append(exception).append(")").toString();
        }
    }
}
