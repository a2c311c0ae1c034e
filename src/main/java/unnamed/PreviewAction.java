package unnamed;

import java.util.concurrent.Future;

/** An action of the preview; its future completes when the action is ready. */
public interface PreviewAction {
    Future getFuture();
}
