// Stand-in for the fragment library's saved state of one fragment (a type only here).
package unnamed;

public class FragmentSavedState {
}
