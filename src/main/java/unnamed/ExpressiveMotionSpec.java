/*
 * Supplies one set of motion tuning values to MotionSpec users. Each value is read once in the
 * constructor from Android resources, kept in a final field, and returned unchanged by its
 * override. reduceMotion selects the resource for maxScale, baseDuration and rotateDuration, and
 * intensity is only forwarded to MotionSpec. Values come from float and integer resources or from
 * arrays passed through valueFromInts or valueFromStrings, with durations cast to long.
 */
package unnamed;

import android.content.res.Resources;
import com.google.android.apps.pixel.emojiwallpaper.R;

public final class ExpressiveMotionSpec extends MotionSpec {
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

   public ExpressiveMotionSpec(Resources resources, boolean reduceMotion, float intensity) {
      // Only reduceMotion is used again below; intensity stays with MotionSpec.
      super(resources, reduceMotion, intensity);
      int[] intValues = resources.getIntArray(2130903130);
      this.minScale = valueFromInts(intValues);
      // The reduced-motion branches for maxScale and baseDuration read the same resources as the
      // other spec classes, so only the normal branch differs per class.
      this.maxScale = reduceMotion ? resources.getFloat(2131166397) : resources.getFloat(2131166453);
      this.baseDuration = reduceMotion ? (long)resources.getInteger(2131427500) : (long)resources.getInteger(2131427529);
      intValues = resources.getIntArray(2130903129);
      this.scaleDuration = (long)valueFromInts(intValues);
      // rotateDuration likewise falls back to the shared physics_d_tilt_range array under reduced
      // motion.
      if (reduceMotion) {
         intValues = resources.getIntArray(R.array.physics_d_tilt_range);
         this.rotateDuration = (long)valueFromInts(intValues);
      } else {
         intValues = resources.getIntArray(2130903128);
         this.rotateDuration = (long)valueFromInts(intValues);
      }

      // These three fields are copies of values already set, so they never differ from
      // baseDuration, scaleDuration and rotateDuration.
      this.enterDuration = this.baseDuration;
      this.fadeDuration = this.scaleDuration;
      this.revealDuration = this.rotateDuration;
      intValues = resources.getIntArray(2130903136);
      this.slideDuration = (long)valueFromInts(intValues);
      intValues = resources.getIntArray(2130903127);
      this.staggerDelay = (long)valueFromInts(intValues);
      // Plain integer resources, widened to long with no conversion step.
      this.exitDuration = (long)resources.getInteger(2131427518);
      this.holdDuration = (long)resources.getInteger(R.integer.physics_c_shake_time);
      this.settleDuration = (long)resources.getInteger(R.integer.physics_c_delay);
      // These two values are read but not kept.
      resources.getInteger(2131427516);
      resources.getInteger(R.integer.physics_c_shake_duration);
      // Single integer resources; unlike the array-based durations they skip valueFromInts.
      this.bounceDuration = (long)resources.getInteger(R.integer.physics_d_pulse_duration);
      this.delay = (long)resources.getInteger(R.integer.physics_d_unused_c4);
      this.spinDuration = (long)resources.getInteger(R.integer.physics_d_unused_c8);
      this.jitterDuration = (long)resources.getInteger(R.integer.physics_d_pulse_count);
      // The remaining floats come from string arrays, each reduced to one value by
      // valueFromStrings.
      String[] stringValues = resources.getStringArray(2130903135);
      this.dampingRatio = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903132);
      this.startScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903131);
      this.peakScale = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903134);
      this.pivotX = valueFromStrings(stringValues);
      stringValues = resources.getStringArray(2130903133);
      this.pivotY = valueFromStrings(stringValues);
   }

   @Override
   public final float getMinScale() {
      return this.minScale;
   }

   @Override
   public final float getMaxScale() {
      // Chosen by reduceMotion at construction; a change in that setting needs a new instance.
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
      // Always the same as getBaseDuration.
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
      // Always the same as getRotateDuration, so it also depends on reduceMotion.
      return this.revealDuration;
   }

   @Override
   public final long getFadeDuration() {
      // Always the same as getScaleDuration.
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
      // Reads from the reduced-motion resource when reduceMotion was true, else from this class's
      // own resource.
      return this.baseDuration;
   }
}
