// Stand-in for the message library's array-backed repeated field; EMPTY is the shared empty, read-only list.
package unnamed;

import java.util.ArrayList;

public class RepeatedFieldList extends ArrayList<Object> implements RepeatedField<Object> {
    public static final RepeatedFieldList EMPTY = new RepeatedFieldList(false);
    boolean modifiable;

    RepeatedFieldList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }
}
