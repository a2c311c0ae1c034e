// Stand-in for the failure value of Kotlin's Result, under its shortened name.
package unnamed;

public final class dnh {
    public final Throwable a;

    public dnh(Throwable exception) {
        this.a = exception;
    }
}
