// Stand-in for a payload that an options list passes with a change (a type only here).
package unnamed;

public class OptionPayload {
}
