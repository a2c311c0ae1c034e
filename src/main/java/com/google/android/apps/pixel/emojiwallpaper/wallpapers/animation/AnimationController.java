/*
 * Holds the progress values of the wake, unlock, theme, charge and orientation animations,
 * together with the geometry used to move points around the screen center. Each ObjectAnimator
 * drives one float of this object from 0 to 1 by calling its matching set…Progress method, and the
 * durations come from PhysicsConfig. Callers read these values back through the getters. The
 * geometry methods combine screenSize, inset, pivotScale and currentSide into bounds, a center,
 * fade amounts and rotation angles.
 */
package com.google.android.apps.pixel.emojiwallpaper.wallpapers.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.util.Size;
import android.view.MotionEvent;

import unnamed.Curves;
import unnamed.EqualityUtil;
import unnamed.Interpolators;
import unnamed.PhysicsConfig;
import unnamed.Vector2;

/** Drives the wake, unlock, theme, charge and orientation animations of the wallpaper. */
public final class AnimationController {

    private static final Vector2 ORIGIN = new Vector2(0, 0);

    public final ObjectAnimator wakeAnimator;
    public final ObjectAnimator unlockAnimator;

    /**
     * The foreground theme animator plays at once and the background animator after a delay; see
     * the constructor.
     */
    public final AnimatorSet themeAnimatorSet;

    private final ObjectAnimator themeBackgroundAnimator;

    private final ObjectAnimator themeForegroundAnimator;

    private final ObjectAnimator chargeAnimator;

    private final ObjectAnimator chargeFollowAnimator;

    public final AnimatorSet chargeAnimatorSet;

    public final ObjectAnimator orientationAnimator;

    public final ValueAnimator idleAnimator;

    public PhysicsConfig config;
    public Size screenSize;
    public Size canvasSize;

    public boolean isPaused;
    public float wakeProgress;
    public float themeBackgroundProgress;
    public float themeForegroundProgress;
    public float unlockProgress;

    public float chargeProgress;

    public float orientationProgress;
    public float rotationAngle;
    public RectF bounds;
    /**
     * Divisor in getFadeAmount. It stays 0 until assigned, and a 0 divisor makes the ratio
     * infinite or NaN.
     */
    public float maxDistance;
    public Vector2 lastPoint;
    /**
     * Extra margin that computeBounds adds on every side of the screen; bounds is not recomputed
     * automatically when this changes.
     */
    public int inset;

    public int currentSide;

    public MotionEvent lastMotionEvent;

    public float lastOffsetX;
    public float lastOffsetY;
    public boolean isVisible;
    public float pivotScale;
    public boolean isDark;
    public boolean wakeStarted;
    public float maxRadius;
    public boolean needsRedraw;
    public float targetOffsetX;
    public float deltaTime;
    public float transitionProgress;

    public boolean touchActive;
    public float zoom;

    public AnimationController(PhysicsConfig config, Size screenSize, Size canvasSize, boolean isDark) {
        this.config = config;
        this.screenSize = screenSize;
        this.canvasSize = canvasSize;
        this.isDark = isDark;

        // ofFloat resolves each property name to a public setter at the end of this class, such as
        // setWakeProgress or setUnlockProgress, so renaming either side breaks the animation.
        wakeAnimator =
                ObjectAnimator.ofFloat(this, "wakeProgress", 0, 1)
                        .setDuration(this.config.getDelay());
        unlockAnimator =
                ObjectAnimator.ofFloat(this, "unlockProgress", 0, 1)
                        .setDuration(this.config.getStiffness());
        themeBackgroundAnimator =
                ObjectAnimator.ofFloat(this, "themeBackgroundProgress", 0, 1)
                        .setDuration(this.config.getBounceDelay());
        // Calling end() on the unstarted animator jumps themeBackgroundProgress to its end value
        // 1, so the background theme starts fully applied.
        themeBackgroundAnimator.end();
        themeForegroundAnimator =
                ObjectAnimator.ofFloat(this, "themeForegroundProgress", 0, 1)
                        .setDuration(this.config.getShakeTime());
        themeAnimatorSet = new AnimatorSet();
        themeAnimatorSet.play(themeForegroundAnimator);
        // after(long) delays the background animator by getShakeDuration() ms from the start of
        // the set, while the foreground animator begins immediately.
        themeAnimatorSet
                .play(themeBackgroundAnimator)
                .after(this.config.getShakeDuration());
        chargeAnimator =
                ObjectAnimator.ofFloat(this, "chargeProgress", 0, 1)
                        .setDuration(this.config.getPulseDuration());
        chargeFollowAnimator =
                ObjectAnimator.ofFloat(this, "chargeProgress", 0, 1)
                        .setDuration(this.config.getPulseDuration());
        chargeAnimatorSet = new AnimatorSet();
        chargeAnimatorSet.play(chargeAnimator);
        // Both charge animators drive chargeProgress from 0 to 1 over getPulseDuration(). The
        // second starts getPulseCount() ms after the set begins, so when that delay is at least
        // the duration the value sweeps twice in a row.
        chargeAnimatorSet
                .play(chargeFollowAnimator)
                .after(this.config.getPulseCount());
        orientationAnimator =
                ObjectAnimator.ofFloat(this, "orientationProgress", 0, 1)
                        .setDuration(this.config.startDelay);
        // Unlike the other animators, this one is not bound to a property of this object.
        idleAnimator = ValueAnimator.ofFloat(0, 1).setDuration(2000);

        wakeStarted = true;
        zoom = 1;
        // inset is still 0 at this point, so bounds starts as exactly the screen rectangle.
        bounds = computeBounds();
        lastPoint = ORIGIN;
        maxRadius = computeMaxRadius();
    }

