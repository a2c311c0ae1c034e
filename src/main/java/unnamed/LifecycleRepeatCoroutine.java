/*
 * Coroutine state machine that starts a SidecarSetupCoroutine for the engine. The coroutine is
 * handed to vy with the engine's lifecycle and the STARTED state, unless that lifecycle is already
 * DESTROYED.
 */
package unnamed;

final class LifecycleRepeatCoroutine extends dow implements TwoArgFunction {
    final EmojiWallpaperEngine engine;
    int label;

    public LifecycleRepeatCoroutine(EmojiWallpaperEngine emojiWallpaperEngine, Continuation continuation) {
        super(continuation);
        this.engine = emojiWallpaperEngine;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it from label 0 with
        // Unit as input.
        Continuation created = c((dsj) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((LifecycleRepeatCoroutine) created).b(unit);
    }

    @Override
    public final Object b(Object obj) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        // Rethrows if the value resumed with is a failure.
        ResultChecks.throwOnFailure(obj);
        if (i == 0) {
            EmojiWallpaperEngine emojiWallpaperEngine = this.engine;
            LifecycleState startedState = LifecycleState.STARTED;
            SidecarSetupCoroutine sidecarSetupCoroutine = new SidecarSetupCoroutine(emojiWallpaperEngine, null);
            // Set before the call that may suspend, so a later resume skips straight to returning
            // Unit.
            this.label = 1;
            if (startedState == LifecycleState.INITIALIZED) {
                throw new IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
            }
            LifecycleState currentState = emojiWallpaperEngine.lifecycle.a_2;
            // A DESTROYED lifecycle returns Unit at once without starting the sidecar work.
            Object result = currentState == LifecycleState.DESTROYED ? Unit.INSTANCE : dsm.g(new vy(emojiWallpaperEngine.lifecycle, startedState, sidecarSetupCoroutine, null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new LifecycleRepeatCoroutine(this.engine, continuation);
    }
}
