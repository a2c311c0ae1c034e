/*
 * Tests of EmojiWallpaperApplication.onCreate: in the main process it builds the component once,
 * runs its start-up hooks and installs a default uncaught-exception handler that passes crashes to
 * the one set before it. In a process that ProcessInfo marks as secondary (a :train or privileged
 * suffix, or an isolated process), it does none of this. ProcessInfo keeps its answers in static
 * fields, so tests clear them before a new process name, and restoreProcessState clears them and
 * puts the previous handler back after each test.
 */
package com.google.android.apps.pixel.emojiwallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import unnamed.ComplianceProviderHolder;
import unnamed.ProcessInfo;

@RunWith(RobolectricTestRunner.class)
public class EmojiWallpaperApplicationTest {
  /**
   * Read when the test instance is made, before the test replaces the handler.
   */
  private final Thread.UncaughtExceptionHandler handlerBefore = Thread.getDefaultUncaughtExceptionHandler();

  @After
  public void restoreProcessState() {
    Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
    // Null makes ProcessInfo work out the process again from its name on the next read.
    ProcessInfo.isSecondaryProcess = null;
    ProcessInfo.processSuffix = null;
  }

  @Test
  public void startsTheComponentAndRunsItsHooks() {
    EmojiWallpaperApplication app = (EmojiWallpaperApplication) RuntimeEnvironment.getApplication();

    // The component is built once; each call returns the same object.
    assertSame(app.getComponent(), app.getComponent());
    assertNotNull(app.componentRegistry);
    assertNull(app.componentRegistry.handlers);
    // The hooks log the listeners they ran, in the order they ran.
    assertTrue(ShadowLog.getLogsForTag("StartupHooks").stream()
        .anyMatch(log -> log.msg.equals("start-up listeners ran: [PrimesMetricServices, ActivityLifecycleCallbacks]")));
    assertNotNull(ComplianceProviderHolder.provider.get());
  }

  @Test
  public void crashOnAnotherThreadReachesThePreviousHandler() throws Exception {
    AtomicReference<Throwable> seen = new AtomicReference<>();
    Thread.UncaughtExceptionHandler previous = (thread, error) -> seen.set(error);
    Thread.setDefaultUncaughtExceptionHandler(previous);
    // A new instance's onCreate puts its own handler in front of the previous one.
    new EmojiWallpaperApplication().onCreate();
    assertNotSame(previous, Thread.getDefaultUncaughtExceptionHandler());

    RuntimeException crash = new RuntimeException("crash");
    Thread worker = new Thread(() -> { throw crash; });
    worker.start();
    worker.join();

    // The crash thrown on the worker thread reaches the previous handler as the very same object.
    assertSame(crash, seen.get());
  }

  @Test
  public void trainProcessSkipsTheSetUp() {
    ProcessInfo.isSecondaryProcess = null;
    ProcessInfo.processSuffix = null;
    ShadowProcess.setProcessName(RuntimeEnvironment.getApplication().getPackageName() + ":train");
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    EmojiWallpaperApplication app = new EmojiWallpaperApplication();

    app.onCreate();

    assertTrue(ProcessInfo.isSecondaryProcess);
    assertNull(app.componentRegistry);
    // A secondary process leaves the default handler as it was.
    assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
  }

  @Test
  public void isolatedAndPrivilegedProcessesSkipTheSetUpOthersDoNot() {
    String packageName = RuntimeEnvironment.getApplication().getPackageName();

    ProcessInfo.isSecondaryProcess = null;
    ProcessInfo.processSuffix = null;
    ShadowProcess.setProcessName(packageName + ":privileged_process3");
    new EmojiWallpaperApplication().onCreate();
    assertTrue(ProcessInfo.isSecondaryProcess);

    ProcessInfo.isSecondaryProcess = null;
    ProcessInfo.processSuffix = null;
    ShadowProcess.setProcessName(packageName + ":remote");
    EmojiWallpaperApplication remote = new EmojiWallpaperApplication();
    remote.onCreate();
    // A :remote suffix is not secondary, so that process still builds its component.
    assertFalse(ProcessInfo.isSecondaryProcess);
    assertNotNull(remote.componentRegistry);

    ProcessInfo.isSecondaryProcess = null;
    ProcessInfo.processSuffix = null;
    ShadowProcess.setProcessName(packageName);
    // The name is the plain package name, so only the isolated flag makes this process secondary.
    ShadowProcess.setIsIsolated();
    new EmojiWallpaperApplication().onCreate();
    assertTrue(ProcessInfo.isSecondaryProcess);
  }
}
