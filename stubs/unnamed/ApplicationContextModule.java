// Stand-in for the dependency-injection runtime's module that holds the application context.
package unnamed;

import android.content.Context;

public final class ApplicationContextModule {
    public final Context context;

    public ApplicationContextModule(Context context) {
        this.context = context;
    }
}
