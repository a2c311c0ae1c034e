// Stand-in for the dependency-injection runtime's set provider: single values and whole collections joined.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

public final class SetDependencyProvider extends EmptySetProvider {
    public static final EmptySetProvider EMPTY = new EmptySetProvider();

    private final List individualProviders;
    private final List collectionProviders;

    public SetDependencyProvider(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Object get() {
        LinkedHashSet values = new LinkedHashSet();
        for (Object provider : individualProviders) {
            // Null values are added as they are; the runtime's set provider rejects a null
            // element.
            values.add(((DependencyProvider) provider).get());
        }
        for (Object provider : collectionProviders) {
            values.addAll((Collection) ((DependencyProvider) provider).get());
        }
        return Collections.unmodifiableSet(values);
    }
}
