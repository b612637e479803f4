/*
 * Single-argument lambda whose behaviour is chosen by the $arity code fixed at construction, with
 * the three captured objects used as differently typed inputs in each case. Case 0 closes a
 * channel with a failure and passes the elements it drains to a handler. Case 1 redirects a
 * navigation back-stack entry, case 2 schedules a view-capture callback on an executor, and case 3
 * deletes database rows. Any other code reports an undelivered channel element to the coroutine
 * exception handler. transform is the entry point and sends the failure cases to handleError.
 */
package app.flow;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import app.callbacks.Combiner;
import app.callbacks.Transformer;
import app.capture.dispatch.CaptureCallback;
import app.capture.dispatch.CaptureDispatcher;
import app.common.CoreServices;
import app.core.AppUtils;
import app.database.EncryptedValue;
import app.dispatch4.DispatchTask;
import app.holder2.TaggedHolder;
import app.session2.ViewHierarchy;
import kotlin.Unit;
import channels.Channel;
import channels.ChannelImpl;
import channels.ChannelResults;
import channels.ClosedResult;
import channels.ClosedToken;
import channels.ReceiveChannel;
import channels.SentinelType;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.UndeliveredElementException;
import executor.ExecutorProvider;
import kotlin.jvm.internal.Lambda;
import identity.UserIdentity;
import logging.IbgLogger;
import navigation.LoyaltyCardHolder;
import navigation.NavCallback;
import navigation.NavDestination;
import navigation.NavEntry;
import tokens.ChannelTokens;

import java.util.List;

public final class DeferredActionLambda extends Lambda implements Transformer {
    /**
     * Selects the branch in both transform and handleError. Codes other than 0 to 3 take
     * transform's default branch, which reaches handleError's default branch.
     */
    public final int $arity;
    /**
     * The captured inputs change type with $arity. For example, they are a Transformer in case 0,
     * a LoyaltyCardHolder in case 1, a CaptureDispatcher in case 2 and a table name in case 3.
     */
    public final Object $onNodeAttached;
    public final Object $onUnknownObject;
    public final Object $completionHandler;

    public DeferredActionLambda(Object target, Object argument, Object extra, int arity) {
        super(1);
        this.$arity = arity;
        this.$onNodeAttached = target;
        this.$onUnknownObject = argument;
        this.$completionHandler = extra;
    }

    public final void handleError(Throwable th) {
        switch (this.$arity) {
            case 0: {
                ((Transformer) this.$onNodeAttached).transform(th);
                TaggedHolder holder = (TaggedHolder) this.$onUnknownObject;
                ((ChannelImpl) (Channel) holder.third).close(th);
                Unit unit;
                // Drain whatever is still queued and hand each element to the handler
                do {
                    // The empty token becomes the sentinel and then null, which ends the loop. A
                    // ClosedToken is wrapped in a ClosedResult that carries its cause.
                    Object polled = ((ReceiveChannel) (Channel) holder.third).poll();
                    if (polled == ChannelTokens.EMPTY) {
                        polled = ChannelResults.SENTINEL;
                    } else if (polled instanceof ClosedToken) {
                        SentinelType sentinel = ChannelResults.SENTINEL;
                        Throwable cause = ((ClosedToken) polled).cause;
                        polled = new ClosedResult(cause);
                    } else {
                        SentinelType sentinel = ChannelResults.SENTINEL;
                    }
                    if (polled instanceof SentinelType) {
                        polled = null;
                    }
                    if (polled == null) {
                        unit = null;
                    } else {
                        ((Combiner) this.$completionHandler).combine(polled, th);
                        unit = Unit.INSTANCE;
                    }
                } while (unit != null);
                return;
            }
            default: {
                Transformer transformer = (Transformer) this.$onNodeAttached;
                CoroutineContext coroutineContext = (CoroutineContext) this.$completionHandler;
                // A null result means there is nothing to report. Otherwise the exception goes to
                // the exception handler of the captured coroutine context.
                UndeliveredElementException callback = CoreServices.onUndeliveredElement(transformer, this.$onUnknownObject, null);
                if (callback != null) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, callback);
                }
                return;
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$arity) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            case 1: {
                NavEntry navEntry = (NavEntry) obj;
                // Rejects a null back-stack entry before any of its fields is read.
                AppUtils.requireNonNullParameter(navEntry, "backStackEntry");
                NavDestination navDestination = navEntry.destination;
                // The declared type already is NavDestination, so this test is true for any
                // non-null destination. A null destination skips the block, and the method returns
                // null.
                boolean isDestination = navDestination instanceof NavDestination;
                NavEntry resultEntry = null;
                if (!isDestination) {
                    navDestination = null;
                }
                if (navDestination != null) {
                    LoyaltyCardHolder holder = (LoyaltyCardHolder) this.$onNodeAttached;
                    NavCallback options = (NavCallback) this.$onUnknownObject;
                    IbgLogger.log(this.$completionHandler);
                    Bundle bundle = navEntry.args;
                    // The result can be null, which drops the entry. It can be the same
                    // destination, which keeps the entry as it is. Or it can be a different
                    // destination, for which the navigator builds a new entry with the original
                    // arguments.
                    NavDestination resolveDestination = holder.resolveDestination(navDestination, bundle, options);
                    if (resolveDestination == null) {
                        navEntry = null;
                    } else if (!AppUtils.equalsNullable(resolveDestination, navDestination)) {
                        navEntry = holder.getNavigator().navigate(resolveDestination, resolveDestination.withArgs(bundle));
                    }
                    resultEntry = navEntry;
                }
                // Null for a missing destination or a dropped entry; otherwise the original entry
                // or the newly navigated one.
                return resultEntry;
            }
            case 2: {
                List list = (List) obj;
                AppUtils.requireNonNullParameter(list, "it");
                CaptureDispatcher dispatcher = (CaptureDispatcher) this.$onNodeAttached;
                Activity activity = (Activity) this.$onUnknownObject;
                // The callback takes the dispatcher, the activity and the view hierarchy from the
                // three captured inputs.
                CaptureCallback callback = new CaptureCallback(dispatcher, activity, (ViewHierarchy) this.$completionHandler, 0);
                // Throws NullPointerException here if the dispatcher is null.
                dispatcher.getClass();
                // The root views are handed to the callback on the executor, and this lambda
                // returns without waiting for it.
                ExecutorProvider.execute(() -> callback.onRootViews(list));
                return unit;
            }
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                AppUtils.requireNonNullParameter(database, "$this$makeReturnableDBOperation");
                // Deletes from the table named by $onNodeAttached, using the where-clause in
                // $onUnknownObject and the argument list converted to a String array. Returns the
                // number of rows deleted as an Integer.
                return Integer.valueOf(database.delete((String) this.$onNodeAttached, (String) this.$onUnknownObject, EncryptedValue.toStringArray((List) this.$completionHandler)));
            }
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }
}
