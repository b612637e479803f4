/*
 * A Completable whose subscribe behavior depends on kind: for kind 0, source is a
 * CompletableSource and arg a Scheduler, and upstream is subscribed on that scheduler. For any
 * other kind, source is subscribed as a Maybe through a FlatMapCompletableObserver built from arg.
 * A type that does not match the kind fails with ClassCastException at subscribe time.
 */
package app.rx;

import app.rx2.FlatMapCompletableObserver;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public final class CompletableSourceWrapper extends Completable {
   public final int kind;
   public final Object source;
   public final Object arg;

   public CompletableSourceWrapper(Object source, int kind, Object arg) {
     super();
     this.kind = kind;
     this.source = source;
     this.arg = arg;
   }

   // kind 0 subscribes upstream on the scheduler; any other kind subscribes through a flat-map observer
   @Override
   public final void subscribeActual(CompletableObserver observer) {
       switch(this.kind) {
           case 0:
               CancellableSubscriber subscription = new CancellableSubscriber((CompletableSource)this.source, observer);
               // The subscriber goes downstream before the task is scheduled, so the observer can
               // dispose it before upstream is ever subscribed.
               observer.onSubscribe(subscription);
               Disposable promise = ((Scheduler)this.arg).scheduleDirect(subscription);
               SequentialDisposable resources = subscription.resources;
               // Storing the task's Disposable in resources lets dispose cancel a run that is
               // still pending; if resources is already disposed, replace disposes the task
               // immediately.
               DisposableHelper.replace(resources, promise);
               break;
           default:
               // For other kinds, arg must be the Function and source a Maybe.
               FlatMapCompletableObserver flatMapObserver = new FlatMapCompletableObserver(observer, (Function) this.arg);
               observer.onSubscribe(flatMapObserver);
               ((Maybe) this.source).subscribe(flatMapObserver);
       }
   }
}
