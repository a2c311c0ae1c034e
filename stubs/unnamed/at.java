// Stand-in for one operation of a fragment transaction with its four animations.
package unnamed;

public class at {
    public int d;
    public int e;
    public int f;
    public int g;
}
