/*
 * Drives AudioPigeonImpl through its Dart channels under Robolectric's MediaPlayer shadow, where
 * every data source reports a 100 ms duration. Each test sends calls with DartSide.send and finds
 * the player in audio.players by its file path or asset key. Where play needs it, the test fires
 * the prepared listener by hand. It then awaits the reply and checks that a finished, replaced or
 * stopped player reaches the END state and leaves the map.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import app.platform.bridge.AudioPigeonImpl;

/**
 * Robolectric calls the prepared listener inside prepare(), where Android posts it afterwards: the
 * tests report the preparation as the host would.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private static final String API = "AudioPigeon.HostApi.";
    /**
     * The reply of a void call: a one-element list holding null.
     */
    private static final List<Object> DONE = Collections.singletonList(null);

    private DartSide dart;
    private AudioPigeonImpl audio;

    @Before
    public void launch() {
        // MediaInfo(100, 0) gives each source 100 ms of media and no preparation delay, so
        // playback ends after a few idled frames and getDuration answers 100.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(100, 0));
        dart = new DartSide();
        audio = dart.handler(AudioPigeonImpl.class);
    }

    @Test
    public void filesAndAssetsPlayToTheEnd() {
        assertPlaysToTheEnd("play", "/music/scale.mp3", "/music/scale.mp3");
        assertPlaysToTheEnd("playAsset", "sounds/tick.mp3", "sounds/tick.mp3");
        // A package asset is stored under its path without the packages/metronome/ part, and the
        // package name comes as a separate argument.
        assertPlaysToTheEnd("playPackageAsset", "packages/metronome/sounds/tock.mp3", "sounds/tock.mp3", "metronome");
    }

    @Test
    public void playingAtAPositionStartsFromThere() {
        AtomicReference<List<Object>> file = dart.send(API + "playFileAt", "/music/scale.mp3", 40);
        // The requested 40 ms reaches the player as a seek that the shadow still holds as pending.
        assertEquals(40, shadowOf(audio.players.get("/music/scale.mp3")).getPendingSeek());
        AtomicReference<List<Object>> asset = dart.send(API + "playAssetAt", "sounds/tick.mp3", 60);
        assertEquals(60, shadowOf(audio.players.get("sounds/tick.mp3")).getPendingSeek());
        // These calls finish without the prepared listener being fired by hand; both replies come,
        // and both players are then gone from the map.
        assertEquals(DONE, DartSide.await(file));
        assertEquals(DONE, DartSide.await(asset));
        assertTrue(audio.players.isEmpty());
    }

    @Test
    public void durationComesFromThePreparedFileOrAnError() {
        List<MediaPlayer> created = new ArrayList<>();
        // getDuration creates its player inside the implementation, so the create listener is the
        // only way to reach it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        AtomicReference<List<Object>> duration = dart.send(API + "getDuration", "/music/scale.mp3");
        shadowOf(created.get(0)).invokePreparedListener();
        assertEquals(Collections.singletonList(100L), DartSide.await(duration));
        // Once it has answered, the player used only to read the duration is released.
        assertEquals(State.END, shadowOf(created.get(0)).getState());

        ShadowMediaPlayer.addException(DataSource.toDataSource("/music/missing.mp3"), new IOException("no such file"));
        // A data source that throws turns into an error reply: the exception's simple class name,
        // its message and null details.
        assertEquals(Arrays.asList("IOException", "no such file", null), dart.call(API + "getDuration", "/music/missing.mp3"));
    }

    @Test
    public void replayStopAndDetachReleasePlayers() {
        dart.send(API + "play", "/music/a.mp3");
        MediaPlayer first = audio.players.get("/music/a.mp3");
        // Playing the same path again releases the earlier player before a new one takes its key.
        dart.send(API + "play", "/music/a.mp3");
        assertEquals(State.END, shadowOf(first).getState());

        MediaPlayer second = audio.players.get("/music/a.mp3");
        dart.send(API + "play", "/music/b.mp3");
        MediaPlayer other = audio.players.get("/music/b.mp3");
        // stop releases the players of every path and empties the map.
        dart.result(API + "stop");
        assertEquals(State.END, shadowOf(second).getState());
        assertEquals(State.END, shadowOf(other).getState());
        assertTrue(audio.players.isEmpty());

        dart.send(API + "play", "/music/a.mp3");
        MediaPlayer playing = audio.players.get("/music/a.mp3");
        // Destroying the activity releases a player that is still playing.
        dart.controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(playing).getState());
        assertTrue(audio.players.isEmpty());
    }

    /**
     * key is the map key the player is stored under, which differs from the first argument for
     * package assets.
     */
    private void assertPlaysToTheEnd(String method, String key, Object... args) {
        AtomicReference<List<Object>> reply = dart.send(API + method, args);
        MediaPlayer player = audio.players.get(key);
        shadowOf(player).invokePreparedListener();
        assertTrue(player.isPlaying());
        // The reply comes after playback, and by then the player is released.
        assertEquals(DONE, DartSide.await(reply));
        assertEquals(State.END, shadowOf(player).getState());
    }
}
