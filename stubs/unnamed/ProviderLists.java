// Stand-in for the dependency-injection runtime's helpers that collect the providers of a set binding.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProviderLists {
    private ProviderLists() {}

    public static List presizedList(int size) {
        return new ArrayList(size);
    }

    public static void addProvider(DependencyProvider provider, List list) {
        list.add(provider);
    }

    public static void addCollectionProvider(DependencyProvider provider, List list) {
        list.add(provider);
    }
}
