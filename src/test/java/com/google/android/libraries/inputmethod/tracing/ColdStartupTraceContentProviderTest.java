/*
 * Checks that creating the cold-start trace provider twice in one process opens exactly one async
 * trace section.
 */
package com.google.android.libraries.inputmethod.tracing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;
import unnamed.ColdStartTraceHolder;

@RunWith(RobolectricTestRunner.class)
public class ColdStartupTraceContentProviderTest {
  @Test
  public void opensTheColdStartSectionOncePerProcess() {
    // The holder's tracker and the trace shadow are static. Both are reset first, so a section
    // opened by an earlier test in the same process is not counted here.
    ColdStartTraceHolder.tracker.map.clear();
    ShadowTrace.reset();
    ShadowTrace.setEnabled(true);

    // The second create stands in for a repeated start in the same process. The asserts then
    // expect a single section named GIMS_COLD_START, with cookie 0.
    Robolectric.buildContentProvider(ColdStartupTraceContentProvider.class).create();
    Robolectric.buildContentProvider(ColdStartupTraceContentProvider.class).create();

    assertEquals(1, ShadowTrace.getCurrentAsyncSections().size());
    ShadowTrace.AsyncTraceSection section = ShadowTrace.getCurrentAsyncSections().iterator().next();
    assertEquals("GIMS_COLD_START", section.getSectionName());
    assertEquals(0, section.getCookie());
  }
}
