// Stand-in for the emoji library's emoji group: a representative emoji and the group's emojis.
package unnamed;

import java.util.List;

public final class GroupInfo {
    public final String representative;
    public final List emojis;

    public GroupInfo(String representative, List emojis) {
        this.representative = representative;
        this.emojis = emojis;
    }
}
