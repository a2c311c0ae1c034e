// Stand-in for the services library's call options.
package unnamed;

public final class arr {
    public static final arr a_2 = new arr();
}
