/*
 * Routes a future's outcome to listener groups held in an atomic reference: a success value goes
 * to the success listeners, a cancellation or interruption to the cancel listeners, and any other
 * throwable to the failure listeners. Closing swaps in groups built from empty sequences and hands
 * the previous close listeners null, so any result reported afterwards reaches no listener.
 * Closing happens through an explicit close call or when a lifecycle change finds the owner below
 * the filter state.
 */
package com.google.android.libraries.inputmethod.future;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.CallbackGroups;
import unnamed.FutureResultCallback;
import unnamed.ImmutableSequence;
import unnamed.LifecycleEvent;
import unnamed.LifecycleSource;
import unnamed.LifecycleState;
import unnamed.LifecycleStateObserver;
import unnamed.RegularSequence;
import unnamed.ResultListener;

/**
 * MoreFutures$Callback
 *
 *  Dispatches a future's result to its listener groups until closed, or until
 *  the observed lifecycle is no longer at least the given state.
 */

public class MoreFutures$Callback implements AutoCloseable, LifecycleStateObserver, FutureResultCallback {
    public final Executor executor;
    private final LifecycleState filter;
    /**
     * Holds the current CallbackGroups; each result handler reads it once, so a result arriving
     * after close sees only the empty groups.
     */
    private final AtomicReference state;

    public MoreFutures$Callback(Executor executor, LifecycleState filter, CallbackGroups groups) {
        this.executor = executor;
        this.filter = filter;
        state = new AtomicReference(groups);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        CallbackGroups groups = (CallbackGroups) state.get();

        boolean cc = throwable instanceof CancellationException;
        // Both CancellationException and InterruptedException count as cancellation; any other
        // throwable, such as an IllegalStateException, goes to the failure listeners.
        if (cc || (throwable instanceof InterruptedException)) {
            for (int i = 0; i < ((RegularSequence) groups.cancelListeners).size; i++) {
                ((ResultListener) ((List) groups.cancelListeners).get(i)).onResult(throwable);
            }
        } else {
            for (int i = 0; i < ((RegularSequence) groups.failureListeners).size; i++) {
                ((ResultListener) ((List) groups.failureListeners).get(i)).onResult(throwable);
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        // For example, with a filter of STARTED, a move to CREATED closes the callback.
        if (!owner.getLifecycle().getCurrentState().isAtLeast(filter)) {
            close();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        CallbackGroups groups = (CallbackGroups) state.get();

        for (int i = 0; i < ((RegularSequence) groups.successListeners).size; i++) {
            ((ResultListener) ((List) groups.successListeners).get(i)).onResult(obj);
        }
    }

    @Override
    public final void close() {
        int counter = ImmutableSequence.counter;
        ImmutableSequence empty = RegularSequence.EMPTY;
        // getAndSet hands the original groups to exactly one caller, so the close listeners run at
        // most once even if close is called repeatedly or concurrently.
        CallbackGroups previous = (CallbackGroups) state.getAndSet(new CallbackGroups(empty, empty, empty));

        Object obj = previous.closeListeners;
        // Close listeners receive null because closing carries no result value.
        for (int i = 0; i < ((RegularSequence) obj).size; i++) {
            ((ResultListener) ((List) obj).get(i)).onResult(null);
        }
    }
}
