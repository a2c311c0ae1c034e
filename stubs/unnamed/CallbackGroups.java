// Stand-in for the listener lists of a future's callback: success, failure, cancellation and close.
package unnamed;

public final class CallbackGroups {
    public final ImmutableSequence successListeners;
    public final ImmutableSequence failureListeners;
    public final ImmutableSequence cancelListeners;
    public final ImmutableSequence closeListeners = RegularSequence.EMPTY;

    public CallbackGroups(ImmutableSequence successListeners, ImmutableSequence failureListeners,
            ImmutableSequence cancelListeners) {
        this.successListeners = successListeners;
        this.failureListeners = failureListeners;
        this.cancelListeners = cancelListeners;
    }
}
