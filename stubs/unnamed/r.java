// Stand-in for the fragment library's fragment as a transaction adds it (a type only here).
package unnamed;

public class r {
}
