/*
 * Shared base for the activity tests. start builds ThemePreviewActivity through Robolectric's
 * lifecycle and gives it window focus, and showPreview also waits for the preview pages. serve
 * copies the sample folder into a temporary folder and serves it on the port from api_base_url.
 * install registers a minimal package with the shadow package manager. tearDown destroys the
 * activity and stops the server after each test.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.concurrent.Callable;

import server.ApiServer;

/** Starts ThemePreviewActivity as Android does and, where a test asks, the stand-in API server on api_base_url's port. */
@RunWith(RobolectricTestRunner.class)
public abstract class PreviewTestBase {
    /**
     * A fresh folder for each test, deleted afterwards, holds the served copy and the other test
     * files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller is kept so tests can drive pause, resume and destroy, and so tearDown can end
     * the lifecycle.
     */
    ActivityController<ThemePreviewActivity> controller;
    ThemePreviewActivity activity;
    private HttpServer server;

    ThemePreviewActivity start() {
        // Window focus is reported explicitly after setup.
        controller = Robolectric.buildActivity(ThemePreviewActivity.class).setup().windowFocusChanged(true);
        activity = controller.get();
        return activity;
    }

    /** Starts the activity and waits until the theme has unpacked and the preview is built. */
    ThemePreviewActivity showPreview() throws Exception {
        start();
        waitFor(() -> activity.pageViews != null, true);
        return activity;
    }

    /** Runs the main looper until the condition holds; with advanceClock the fake clock moves on too. */
    static void waitFor(Callable<Boolean> condition, boolean advanceClock) throws Exception {
        // At most 500 rounds. With the 10 ms sleep this is about five seconds of real time, and
        // with advanceClock the fake clock also gains 50 ms per round, 25 seconds at most.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            if (advanceClock) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The real sleep gives other threads time to post their results to the main looper.
            Thread.sleep(10);
        }
        // The test fails if the condition still does not hold after the last round.
        assertTrue(condition.call());
    }

    /** Serves the stand-in server's sample folder, with the given files (path, content pairs) put in its place. */
    File serve(String... files) throws Exception {
        // newFolder throws if "sample" already exists, so serve can be called only once per test.
        File root = folder.newFolder("sample");
        Path sample = new File("stubs/server/sample").toPath();
        try (var paths = Files.walk(sample)) {
            // Files.walk lists a directory before its contents, so each target folder exists
            // before files are copied into it.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = root.toPath().resolve(sample.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Arguments come in pairs: files[i] is a path relative to the copy and files[i + 1] is its
        // new content. An odd count throws ArrayIndexOutOfBoundsException on the last path.
        for (int i = 0; i < files.length; i += 2) {
            Files.writeString(root.toPath().resolve(files[i]), files[i + 1]);
        }
        // The server listens on the port the app's base URL names, so the app reaches it with no
        // change to that URL.
        int port = Uri.parse(app.getString(R.string.api_base_url)).getPort();
        server = ApiServer.start(root, port);
        return root;
    }

    static void install(String packageName) {
        // Only the package name is set, which is enough for these tests to see the package as
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() {
        // Only an activity started in this test is destroyed; tests that never call start leave
        // controller null.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (server != null) {
            server.stop(0);
        }
    }
}