    /**
     * Passes currentSide as the target side, so computeEdgeAngle always takes its same-side
     * branch.
     */
    public static float computeRotation(
            AnimationController controller, Vector2 point, float threshold, float scale, float pos) {
        return controller.computeEdgeAngle(point, threshold, scale, pos, controller.currentSide);
    }

    private Vector2 getCenter() {
        // The screen's half width and height combined with the horizontal jitter from
        // computePivot; each call builds a new Vector2.
        return computePivot().offset(screenSize.getWidth() / 2f, screenSize.getHeight() / 2f);
    }

    /**
     * At the center, distance is 0, the ratio is 1, mapRange gives 1 and the fade is 0. At half of
     * maxDistance, the ratio is 0.5, mapRange gives 0 and the fade is 1.
     */
    public final float getFadeAmount(Vector2 currentPoint) {
        float distance3D = getDistanceFromCenter(currentPoint);
        float distanceRatio = 1 - distance3D / maxDistance;
        float out = 1 - Interpolators.mapRange(distanceRatio, 0.5f, 1, 0, 1);
        return out;
    }

    public final float getDistanceFromCenter(Vector2 currentPoint) {
        return currentPoint.distanceTo(getCenter());
    }

    /**
     * Computes an angle in radians from where the point lies between two opposite edges of the
     * bounds.
     *
     * <p>The edges are chosen from the current side and the target side.
     */
    public final float computeEdgeAngle(Vector2 point, float threshold, float scale, float pos, int toSide) {
        float out;

        final float top, bottom, size;
        // Sides are compared by parity, and floorMod keeps the test correct for negative side
        // numbers; two different sides with equal parity count as opposite. Side 0 with target 3
        // wraps around and is handled like currentSide - 1.
        if (currentSide == toSide) {
            /* Same side */
            bottom = bounds.bottom;
            top = bounds.top;
            size = point.y;
        } else if (Math.floorMod(currentSide, 2) == Math.floorMod(toSide, 2)) {
            /* Opposite side */
            top = bounds.bottom;
            bottom = bounds.top;
            size = point.y;
        } else if (currentSide - 1 == toSide || (currentSide == 0 && toSide == 3)) {
            /* cycle back */
            top = bounds.left;
            bottom = bounds.right;
            size = point.x;
        } else {
            /* Cycle forward */
            top = bounds.right;
            bottom = bounds.left;
            size = point.x;
        }

        // The fraction of the way from bottom to top at which the point lies. With top 0, bottom
        // 2000 and y 500 it is 0.75; in the opposite-side case the edges are swapped, so the same
        // y gives 0.25.
        final float threshold1 = (bottom - size) / (bottom - top);
        final float threshold2 = threshold1 * scale;
        final float progress = Curves.interpolate(threshold, threshold2, pos, true);
        final float eased = Curves.smoothstep(progress);

        // An eased value in [0, 1] gives an angle in [0, π] radians.
        out = eased * (float) Math.PI;

        return out;
    }

    /**
     * Angle offset in radians, scaled by the fade amount of the point.
     */
    public final float computeSwipeAngle(Vector2 point, float threshold, float scale, float pos, float maxScale) {
        float amount = getFadeAmount(point);
        float progress = Curves.interpolate(threshold, amount * scale, pos, false);
        float eased = Curves.smoothstep(progress);
        // maxScale is in degrees: eased 0 with maxScale 90 gives π/2 radians, and eased 1 gives no
        // rotation.
        float out = ((1 - eased) * maxScale / 180f * (float) Math.PI);
        return out;
    }

    public final float computeMaxRadius() {
        // Example: tiltZ 0.5 on a 1080 x 2400 canvas gives 540.
        return config.getTiltZ() * Math.min(canvasSize.getWidth(), canvasSize.getHeight());
    }

