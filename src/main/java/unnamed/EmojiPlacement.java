package unnamed;

/**
 * Where the older renderer places one emoji: its text, centre, radius and text size.
 */
public final class EmojiPlacement {
    public final String text;
    public final Vector2D position;
    public final float radius;
    public final float textSize;

    public EmojiPlacement(String text, Vector2D position, float radius, float textSize) {
        this.text = text;
        this.position = position;
        this.radius = radius;
        this.textSize = textSize;
    }
}
