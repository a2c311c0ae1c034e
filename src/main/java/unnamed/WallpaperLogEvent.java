package unnamed;

/**
 * One usage event of the wallpaper, sent through EmojiLogger. Each bit of b marks one field as set;
 * enum-like values are stored one below their code.
 */
public final class WallpaperLogEvent extends MessageBase {
    public static final WallpaperLogEvent a = new WallpaperLogEvent();

    /** Presence bits: 1 c, 2 d, 4 e, 8 f, 16 g, 32 h, 64 i, 128 j, 256 k, 512 l. */
    public int b;
    /**
     * Event type: 1 colour or pattern chosen, 2 design applied, 3 exported, 4 randomized, 5 deleted,
     * 6 screen left, 7 animation on, 8 animation off.
     */
    public int c;
    /** Emoji count. */
    public int d;
    /** Pattern (log code - 1). */
    public int e;
    /** Background colour. */
    public int f;
    /** Live (animated) design. */
    public boolean g;
    /** Pattern scale in hundredths. */
    public int h;
    /** Lock screen wallpaper: 1 one is set, 2 none (code - 1). */
    public int i;
    /** Design status or asset state (code - 1): 0 default, 1 customized, 2 randomized. */
    public int j;
    /** Emoji colour. */
    public int k;
    /** The export replaced an existing asset. */
    public boolean l;

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("WallpaperLogEvent{");
        Object[] values = {c, d, e, f, g, h, i, j, k, l};
        for (int bit = 0; bit < values.length; bit++) {
            if ((b & (1 << bit)) != 0) {
                text.append(bit == 0 ? "" : " ").append((char) ('c' + bit)).append('=').append(values[bit]);
            }
        }
        return text.append('}').toString();
    }
}
