/*
 * Runs the file-related host APIs against real files under Robolectric. The log and report tests
 * start ReportServer on a free port over a temporary folder and point the app's base_url at it.
 * Each then writes a line, finds today's file by its yyyy-MM-dd name and uploads it. It waits for
 * the server to save the query and body as 1.query and 1.bin. The cache and temp tests fill the
 * cache folder and check what each call leaves behind.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import report.ReportServer;

/** Log files and their upload, cache and temp files. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    /**
     * ReportServer saves what it receives here; the rule gives each test a fresh folder.
     */
    @Rule
    public TemporaryFolder uploads = new TemporaryFolder();

    private HttpServer server;

    @After
    public void stopServer() {
        // Only the upload tests start a server, so it is null in the others.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void logLinesLandInTheDaysFileWhichIsShared() throws Exception {
        DartSide dart = pointedAtReportServer();
        dart.result("LogPigeon.HostApi.setUser", "u42", 3);
        dart.result("LogPigeon.HostApi.info", "opened the score");
        String path = (String) dart.result("LogPigeon.HostApi.getLogFilePath", today());
        // The line is prefixed with the id and the number given to setUser just before, as
        // [u42:3].
        assertTrue(Files.readString(Path.of(path)).contains("[u42:3] opened the score"));
        // A scene name that has no file answers an empty string rather than an error.
        assertEquals("", dart.result("LogPigeon.HostApi.getLogFilePath", "no-such-scene"));
        // setUser also stores the user id where PreferencesPigeon reads it.
        assertEquals("u42", dart.result("PreferencesPigeon.HostApi.getUserId"));

        dart.result("LogPigeon.HostApi.shareLogFile", path, "u42", "log", 3);
        // The query carries the user id, the business type and the last argument as level.
        assertUploaded(path, "userId=u42&businessType=log&level=3");
    }

    @Test
    public void reportLinesLandInTheDaysFileWhichIsUploaded() throws Exception {
        DartSide dart = pointedAtReportServer();
        dart.result("ReportPigeon.ReportHostApi.setUserId", "u7", 1);
        dart.result("ReportPigeon.ReportHostApi.info", "played a scale");
        String path = (String) dart.result("ReportPigeon.ReportHostApi.getScenePath", today());
        // ReportPigeon's setUserId gives lines the same [id:number] prefix as LogPigeon's setUser.
        assertTrue(Files.readString(Path.of(path)).contains("[u7:1] played a scale"));
        assertEquals("", dart.result("ReportPigeon.ReportHostApi.getScenePath", "no-such-scene"));

        // 5L goes out as a Long, while setUserId above received the Integer 1.
        dart.result("ReportPigeon.ReportHostApi.uploadFile", path, "u7", "practice", 5L);
        assertUploaded(path, "userId=u7&businessType=practice&level=5");
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        DartSide dart = new DartSide();
        // The app's cache folder, which clearCache empties.
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        Files.writeString(cache.toPath().resolve("a.json"), "{}");
        File images = new File(cache, "images");
        // A non-empty subfolder checks that clearing also removes folders with their contents.
        assertTrue(images.mkdirs());
        Files.writeString(images.toPath().resolve("b.png"), "png");
        dart.result("CachePigeon.HostApi.clearCache");
        // The folder itself stays, so listFiles returns an empty array rather than null.
        assertEquals(0, cache.listFiles().length);
    }

    @Test
    public void cleanTempFilesRemovesOnlyTempFiles() throws Exception {
        DartSide dart = new DartSide();
        Context app = RuntimeEnvironment.getApplication();
        // createTempFile gives a name ending in .tmp, which cleanTempFiles removes; record.wav
        // checks that other files stay.
        File temp = File.createTempFile("record", ".tmp", app.getCacheDir());
        File kept = new File(app.getCacheDir(), "record.wav");
        Files.writeString(kept.toPath(), "wav");
        dart.result("TempFilePigeon.HostApi.cleanTempFiles");
        assertFalse(temp.exists());
        assertTrue(kept.exists());
    }

    private DartSide pointedAtReportServer() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        server = ReportServer.start(0, uploads.getRoot().toPath());
        DartSide dart = new DartSide();
        // The app takes its server address from the base_url preference, so this sends the uploads
        // to the local server.
        dart.result("PreferencesPigeon.HostApi.setString", "base_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return dart;
    }

    private static String today() {
        // Locale.US keeps the date digits ASCII, so the result matches the file's name.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The upload runs off the main thread: waits up to five seconds for the server to save it. */
    private void assertUploaded(String path, String query) throws Exception {
        // Each test uploads once into a fresh folder, so the saved query and body are 1.query and
        // 1.bin.
        Path saved = uploads.getRoot().toPath().resolve("1.query");
        // 100 tries at 50 ms each make up the five seconds.
        for (int i = 0; i < 100 && !Files.exists(saved); i++) {
            Thread.sleep(50);
        }
        assertEquals(query, Files.readString(saved, StandardCharsets.UTF_8));
        // The uploaded body must match the file's content.
        assertEquals(Files.readString(Path.of(path)), Files.readString(uploads.getRoot().toPath().resolve("1.bin")));
    }
}
