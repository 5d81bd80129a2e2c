/*
 * Exposes a single Flutter call that removes temporary files through TempFileCleaner.
 */
package app.platform.bridge;

import base.BasePigeonImpl;

import pigeon.TempFilePigeon;

import util.TempFileCleaner;

public final class TempFileCleanerImpl extends BasePigeonImpl implements TempFilePigeon.HostApi {
    @Override
    public void cleanTempFiles() {
        TempFileCleaner.INSTANCE.clean();
    }
}
