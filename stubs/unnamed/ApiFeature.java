// Stand-in for a Play services API feature descriptor.
package unnamed;

public class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
