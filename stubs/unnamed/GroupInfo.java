// Stand-in for an emoji group of the emoji library: its representative emoji and its emojis.
package unnamed;

import java.util.List;

public class GroupInfo {
    public final String representative;
    public final List emojis;

    public GroupInfo(String representative, List emojis) {
        this.representative = representative;
        this.emojis = emojis;
    }
}
