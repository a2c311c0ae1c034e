// Stand-in alias of the lifecycle library's MutableLiveData (see ObservableValue).
package unnamed;

public class LoggerWrapper extends MutableValue {
    public LoggerWrapper() {
        super();
    }

    public LoggerWrapper(Object value) {
        super(value);
    }
}
