/*
 * Captures one laid-out emoji item: its text, its position shifted horizontally by offset, its
 * rotation and size, and a mutable label used to find its cached bitmap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlacedLabel {

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public final String text;
    public final Vector2 position;
    public final float rotation;
    public final float textSize;
    public String label;
    public final Attractor state;
    public final List children;

    public PlacedLabel(EmojiItem emojiItem, float offset) {
        String text = emojiItem.text;
        text.getClass();
        this.text = text;
        // Only x takes the offset; WallpaperRenderer passes minus its side margin.
        this.position = new Vector2(emojiItem.position.x + offset, emojiItem.position.y + 0.0f);
        rotation = emojiItem.rotation;
        textSize = (float) emojiItem.size;
        String label = emojiItem.text;
        label.getClass();
        this.label = label;
        state = new Attractor(null);
        children = new ArrayList();
    }
}
