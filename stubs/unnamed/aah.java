// Stand-in for the window library's layout-info flow block.
package unnamed;

public final class aah {
    public final aai tracker;
    public final android.content.Context context;

    public aah(aai tracker, android.content.Context context, Continuation continuation) {
        this.tracker = tracker;
        this.context = context;
    }
}
