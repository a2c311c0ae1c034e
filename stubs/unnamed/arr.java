// Stand-in for the services-library API options; a_2 is the empty options.
package unnamed;

public final class arr {
    public static final arr a_2 = new arr();
}
