// Stand-in for one operation of a back-stack record: b is the fragment it acts on.
package unnamed;

public class ax {
    public v b;
}
