// Stand-in for the generated provider of the Application, read from the application context module.
package unnamed;

import android.app.Application;

public final class ApplicationInstanceProvider implements DependencyProvider {
    private final DependencyProvider module;

    public ApplicationInstanceProvider(DependencyProvider module, DependencyProvider unusedMap) {
        this.module = module;
    }

    @Override
    public Object get() {
        Object context = ((ApplicationContextModule) module.get()).context;
        if (context instanceof Application) {
            return context;
        }
        return ((android.content.Context) context).getApplicationContext();
    }
}
