/*
 * Forwards Flutter's log calls to LogManager and shares log files through FileSharer using the
 * attached activity. Flutter's Long levels are narrowed to int before they are passed on.
 */
package app.platform.bridge;

import android.app.Activity;

import java.io.File;

import base.BasePigeonImpl;

import logging.FileSharer;
import logging.LogManager;

import pigeon.LogPigeon;

public final class FilePigeonImpl extends BasePigeonImpl implements LogPigeon.HostApi {

    @Override
    public void setUser(String userId, Long level) {
        setUserLevel(userId, level);
    }

    @Override
    public void info(String log) {
        LogManager.INSTANCE.info(log);
    }

    @Override
    public void shareLogFile(String filePath, String userId, String businessType, Long level) {
        shareFile(filePath, userId, businessType, level);
    }

    @Override
    public String getLogFilePath(String sceneName) {
        File file = LogManager.INSTANCE.getLogFile(sceneName);
        // Returns "" rather than null when LogManager has no file for the scene.
        if (file == null) return "";
        return file.getAbsolutePath();
    }

    public void shareFile(String filePath, String userId, String businessType, long level) {
        Activity activity = getAttachedActivity();
        // Without an attached activity nothing is shared and no error is reported.
        if (activity == null) return;

        // Casting the level to int wraps values outside the int range.
        FileSharer.INSTANCE.share(activity, new File(filePath), userId, businessType, (int) level);
    }

    public void setUserLevel(String userId, long level) {
        LogManager.INSTANCE.setUser(userId, (int) level);
    }
}
