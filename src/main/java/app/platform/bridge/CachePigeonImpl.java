/*
 * Exposes a single Flutter call that clears the cache through CacheCleaner.
 */
package app.platform.bridge;

import base.BasePigeonImpl;

import pigeon.CachePigeon;

import util.CacheCleaner;

public final class CachePigeonImpl extends BasePigeonImpl implements CachePigeon.HostApi {
    @Override
    public void clearCache() {
        CacheCleaner.INSTANCE.clear();
    }
}
