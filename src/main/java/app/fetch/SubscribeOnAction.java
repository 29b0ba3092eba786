package app.fetch;
import rx.Subscriber;
import rx.Scheduler;
import rx.functions.Action0;

final class SubscribeOnAction implements Action0 {
    private SubscribeOnOperator owner;
    final Subscriber subscriber;

    @Override
    public final void call() {
        Scheduler.Worker worker = this.owner.scheduler.createWorker();
        SubscribeOnAction action = this;
        worker.schedule(new Action0() {
            @Override
            public final void call() {
                action.subscriber.unsubscribe();
                worker.unsubscribe();
            }
        });
    }

    SubscribeOnAction(SubscribeOnOperator subscribeOnOperator, Subscriber subscriber) {
        this.owner = subscribeOnOperator;
        this.subscriber = subscriber;
    }
}
