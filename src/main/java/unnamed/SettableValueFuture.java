/*
 * A BaseFuture whose setValue and setException are public. pendingToString reports an object
 * passed to the constructor.
 */
package unnamed;

public final class SettableValueFuture extends BaseFuture {

    Object value;

    public SettableValueFuture(Object value) {
        this.value = value;
    }

    @Override
    public final String pendingToString() {
        Object value = this.value;
        if (value == null) return "";
        else return value.toString();
    }

    @Override
    protected final void afterDone() {
        // Dropping the reference once done releases that object, so a later pendingToString
        // returns an empty string.
        value = null;
    }

    @Override
    public final boolean setValue(Object value) {
        return super.setValue(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
