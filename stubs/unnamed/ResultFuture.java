// Stand-in for the settable listenable future behind Flow and PendingResult.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class ResultFuture extends CompletableFuture<Object> implements Flow, PendingResult {
}
