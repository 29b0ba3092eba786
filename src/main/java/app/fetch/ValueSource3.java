/*
 * Lets observers subscribe and receive results wrapped in a ValueHolder2.
 */
package app.fetch;

public interface ValueSource3<T> {

    public interface Observer<T> {
        void onResult(ValueHolder2<T> valueHolder);
    }

    void subscribe(Observer<T> observer);
}
