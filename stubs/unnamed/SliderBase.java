// Stand-in for the design library's slider base: a value from 0 to 1 on a track with a thumb,
// set by code (j) or by touch, with value and touch listeners.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import java.util.ArrayList;
import java.util.List;

public class SliderBase extends SeekBar {
  /** Told of every value change. */
  public interface ValueListener {
    void onValueChange(SliderBase slider, float value, boolean fromUser);
  }

  /** Told when a touch on the slider starts and stops. */
  public interface TouchListener {
    void onStartTrackingTouch(SliderBase slider);

    void onStopTrackingTouch(SliderBase slider);
  }

  private static final int STEPS = 1000;
  /** The focused thumb; -1 until one is chosen. */
  protected int h = -1;
  public final List<ValueListener> d = new ArrayList<>();
  public final List<TouchListener> e = new ArrayList<>();
  private final List<Float> values = new ArrayList<>();

  public SliderBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs);
    setMax(STEPS);
    values.add(0f);
    setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
          setValue(progress / (float) STEPS, true);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {
        r();
        for (TouchListener listener : new ArrayList<>(e)) {
          listener.onStartTrackingTouch(SliderBase.this);
        }
      }

      @Override
      public void onStopTrackingTouch(SeekBar bar) {
        for (TouchListener listener : new ArrayList<>(e)) {
          listener.onStopTrackingTouch(SliderBase.this);
        }
      }
    });
  }

  /** The values, one per thumb. */
  public List<Float> d() {
    return new ArrayList<>(values);
  }

  /** Sets the value, kept within 0..1. */
  public void j(float value) {
    setValue(value, false);
  }

  private void setValue(float value, boolean fromUser) {
    value = Math.max(0f, Math.min(1f, value));
    boolean changed = values.get(0) != value;
    values.set(0, value);
    setProgress(Math.round(value * STEPS));
    if (changed) {
      for (ValueListener listener : new ArrayList<>(d)) {
        listener.onValueChange(this, value, fromUser);
      }
    }
  }

  /** Called when a touch starts, to choose the thumb it moves. */
  protected void r() {}
}
