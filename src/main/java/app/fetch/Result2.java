/*
 * Represents a request outcome as one of three nested subclasses. Success carries data and an int
 * status code, Failure carries a message and an optional status code, and Loading carries nothing.
 * Success and Failure compare, hash and print by value, so two results with equal fields are
 * interchangeable in sets and maps.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2<T> {
    private Result2() {
    }

    public static final class Failure extends Result2 {
        public final String message;
        public final Integer statusCode;

        public Failure(String message) {
            this(message, null);
        }

        /**
         * message must be non-null. statusCode may be null; it then hashes as 0, and two null
         * codes count as equal.
         */
        public Failure(String message, Integer num) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(message, "");
            this.message = message;
            this.statusCode = num;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result2.Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            if (!Intrinsics.areEqual(this.message, failure.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.statusCode, failure.statusCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.message.hashCode();
            Integer num = this.statusCode;
            return (hashCode * 31) + (num == null ? 0 : num.hashCode());
        }

        /**
         * The printed label is Error, not Failure.
         */
        @Override
        public final String toString() {
            String str = this.message;
            Integer num = this.statusCode;
            return "Error(message=" + str + ", statusCode=" + num + ")";
        }
    }

    /**
     * Has no fields, and its constructor is private to this class.
     */
    public static final class Loading extends Result2 {
        private Loading() {
            super((byte) 0);
        }

        static {
            new Result2.Loading();
        }
    }

    public static final class Success<T> extends Result2<T> {
        public final T data;
        public final int statusCode;

        /**
         * data may be null. Equality compares data with equals and compares statusCode
         * numerically.
         */
        public Success(T t, int i) {
            super((byte) 0);
            this.data = t;
            this.statusCode = i;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result2.Success)) {
                return false;
            }
            Success<?> success = (Success<?>) other;
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }
            if (this.statusCode != success.statusCode) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            T t = this.data;
            // With null data only the status code counts: data null and status 200 hash to 200.
            return (t == null ? 0 : t.hashCode()) * 31 + Integer.hashCode(this.statusCode);
        }

        @Override
        public final String toString() {
            T t = this.data;
            int i = this.statusCode;
            return "Success(data=" + t + ", statusCode=" + i + ")";
        }
    }

    public Result2(byte b) {
        this();
    }
}
