// Stand-in alias of the lifecycle library's MutableLiveData (see ObservableValue).
package unnamed;

public class PreferenceStore extends MutableValue {
    public PreferenceStore() {
        super();
    }

    public PreferenceStore(Object value) {
        super(value);
    }
}
