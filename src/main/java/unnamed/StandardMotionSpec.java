/*
 * Gives MotionSpec users one set of animation tuning values, all read from Android resources in
 * the constructor and kept in final fields that the overrides return unchanged. reduceMotion
 * switches the resource behind maxScale, baseDuration and rotateDuration, while intensity goes
 * only to the MotionSpec constructor. Float values come from getFloat or from arrays run through
 * valueFromInts or valueFromStrings, and durations are stored as long.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class StandardMotionSpec extends MotionSpec {
   private final float maxScale;
   private final float minScale;
   private final float dampingRatio;
   private final float pivotY;
   private final float startScale;
   private final float peakScale;
   private final float pivotX;
   private final long jitterDuration;
   private final long staggerDelay;
   private final long bounceDuration;
   private final long spinDuration;
   private final long slideDuration;
   private final long fadeDuration;
   private final long rotateDuration;
   private final long enterDuration;
   private final long settleDuration;
   private final long delay;
   private final long exitDuration;
   private final long holdDuration;
   private final long scaleDuration;
   private final long revealDuration;
   private final long baseDuration;

   public StandardMotionSpec(Resources resources, boolean reduceMotion, float intensity) {
      // Only reduceMotion is consulted again below; intensity is left to MotionSpec.
      super(resources, reduceMotion, intensity);
      int[] intValues = resources.getIntArray(R.array.physics_c_tilt_x);
      this.minScale = valueFromInts(intValues);
      // With reduceMotion, maxScale and baseDuration read the same resources as the other three
      // spec classes, so only the normal values are specific to this class.
      this.maxScale = reduceMotion ? resources.getFloat(2131166397) : resources.getFloat(2131166138);
      this.baseDuration = reduceMotion ? (long)resources.getInteger(2131427500) : (long)resources.getInteger(2131427472);
      intValues = resources.getIntArray(R.array.physics_c_min_speed);
      this.scaleDuration = (long)valueFromInts(intValues);
      // rotateDuration follows the same pattern: the physics_d_tilt_range array is shared under
      // reduced motion, and this class's own array is used otherwise.
      if (reduceMotion) {
         intValues = resources.getIntArray(R.array.physics_d_tilt_range);
         this.rotateDuration = (long)valueFromInts(intValues);
      } else {
         intValues = resources.getIntArray(R.array.physics_c_shake_delay);
         this.rotateDuration = (long)valueFromInts(intValues);
      }

      // These fields copy values set just above, so each pair always reports the same number.
      this.enterDuration = this.baseDuration;
      this.fadeDuration = this.scaleDuration;
      this.revealDuration = this.rotateDuration;
      intValues = resources.getIntArray(R.array.physics_d_spin_delay);
      this.slideDuration = (long)valueFromInts(intValues);
      intValues = resources.getIntArray(R.array.physics_c_spin_duration);
      this.staggerDelay = (long)valueFromInts(intValues);
      // Raw integer resources, widened to long without any reduction step.
      this.exitDuration = (long)resources.getInteger(2131427461);
      this.holdDuration = (long)resources.getInteger(2131427462);
      this.settleDuration = (long)resources.getInteger(2131427465);
      // These two values are read but not kept.
      resources.getInteger(2131427459);
      resources.getInteger(2131427463);
      // Single integer resources; only the array-backed durations go through valueFromInts.
      this.bounceDuration = (long)resources.getInteger(R.integer.physics_b_pulse_duration);
      this.delay = (long)resources.getInteger(R.integer.physics_b_unused_8b);
      this.spinDuration = (long)resources.getInteger(R.integer.physics_b_unused_8f);
      this.jitterDuration = (long)resources.getInteger(R.integer.physics_b_pulse_count);
      // The last five floats are each reduced from a string array by valueFromStrings.
      String[] stringValues = resources.getStringArray(R.array.physics_c_stiffness);
      this.dampingRatio = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_c_tilt_z);
      this.startScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_c_tilt_range);
      this.peakScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_c_tilt_base);
      this.pivotX = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(R.array.physics_c_tilt_y);
      this.pivotY = valueFromStrings(stringValues);
   }

   @Override
   public final float getMinScale() {
      return this.minScale;
   }

   @Override
   public final float getMaxScale() {
      // Fixed by reduceMotion when built; the final field cannot follow later setting changes.
      return this.maxScale;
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
      // Always equals getBaseDuration.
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
      // Always equals getRotateDuration, so it also tracks reduceMotion.
      return this.revealDuration;
   }

   @Override
   public final long getFadeDuration() {
      // Always equals getScaleDuration.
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
      // Comes from the shared reduced-motion resource when reduceMotion was true, else from this
      // class's own resource.
      return this.baseDuration;
   }
}
