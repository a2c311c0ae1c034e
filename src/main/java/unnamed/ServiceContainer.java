package unnamed;

import android.app.Application;

/** Builds the application's one component over the application context. */
public final class ServiceContainer implements DependencyProvider {
    private final Application application;

    public ServiceContainer(Application application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new EmojiWallpaperComponent(new ApplicationContextModule(application));
    }
}
