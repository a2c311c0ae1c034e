package unnamed;

/**
 * A function of the video service: kind 20 gives its screen status provider.
 */
public final class ServiceAction implements NoArgFunction {
    private final Object target;
    private final int kind;

    public ServiceAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return ((VideoWallpaperService) target).getScreenStatusProvider();
    }
}
