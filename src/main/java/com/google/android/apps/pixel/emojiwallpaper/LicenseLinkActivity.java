/*
 * Launches the open source licenses screen and finishes at once, so the user goes straight to the
 * license list.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;

/** Simple shim to 3P Android Open Source Licenses viewer */
public final class LicenseLinkActivity extends Activity {
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startActivity(new Intent(this, LicenseMenuActivity.class));
    // Finishing here keeps this empty activity off the back stack.
    finish();
  }
}
