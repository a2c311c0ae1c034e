package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Shared holder that acts as a dropped-event counter, a character cursor over a string, or a
 * helper for an ImageView's drawable, depending on the object it wraps.
 */
public final class ImageViewDrawableHelper {
  /**
   * Overflow count, cursor position or drawable level, depending on the wrapped object.
   */
  public int level = 0;

  /**
   * Wrapped map, string or image view.
   */
  private final Object tint;

  /**
   * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
   */
  private static volatile ImageViewDrawableHelper instance;

  /**
   * Default constructor initialize map for events.
   */
  private ImageViewDrawableHelper() {
    // Only this constructor creates the map used by addEvent and drainEvents, and only getInstance
    // calls it.
    tint = new CompactArrayMap();
  }

  /**
   * Wraps the given object.
   */
  public ImageViewDrawableHelper(Object tint) {
    this.tint = tint;
  }

	/**
     * Thread-safe singleton implementation.
     */
	public static ImageViewDrawableHelper getInstance() {
        if (instance == null) {
            synchronized (ImageViewDrawableHelper.class) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    instance = new ImageViewDrawableHelper();
                }
            }
        }
        return instance;
	}

  /**
   * Returns all collected entries, plus one for the overflow count if any, and clears them.
   */
  public final synchronized BatchedLogErrorParcelable drainEvents() {
    Object dropEventsCounts = this.tint;
    // The values are copied before the map is cleared, so clearing does not empty the returned
    // batch.
    ArrayList list = new ArrayList(((Map) dropEventsCounts).values());
    int level = this.level;
    if (level > 0) {
      // Overflow counts become one extra entry and the counter is reset, so each dropped count is
      // reported only once.
      list.add(new LogErrorEntry("UNKNOWN", 1002, level));
      this.level = 0;
    }
    ((Map) dropEventsCounts).clear();
    return new BatchedLogErrorParcelable(list);
  }

  /**
   * Adds an entry, merging its count into an existing one with the same key. Once 100 keys are
   * held, counts of new keys go to {@link #level}.
   */
  public final synchronized void addEvent(LogErrorEntry logSource) {
    // Entries are keyed by source and code, so two entries with the same pair merge.
    KeyPair key = new KeyPair(logSource.source, logSource.code);

    LogErrorEntry dropEventsEntry = (LogErrorEntry) ((Map) tint).get(key);
    if (dropEventsEntry != null) {
      // The first entry object stays stored and is changed in place. Later entries with the same
      // key are only added into its count.
      dropEventsEntry.count = CountMath.add(dropEventsEntry.count, logSource.count);
      return;
    }
    // Caps the map at 100 distinct keys. Keys already held keep merging past the cap.
    if (((CompactMap) tint).size >= 100) {
      level = CountMath.add(level, logSource.count);
      return;
    }
    ((Map) tint).put(key, logSource);
  }

  /**
   * Gets the character at {@link #level} in {@link #tint}.
   * If {@link #level} is at or past the end of {@link #tint}, a '\0' is returned
   * and {@link #level} remains unchanged.
   */
  public final char peekChar() {
    var tint = (String) this.tint;
    if (level < tint.length()) {
      return tint.charAt(level);
    } else {
      return '\0';
    }
  }

  public final char charAt(int index) {
    var tint = (String) this.tint;
    // An index at or past the end gives '\0' instead of throwing.
    if (index < tint.length()) {
      return tint.charAt(index);
    } else {
      return '\0';
    }
  }

  /**
   * Parses a sequence of digits into a positive integer until it reaches a non-digit char
   * and clamps it to maxVal. The level will be the position of the first non-digit after the number.
   *
   * @throws SchemaParseException if there are no characters to parse (the first character
   * passed is not a digit).
   *
   */
  public final int parseNumber(String text, int maxVal) throws SchemaParseException {
    int c;
    int number = 0;
    boolean digitFound = false;
    // Reading past the end yields '\0', which ends the loop. For "42x" starting at 0, this returns
    // 42 with level left at 2. The text is only used for the exception.
    for (c = charAt(this.level);  c >= '0' && c <= '9'; ){
      int digit = c - '0';
      ++this.level;
      c = charAt(this.level);
      number = number * 10 + digit;
      digitFound = true;
    }
    if (!digitFound) {
      throw new SchemaParseException(text, 5);
    }
    // The level has already moved past every digit. For "300" with maxVal 255, this returns 255
    // and leaves level at 3.
    if (number > maxVal) {
      return maxVal;
    }
    // A negative value can only come from int overflow on a long digit run, and it is returned as
    // 0.
    if (number < 0) {
      return 0;
    }
    return number;
  }

  /**
   * Returns the length of the text.
   */
  public final int length2() {
    return ((String) tint).length();
  }

  /**
   * Moves {@link #level} one position forward.
   */
  public final void advance() {
    ++level;
  }

  /**
   * Returns whether {@link #level} is still inside the text.
   */
  public final boolean hasMore() {
    int i = ((String) tint).length();
    return level < i;
  }

  public final void applyLevel() {
    var drawable = ((ImageView) tint);
    // Does nothing when the view has no drawable.
    if (drawable.getDrawable() != null) {
      drawable.getDrawable().setLevel(level);
    }
  }

  /**
   * Prepares the image view's current drawable, if it has one.
   */
  public final void applyTintToDrawable() {
    Drawable drawable = ((ImageView) this.tint).getDrawable();
    if (drawable != null) {
      DrawableSupport.prepare(drawable);
    }
  }

  /**
   * Reads the image view's drawable, tint list and tint mode from its attributes.
   */
  public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
    Object imageView = this.tint;
    Context context = ((ImageView) imageView).getContext();
    int[] styleable = Styleables.imageViewAttrs;
    StyledAttributes styled = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr, 0);
    Context context2 = ((ImageView) imageView).getContext();
    int[] viewAttrs = ViewAttrArrays.attrs;
    // The styled attributes must be recycled, so reading happens inside try with recycle in
    // finally, even if it throws.
    ViewCompatHelper.saveAttributeData((View) imageView, context2, styleable, attrs, styled.typedArray, defStyleAttr, 0);
    try {
      Drawable drawable = ((ImageView) imageView).getDrawable();
      if (drawable == null) {
        // The drawable comes from the attribute only when the view has none yet. A value of -1
        // means the attribute is unset.
        int resourceId = styled.getResourceId(1, -1);
        if (resourceId != -1) {
          drawable = ResourceLoader.getDrawable(((ImageView) imageView).getContext(), resourceId);
          if (drawable != null) {
            ((ImageView) imageView).setImageDrawable(drawable);
          }
        }
      }
      if (drawable != null) {
        DrawableSupport.prepare(drawable);
      }
      // Tint list and tint mode are applied only when present, which leaves any existing tint in
      // place otherwise.
      if (styled.hasValue(2)) {
        ColorStateList g = styled.getColorStateList(2);
        ((ImageView) imageView).setImageTintList(g);
      }
      if (styled.hasValue(3)) {
        int c = styled.getInt(3, -1);
        Rect rect = DrawableSupport.sharedRect;
        ((ImageView) imageView).setImageTintMode(TintModeParser.parseTintMode(c, null));
      }
    } finally {
      styled.recycle();
    }
  }

  public final void readLevel(Drawable d) {
    this.level = d.getLevel();
  }

  public final void setImageResource(int resourceId) {
    // A resource id of 0 clears the image.
    if (resourceId != 0) {
      Drawable drawable = ResourceLoader.getDrawable(((ImageView) this.tint).getContext(), resourceId);
      if (drawable != null) {
        DrawableSupport.prepare(drawable);
      }
      ((ImageView) this.tint).setImageDrawable(drawable);
    } else {
      ((ImageView) this.tint).setImageDrawable(null);
    }
    // Prepares whatever drawable the view now holds, including one just set above.
    applyTintToDrawable();
  }

  /**
   * True for a null background as well.
   */
  public final boolean isNotRipple() {
    return !(((ImageView) this.tint).getBackground() instanceof RippleDrawable);
  }
}
