// Stand-in for the Flutter engine's FlutterPlugin (no registry serves the engine): what the plugin registry holds.
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}
