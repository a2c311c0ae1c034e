/*
 * Declares a single-method test that takes a target emoji list and a saved emoji list and reports
 * whether they match.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList targetEmojis, ArrayList savedEmojis);
}
