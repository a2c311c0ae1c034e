// Stand-in for a services-library API feature descriptor.
package unnamed;

public class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
