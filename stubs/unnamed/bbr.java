// Stand-in for the host client's opt-in result: a holds the options (bap).
package unnamed;

public final class bbr {
    public final Object a;

    public bbr(Object options) {
        this.a = options;
    }
}
