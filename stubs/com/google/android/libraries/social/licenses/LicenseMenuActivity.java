// Stand-in for the outside open-source licence viewer: a plain screen that shows only a title, "Open source
// licenses", where the viewer would list the licences.
package com.google.android.libraries.social.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public final class LicenseMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView notices = new TextView(this);
        notices.setText("Open source licenses");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(notices);
        setContentView(scroll);
    }
}
