/*
 * Holds one placed emoji as an immutable value: its text, canvas position, size, rotation, radius,
 * order, id and distance from center. Instances come from EmojiItemBuilder, which builder() hands
 * out with radius and rotation already set to zero, so callers need not set those two. equals,
 * hashCode and toString all read the same eight fields, so items that are equal also hash alike.
 */
package unnamed;

import android.graphics.PointF;

public final class EmojiItem {
    public final PointF position;
    public final double radius;
    public final int size;
    public final String text;
    public final int rotation;
    private final long id;
    private final int order;
    private final double fromCenter;

    /**
     * Always throws NullPointerException, so every instance must come from the eight-argument
     * constructor.
     */
    public EmojiItem() {
        throw null;
    }

    public static EmojiItemBuilder builder() {
        final EmojiItemBuilder emojiItemBuilder = new EmojiItemBuilder();
        emojiItemBuilder.setRadius(0.0);
        emojiItemBuilder.setRotation(0);
        return emojiItemBuilder;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof EmojiItem) {
            final EmojiItem emojiItem = (EmojiItem) o;
            // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0
            // differ, which keeps equals consistent with hashCode.
            return this.id == emojiItem.id && this.order == emojiItem.order && this.position.equals(emojiItem.position) && Double.doubleToLongBits(this.radius) == Double.doubleToLongBits(emojiItem.radius) && this.size == emojiItem.size && this.text.equals(emojiItem.text) && this.rotation == emojiItem.rotation && Double.doubleToLongBits(this.fromCenter) == Double.doubleToLongBits(emojiItem.fromCenter);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        // XORs id, with its high 32 bits folded onto its low 32, into 1000003 (0xF4243), then for
        // each later field multiplies by 1000003 and XORs that field in; the two doubles are
        // folded the same way. For id 5 the first term is 5 ^ 0xF4243 = 1000006.
        return ((((((((int) (id ^ id >>> 32) ^ 0xF4243) * 1000003 ^ this.order) * 1000003 ^ this.position.hashCode()) * 1000003 ^ (int) (Double.doubleToLongBits(this.radius) >>> 32 ^ Double.doubleToLongBits(this.radius))) * 1000003 ^ this.size) * 1000003 ^ this.text.hashCode()) * 1000003 ^ this.rotation) * 1000003 ^ (int) (Double.doubleToLongBits(this.fromCenter) >>> 32 ^ Double.doubleToLongBits(this.fromCenter));
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.position);
        final long id = this.id;
        final int order = this.order;
        final double radius = this.radius;
        final int size = this.size;
        final String text = this.text;
        final int rotation = this.rotation;
        final double fromCenter = this.fromCenter;
        // The capacity is only a hint, 281 plus the lengths of the two strings; StringBuilder
        // grows past it when needed.
        final StringBuilder sb = new StringBuilder(281 + value.length() + text.length());
        sb.append("EmojiItem{id=");
        sb.append(id);
        sb.append(", order=");
        sb.append(order);
        sb.append(", position=");
        sb.append(value);
        sb.append(", radius=");
        sb.append(radius);
        sb.append(", size=");
        sb.append(size);
        sb.append(", text=");
        sb.append(text);
        sb.append(", rotation=");
        sb.append(rotation);
        sb.append(", fromCenter=");
        sb.append(fromCenter);
        sb.append("}");
        return sb.toString();
    }

    public EmojiItem(final long id, final int order, final PointF position, final double radius, final int size, final String text, final int rotation, final double fromCenter) {
        this.id = id;
        this.order = order;
        this.position = position;
        this.radius = radius;
        this.size = size;
        this.text = text;
        this.rotation = rotation;
        this.fromCenter = fromCenter;
    }
}
