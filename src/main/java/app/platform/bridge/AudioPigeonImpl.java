/*
 * Plays audio for Flutter through MediaPlayer instances kept in players, one per path. Every play
 * method first stops and releases any player already stored under that path, then builds and
 * prepares a new one synchronously, sets its start and completion listeners and stores it. When
 * playback completes, the Result gets success(null) and the player is released and removed from
 * the map. Asset variants read through a descriptor opened from the attached activity. stop
 * releases every player, and detaching from the activity calls stop.
 */
package app.platform.bridge;

import android.media.MediaPlayer;
import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import base.BasePigeonImpl;

import pigeon.AudioPigeon;

import util.AssetFileHelper;

public final class AudioPigeonImpl extends BasePigeonImpl implements AudioPigeon.HostApi {
    public final HashMap<String, MediaPlayer> players = new HashMap<>();

    @Override
    public void playFileAt(String path, Long position, AudioPigeon.Result completion) throws IOException {
        // position is unboxed to long here, so a null position throws NullPointerException before
        // any player is touched.
        playFileFromPosition(path, position, completion);
    }

    @Override
    public void playAssetAt(String path, Long position, AudioPigeon.Result completion) throws IOException {
        playAssetFromPosition(path, position, completion);
    }

    public void playFileFromPosition(
            String path,
            long positionMillis,
            AudioPigeon.Result completion
    ) throws IOException {
        // Ends an earlier playback of the same path so two players never overlap on one key and
        // the old one is not left unreleased.
        stopAndReleasePlayer(path);

        var player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException e) {
            player.release();
            throw e;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 the seek uses SEEK_CLOSEST, which lands on the requested time rather
            // than only on a sync frame.
            player.seekTo(positionMillis, MediaPlayer.SEEK_CLOSEST);
        } else {
            // Older APIs take an int, so positions above Integer.MAX_VALUE milliseconds (about
            // 24.8 days) wrap when cast.
            player.seekTo((int) positionMillis);
        }

        // Playback starts only after the seek finishes, so audio begins at positionMillis rather
        // than at zero.
        player.setOnSeekCompleteListener(mp -> mp.start());
        player.setOnCompletionListener(mp -> {
            if (completion != null) {
                completion.success(null);
            }
            // Uses releasePlayer rather than stopAndReleasePlayer because playback has already
            // ended; removing the entry lets the next call for this path build a fresh player.
            releasePlayer(path);
        });

        // Stored only after setDataSource and prepare succeed. If either throws, the player is
        // released, the IOException reaches the caller and nothing is stored.
        players.put(path, player);
    }

    public void playAssetFromPosition(
            String path,
            long positionMillis,
            AudioPigeon.Result completion
    ) throws IOException {
        stopAndReleasePlayer(path);

        var activity = getAttachedActivity();
        // Throws NullPointerException when no activity is attached; by this point
        // stopAndReleasePlayer has already ended any earlier playback of the path.
        Objects.requireNonNull(activity);
        var assetDescriptor = AssetFileHelper.INSTANCE.openAssetFd(activity, path);
        var player = new MediaPlayer();
        try {
            player.setDataSource(
                    assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(),
                    assetDescriptor.getLength()
            );
            player.prepare();
        } catch (IOException e) {
            player.release();
            throw e;
        } finally {
            // The descriptor is closed on success and failure alike; the player does not need it
            // open once setDataSource returns.
            assetDescriptor.close();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            player.seekTo(positionMillis, MediaPlayer.SEEK_CLOSEST);
        } else {
            player.seekTo((int) positionMillis);
        }

        player.setOnSeekCompleteListener(mp -> mp.start());
        player.setOnCompletionListener(mp -> {
            if (completion != null) {
                completion.success(null);
            }
            releasePlayer(path);
        });

        players.put(path, player);
    }

    @Override
    public void playAsset(String path, AudioPigeon.Result completion) throws IOException {
        if (getAttachedActivity() == null) {
            // With no attached activity this returns without calling completion, so the caller's
            // callback never fires.
            return;
        }

        stopAndReleasePlayer(path);
        // Logs the asset path next to the Flutter loader's lookup key for it, which is the name it
        // resolves to inside the APK.
        timber.log.Timber.d("nativelog AudioPigeonImpl playAssets "+ path+",  "+ io.flutter.FlutterInjector.instance().flutterLoader().getLookupKeyForAsset(path));

        var activity = getAttachedActivity();
        Objects.requireNonNull(activity);
        var assetDescriptor = AssetFileHelper.INSTANCE.openAssetFd(activity, path);
        var player = new MediaPlayer();

        try {
            player.setDataSource(
                    assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(),
                    assetDescriptor.getLength()
            );
            player.prepare();
        } catch (IOException e) {
            player.release();
            throw e;
        } finally {
            assetDescriptor.close();
        }

        player.setOnPreparedListener(mp -> mp.start());
        player.setOnCompletionListener(mp -> {
            if (completion != null) {
                completion.success(null);
            }
            releasePlayer(path);
        });

        players.put(path, player);
    }

    @Override
    public void playPackageAsset(String path, String packageName, AudioPigeon.Result completion) throws IOException {
        // Builds Flutter's path for a packaged asset; for example path "sounds/tap.mp3" and
        // packageName "ui_kit" give "packages/ui_kit/sounds/tap.mp3".
        playAsset(
                "packages/" + packageName + "/" + path,
                completion
        );
    }

    @Override
    public void getDuration(String path, AudioPigeon.Result completion) {
        // The player is never added to players. Any exception from setDataSource or prepare goes
        // to completion.error instead of being thrown.
        try {
            var player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            player.setOnPreparedListener(mp -> {
                if (completion != null) {
                    completion.success((long) mp.getDuration());
                }
                mp.release();

            });
        } catch (Exception e) {
            if (completion != null) {
                completion.error(e);
            }
        }
    }

    @Override
    public void play(String path, AudioPigeon.Result completion) throws IOException {
        stopAndReleasePlayer(path);

        var player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (IOException e) {
            player.release();
            throw e;
        }
        player.setOnPreparedListener(mp -> mp.start());
        player.setOnCompletionListener(mp -> {
            if (completion != null) {
                completion.success(null);
            }
            releasePlayer(path);
        });

        players.put(path, player);
    }

    @Override
    public void stop() {
        // Each player is stopped and released inside the loop. The map is cleared only afterwards,
        // because removing entries during iteration would throw ConcurrentModificationException.
        for (Map.Entry<String, MediaPlayer> entry : players.entrySet()) {
            MediaPlayer player = entry.getValue();
            player.stop();
            player.release();
        }
        players.clear();
    }

    @Override
    public void onDetachedFromActivity() {
        super.onDetachedFromActivity();
        // Releases all players on detach so none outlives the activity.
        stop();
    }

    /**
     * Releases without stop and does nothing when the path has no player; the completion listeners
     * call this once playback has ended.
     */
    public void releasePlayer(String path) {
        var player = players.get(path);
        if (player != null) {
            player.release();
            players.remove(path);
        }
    }

    /**
     * Stops before releasing because the player may still be playing; the play methods call this
     * before creating a replacement.
     */
    public void stopAndReleasePlayer(String path) {
        var player = players.get(path);
        if (player != null) {
            player.stop();
            player.release();
            players.remove(path);
        }
    }
}
