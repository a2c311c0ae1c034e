// Stand-in for the host's usage-reporting options: a holds the opt-in answer (bal).
package unnamed;

public final class bap {
    public final bal a;

    public bap(bal answer) {
        this.a = answer;
    }
}
