/*
 * Holds one set of animation tuning values for MotionSpec users. The constructor reads each value
 * once from Android resources into a final field, and each override returns that field unchanged.
 * reduceMotion picks which resource feeds maxScale, baseDuration and rotateDuration, while
 * intensity is only passed on to MotionSpec. Floats come from getFloat or from arrays run through
 * valueFromInts or valueFromStrings. Durations are integer resources or valueFromInts results cast
 * to long.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class EmphasizedMotionSpec extends MotionSpec {
   private final float pivotY;
   private final float endAlpha;
   private final float startScale;
   private final float maxScale;
   private final float dampingRatio;
   private final float peakScale;
   private final float minScale;
   private final float pivotX;
   private final float focusScale;
   private final long jitterDuration;
   private final long staggerDelay;
   private final long bounceDuration;
   private final long spinDuration;
   private final long scaleDuration;
   private final long slideDuration;
   private final long fadeDuration;
   private final long rotateDuration;
   private final long enterDuration;
   private final long settleDuration;
   private final long delay;
   private final long exitDuration;
   private final long holdDuration;
   private final long revealDuration;
   private final long baseDuration;

   public EmphasizedMotionSpec(Resources resources, boolean reduceMotion, float intensity) {
      // Both flags go to MotionSpec; only reduceMotion is read again here, to choose resources.
      super(resources, reduceMotion, intensity);
      // focusScale and endAlpha are read only in this class among the four spec classes shown,
      // straight from float resources.
      this.focusScale = resources.getFloat(2131166401);
      this.endAlpha = resources.getFloat(2131166398);
      int[] intValues = resources.getIntArray(R.array.physics_d_stiffness);
      this.minScale = valueFromInts(intValues);
      // With reduceMotion set, maxScale and baseDuration read the same resources as the other
      // three spec classes, so reduced motion gives equal values whichever spec is built.
      this.maxScale = reduceMotion ? resources.getFloat(2131166397) : resources.getFloat(2131166399);
      this.baseDuration = reduceMotion ? (long)resources.getInteger(2131427500) : (long)resources.getInteger(2131427514);
      intValues = resources.getIntArray(R.array.physics_d_tilt_base);
      this.scaleDuration = (long)valueFromInts(intValues);
      // rotateDuration also switches on reduceMotion: the reduced branch uses the shared
      // physics_d_tilt_range array, and the normal branch uses this class's own array.
      if (reduceMotion) {
         intValues = resources.getIntArray(R.array.physics_d_tilt_range);
         this.rotateDuration = (long)valueFromInts(intValues);
      } else {
         intValues = resources.getIntArray(R.array.physics_d_tilt_y);
         this.rotateDuration = (long)valueFromInts(intValues);
      }

      // These three are copies of fields set above, not separate resources, so enterDuration
      // follows reduceMotion just as baseDuration does.
      this.enterDuration = this.baseDuration;
      this.fadeDuration = this.scaleDuration;
      this.revealDuration = this.rotateDuration;
      intValues = resources.getIntArray(R.array.physics_e_tilt_range);
      this.slideDuration = (long)valueFromInts(intValues);
      intValues = resources.getIntArray(R.array.physics_d_tilt_z);
      this.staggerDelay = (long)valueFromInts(intValues);
      // exitDuration, holdDuration and settleDuration are raw integer resources widened to long
      // with no further processing.
      this.exitDuration = (long)resources.getInteger(2131427503);
      this.holdDuration = (long)resources.getInteger(2131427504);
      this.settleDuration = (long)resources.getInteger(2131427507);
      // These two values are read but not kept.
      resources.getInteger(2131427501);
      resources.getInteger(2131427505);
      // These four durations are single integer resources, not arrays, so no valueFromInts step
      // applies.
      this.bounceDuration = (long)resources.getInteger(R.integer.physics_c_pulse_duration);
      this.delay = (long)resources.getInteger(R.integer.physics_c_unused_b5);
      this.spinDuration = (long)resources.getInteger(R.integer.physics_c_unused_b9);
      this.jitterDuration = (long)resources.getInteger(R.integer.physics_c_pulse_count);
      // The last five floats come from string arrays, each reduced to one value by
      // valueFromStrings.
      String[] stringValues = resources.getStringArray(R.array.physics_e_tilt_x);
      this.dampingRatio = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_e_spin_duration);
      this.startScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_e_spin_delay);
      this.peakScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_e_min_speed);
      this.pivotX = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_e_shake_delay);
      this.pivotY = valueFromStrings(stringValues);
   }

   @Override
   public final float getEndAlpha() {
      return this.endAlpha;
   }

   @Override
   public final float getMinScale() {
      return this.minScale;
   }

   @Override
   public final float getMaxScale() {
      // Fixed at construction by reduceMotion; the field is final, so toggling motion settings
      // needs a new instance.
      return this.maxScale;
   }

   @Override
   public final float getFocusScale() {
      return this.focusScale;
   }

   @Override
   public final float getPeakScale() {
      return this.peakScale;
   }

   @Override
   public final float getStartScale() {
      return this.startScale;
   }

   @Override
   public final float getPivotY() {
      return this.pivotY;
   }

   @Override
   public final float getPivotX() {
      return this.pivotX;
   }

   @Override
   public final float getDampingRatio() {
      return this.dampingRatio;
   }

   @Override
   public final long getEnterDuration() {
      // Always equals getBaseDuration, because the constructor copies that field.
      return this.enterDuration;
   }

   @Override
   public final long getExitDuration() {
      return this.exitDuration;
   }

   @Override
   public final long getHoldDuration() {
      return this.holdDuration;
   }

   @Override
   public final long getRevealDuration() {
      // Always equals getRotateDuration, so it too depends on reduceMotion.
      return this.revealDuration;
   }

   @Override
   public final long getFadeDuration() {
      // Always equals getScaleDuration, because the constructor copies that field.
      return this.fadeDuration;
   }

   @Override
   public final long getSettleDuration() {
      return this.settleDuration;
   }

   @Override
   public final long getDelay() {
      return this.delay;
   }

   @Override
   public final long getStaggerDelay() {
      return this.staggerDelay;
   }

   @Override
   public final long getRotateDuration() {
      return this.rotateDuration;
   }

   @Override
   public final long getScaleDuration() {
      return this.scaleDuration;
   }

   @Override
   public final long getBounceDuration() {
      return this.bounceDuration;
   }

   @Override
   public final long getJitterDuration() {
      return this.jitterDuration;
   }

   @Override
   public final long getSpinDuration() {
      return this.spinDuration;
   }

   @Override
   public final long getSlideDuration() {
      return this.slideDuration;
   }

   @Override
   public final long getBaseDuration() {
      return this.baseDuration;
   }
}
