// Stand-in for the Flutter engine's FlutterLoader (no registry serves the engine): where the Flutter
// assets lie among the app's assets.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String getLookupKeyForAsset(String asset) {
        return "flutter_assets/" + asset;
    }
}
