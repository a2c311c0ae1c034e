// Stand-in for the lifecycle library's MutableLiveData.
package unnamed;

public class MutableValue extends ObservableValue {
    public MutableValue() {
        super();
    }

    public MutableValue(Object value) {
        super(value);
    }

    /** Same as setValue. */
    public void select(Object value) {
        setValue(value);
    }

    /** Same as setValue. */
    public void set(Object value) {
        setValue(value);
    }
}
