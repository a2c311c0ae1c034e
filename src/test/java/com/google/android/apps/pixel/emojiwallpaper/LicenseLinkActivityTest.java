/*
 * Checks that creating LicenseLinkActivity starts LicenseMenuActivity and finishes the activity
 * itself.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseLinkActivityTest {
  @Test
  public void opensTheLicenceViewerAndFinishes() {
    LicenseLinkActivity activity = Robolectric.buildActivity(LicenseLinkActivity.class).create().get();

    // The shadow records the activity started from onCreate without running it.
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(LicenseMenuActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
