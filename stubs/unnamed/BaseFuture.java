// Stand-in: the futures library's abstract future under its plain name; the same as cwc.
package unnamed;

public abstract class BaseFuture extends cwc {
    public String pendingToString() {
        return null;
    }

    protected void afterDone() {
    }

    @Override
    protected final String a() {
        return pendingToString();
    }

    @Override
    protected final void b() {
        afterDone();
    }

    public boolean setValue(Object value) {
        return c(value);
    }

    public boolean setException(Throwable throwable) {
        return d(throwable);
    }
}
