// Stand-in for the futures library's blocking read of a future (its value, or its failure thrown as it is).
package unnamed;

public interface AwaitableFuture {
    /** Waits for the value; a failure or an interrupt is thrown undeclared, as ExecutionException or InterruptedException. */
    Object awaitResult();
}
