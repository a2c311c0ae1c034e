// Stand-in for one slot of a recycled-view pool: its capacity and the items it keeps.
package unnamed;

import java.util.ArrayList;

public final class PoolSlot {
    public int capacity = 5;
    public final ArrayList<Object> items = new ArrayList<>();
}
