// Stand-in for the message library's array-backed repeated field; a is the shared empty, read-only list.
package unnamed;

import java.util.ArrayList;

public class dhy extends ArrayList<Object> implements RepeatedField<Object> {
    public static final dhy a = new dhy(false);
    boolean modifiable;

    dhy(boolean modifiable) {
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }
}
