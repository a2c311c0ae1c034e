/*
 * Provides one set of motion tuning values to MotionSpec users by reading each from Android
 * resources once in the constructor into a final field. Its overrides return those fields
 * unchanged. reduceMotion changes which resource feeds maxScale, baseDuration and rotateDuration,
 * and intensity is only handed to MotionSpec. Array-backed values pass through valueFromInts or
 * valueFromStrings, and duration fields are cast to long.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class RelaxedMotionSpec extends MotionSpec {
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

   public RelaxedMotionSpec(Resources resources, boolean reduceMotion, float intensity) {
      // reduceMotion is read again below to select resources; intensity is used only by
      // MotionSpec.
      super(resources, reduceMotion, intensity);
      int[] intValues = resources.getIntArray(2130903140);
      this.minScale = valueFromInts(intValues);
      // Under reduced motion, maxScale and baseDuration use the same resources as the other spec
      // classes, so the reduced values match across specs.
      this.maxScale = reduceMotion ? resources.getFloat(2131166397) : resources.getFloat(2131166455);
      this.baseDuration = reduceMotion ? (long)resources.getInteger(2131427500) : (long)resources.getInteger(2131427543);
      intValues = resources.getIntArray(2130903139);
      this.scaleDuration = (long)valueFromInts(intValues);
      // The reduced branch shares the physics_d_tilt_range array with the other specs; the normal
      // branch reads this class's own array.
      if (reduceMotion) {
         intValues = resources.getIntArray(R.array.physics_d_tilt_range);
         this.rotateDuration = (long)valueFromInts(intValues);
      } else {
         intValues = resources.getIntArray(2130903138);
         this.rotateDuration = (long)valueFromInts(intValues);
      }

      // Copies, not resources: enterDuration, fadeDuration and revealDuration always mirror
      // baseDuration, scaleDuration and rotateDuration.
      this.enterDuration = this.baseDuration;
      this.fadeDuration = this.scaleDuration;
      this.revealDuration = this.rotateDuration;
      intValues = resources.getIntArray(2130903146);
      this.slideDuration = (long)valueFromInts(intValues);
      intValues = resources.getIntArray(2130903137);
      this.staggerDelay = (long)valueFromInts(intValues);
      // exitDuration, holdDuration and settleDuration are plain integer resources widened to long.
      this.exitDuration = (long)resources.getInteger(R.integer.physics_d_return_delay);
      this.holdDuration = (long)resources.getInteger(2131427533);
      this.settleDuration = (long)resources.getInteger(R.integer.physics_d_bounce_delay);
      // These two values are read but not kept.
      resources.getInteger(R.integer.physics_d_return_time);
      resources.getInteger(R.integer.physics_d_shake_time);
      // These four are single integer resources, so no array reduction applies to them.
      this.bounceDuration = (long)resources.getInteger(R.integer.physics_e_pulse_duration);
      this.delay = (long)resources.getInteger(R.integer.physics_e_unused_d2);
      this.spinDuration = (long)resources.getInteger(R.integer.physics_e_unused_d6);
      this.jitterDuration = (long)resources.getInteger(R.integer.physics_e_pulse_count);
      // Each of the last five floats is one value reduced from a string array by valueFromStrings.
      String[] stringValues = resources.getStringArray(2130903145);
      this.dampingRatio = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903142);
      this.startScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903141);
      this.peakScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903144);
      this.pivotX = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903143);
      this.pivotY = valueFromStrings(stringValues);
   }

   @Override
   public final float getMinScale() {
      return this.minScale;
   }

   @Override
   public final float getMaxScale() {
      // Set once from reduceMotion; the final field means a new instance is needed to reflect a
      // changed setting.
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
      // Always equals getRotateDuration and so also depends on reduceMotion.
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
