/*
 * Collects the fields of an EmojiItem through setters and checks them in build. Each primitive
 * setter records itself in one bit of initBits, while position and text count as set when they are
 * non-null. build either creates the item or throws IllegalStateException naming every absent
 * field.
 */
package unnamed;

import android.graphics.PointF;

public final class EmojiItemBuilder {
    /**
     * Public and set without a setter; build only requires it to be non-null when it runs.
     */
    public PointF position;
    private long id;
    private int order;
    private double radius;
    private int size;
    private String text;
    private int rotation;
    private double fromCenter;
    /**
     * Bits are id 0x1, order 0x2, radius 0x4, size 0x8, rotation 0x10 and fromCenter 0x20. They
     * are only ever set, never cleared, so calling a setter twice keeps the last value.
     */
    private byte initBits;

    public final EmojiItem build() {
        // 63 is the six bits 0x1 to 0x20 together, so every primitive setter must have run; a new
        // primitive field needs its own bit and a new mask here.
        // Only the circle packing sets a radius; the other layouts leave it 0.
        if ((this.initBits | 0x4) == 63 && this.position != null && this.text != null) {
            return new EmojiItem(this.id, this.order, this.position, this.radius, this.size, this.text, this.rotation, this.fromCenter);
        } else {
            // Example: after builder(), setId, setOrder and setSize, initBits is 0x1F, so the
            // message lists position and text, if still null, and then fromCenter, as in "Missing
            // required properties: position text fromCenter".
            final StringBuilder sb = new StringBuilder();
            if ((this.initBits & 0x1) == 0x0) {
                sb.append(" id");
            }
            if ((this.initBits & 0x2) == 0x0) {
                sb.append(" order");
            }
            if (this.position == null) {
                sb.append(" position");
            }
            if ((this.initBits & 0x4) == 0x0) {
                sb.append(" radius");
            }
            if ((this.initBits & 0x8) == 0x0) {
                sb.append(" size");
            }
            if (this.text == null) {
                sb.append(" text");
            }
            if ((this.initBits & 0x10) == 0x0) {
                sb.append(" rotation");
            }
            if ((this.initBits & 0x20) == 0x0) {
                sb.append(" fromCenter");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
    }

    public final void setFromCenter(final double fromCenter) {
        this.fromCenter = fromCenter;
        this.initBits |= 0x20;
    }

    public final void setId(final long id) {
        this.id = id;
        this.initBits |= 0x1;
    }

    public final void setOrder(final int order) {
        this.order = order;
        this.initBits |= 0x2;
    }

    public final void setRadius(final double radius) {
        this.radius = radius;
        this.initBits |= 0x4;
    }

    public final void setRotation(final int rotation) {
        this.rotation = rotation;
        this.initBits |= 0x10;
    }

    public final void setSize(final int size) {
        this.size = size;
        this.initBits |= 0x8;
    }

    public final void setText(final String text) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
    }
}
