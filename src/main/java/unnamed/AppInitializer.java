package unnamed;

import android.app.Application;

/** Set-up that every process of the app runs, helper processes included. */
public final class AppInitializer {
    public static volatile Application application;

    private AppInitializer() {}

    public static void initialize(Application app) {
        application = app;
    }
}