    public final RectF computeBounds() {
        // Inset 20 on a 1080 x 2400 screen gives the rectangle (-20, -20, 1100, 2420).
        return new RectF(
                -(float) inset, -(float) inset, screenSize.getWidth() + inset, screenSize.getHeight() + inset);
    }

    /**
     * Rotates a point around the center of the screen.
     *
     * @param point The point that needs to be rotated
     * @param maxAngle Largest rotation, in degrees
     */
    public final Vector2 rotatePoint(Vector2 point, float threshold, float scale, float pos, float maxAngle) {
        // Returning the center unchanged avoids the 0/0 that atan would otherwise receive below.
        if (EqualityUtil.areEqual(point, getCenter())) {
            return point;
        }

        float distance = getDistanceFromCenter(point);
        float tan = (float) Math.atan((point.y - getCenter().y) / (point.x - getCenter().x));
        // atan only returns angles in (-π/2, π/2), so π is added for points left of the center to
        // recover the full direction. A point directly above or below the center divides by zero,
        // which gives an infinite ratio and an angle of ±π/2.
        float angle = point.x < getCenter().x ? tan + (float) Math.PI : tan;
        angle += computeSwipeAngle(point, threshold, scale, pos, maxAngle);

        // Converts back from polar form: the point keeps its distance from the center and only its
        // angle changes.
        return new Vector2(
                distance * (float) Math.cos(angle) + getCenter().x,
                distance * (float) Math.sin(angle) + getCenter().y);
    }

    public final float getChargeProgress() {
        return chargeProgress;
    }

    public final float getOrientationProgress() {
        return orientationProgress;
    }

    public final float getThemeBackgroundProgress() {
        return themeBackgroundProgress;
    }

    public final float getThemeForegroundProgress() {
        return themeForegroundProgress;
    }

    public final float getUnlockProgress() {
        return unlockProgress;
    }

    public final float getWakeProgress() {
        return wakeProgress;
    }

    public final Vector2 computePivot() {
        // Offsets only horizontally: width 1080, pivotScale 0.1 and wobble 0.5 give 54. pivotScale
        // is 0 until set, so the pivot starts at the origin.
        float jitter = screenSize.getWidth() * pivotScale * config.getWobble();
        return new Vector2(jitter, 0);
    }

    /**
     * Updates the theme, animating the change unless paused.
     */
    public final void updateState(boolean isDark, boolean animate) {
        this.isDark = isDark;
        // end() jumps both theme progresses to 1 at once and flags a redraw; start() replays them
        // from 0, with the background animator delayed.
        if (isPaused || !animate) {
            themeAnimatorSet.end();
            needsRedraw = true;
        } else {
            themeAnimatorSet.start();
        }
    }

    /**
     * Start wake animation.
     */
    public final void startWakeAnimation() {
        ObjectAnimator wakeAnimator = this.wakeAnimator;
        needsRedraw = true;
        // The fraction is read before start(), because start() restarts the animator from 0.
        float fraction = wakeAnimator.getAnimatedFraction();
        if (!isPaused) {
            wakeAnimator.start();
            // wakeStarted is true from the constructor, so the earlier fraction is restored only
            // after other code clears the flag; the animation then resumes where it was instead of
            // starting from 0.
            if (!wakeStarted) {
                wakeAnimator.setCurrentFraction(fraction);
            }
        }
        // Set even when paused, so the next unpaused call restarts the animation from 0 without
        // restoring a fraction.
        wakeStarted = true;
    }

    public final void cancelChargeAnimation(boolean immediate) {
        // Does nothing unless immediate is true and the set is running. cancel() leaves
        // chargeProgress at its current value and does not snap it to 1.
        if (!immediate || !isChargeAnimating()) {
            return;
        }
        needsRedraw = true;
        chargeAnimatorSet.cancel();
    }

    public final boolean isThemeAnimating() {
        return themeAnimatorSet.isRunning();
    }

    public final boolean isChargeAnimating() {
        return chargeAnimatorSet.isRunning();
    }

    /**
     * Called by both charge animators through the "chargeProgress" property name.
     */
    public final void setChargeProgress(float chargeProgress) {
        this.chargeProgress = chargeProgress;
    }

    public final void setOrientationProgress(float orientationProgress) {
        this.orientationProgress = orientationProgress;
    }

    public final void setThemeBackgroundProgress(float themeBackgroundProgress) {
        this.themeBackgroundProgress = themeBackgroundProgress;
    }

    public final void setThemeForegroundProgress(float themeForegroundProgress) {
        this.themeForegroundProgress = themeForegroundProgress;
    }

    public final void setUnlockProgress(float unlockProgress) {
        this.unlockProgress = unlockProgress;
    }

    public final void setWakeProgress(float wakeProgress) {
        this.wakeProgress = wakeProgress;
    }
}
