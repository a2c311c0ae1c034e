// Stand-in for the listener of the small-screen tracker (CheckedTextViewHelper's Context form): told when the screen becomes small or stops being small.
package unnamed;

public interface ScreenSizeListener {
    void onSmallScreenChanged(boolean isSmallScreen);
}
