// Stand-in for the host's opt-in answer: a is 1 when the user opted in to usage reports.
package unnamed;

public final class bal {
    public final int a;

    public bal(int answer) {
        this.a = answer;
    }
}
