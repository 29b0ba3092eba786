package app.fetch;
import rx.Subscriber;
import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.Subscriptions;

public final class SubscribeOnOperator<T> implements Observable.Operator {
    final Scheduler scheduler;

    @Override
    public final Object call(Object object) {
        Subscriber subscriber = (Subscriber) object;
        SubscribeOnSubscriber obj = new SubscribeOnSubscriber(this, subscriber);
        subscriber.add(Subscriptions.create(new SubscribeOnAction(this, obj)));
        return obj;
    }

    public SubscribeOnOperator(Scheduler scheduler2) {
        scheduler = scheduler2;
    }
}
