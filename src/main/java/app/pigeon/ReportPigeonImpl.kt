/*
 * Serves reporting calls from Flutter by passing each one to LogManager or FileSharer, and keeps
 * no state of its own.
 */
package app.pigeon

import base.BasePigeonImpl
import logging.FileSharer
import logging.LogManager
import pigeons.ReportPigeon
import java.io.File

/**
 * 上报功能相关能力提供
 */
class ReportPigeonImpl : BasePigeonImpl(), ReportPigeon.ReportHostApi {
    /**
     * 上传文件
     */
    override fun uploadFile(
        filePath: String,
        userId: String,
        businessType: String,
        extraData: Long
    ) {
        // With no current activity, nothing is shared and the call returns silently; extraData is
        // narrowed with toInt, so Long values beyond Int range wrap.
        getCurrentActivity()?.let {
            FileSharer.share(it, File(filePath), userId, businessType, extraData.toInt())
        }
    }

    /**
     * 设置上报的用户ID
     */
    override fun setUserId(userId: String, aid: Long) {
        LogManager.setUser(userId, aid.toInt())
    }

    /**
     * 输出日志信息
     */
    override fun info(log: String) {
        LogManager.info(log)
    }

    override fun getScenePath(sceneName: String): String {
        // Flutter always gets a string back: an empty one when LogManager has no file for the
        // scene.
        return LogManager.getLogFile(sceneName)?.absolutePath ?: ""
    }

}
