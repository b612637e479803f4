package app.image;

import app.engine.Resource;

/**
 * Turns one resource into another (an animated image into its bytes, for example).
 */
public interface ImageDecoder {
    Resource decodeBuffer(Resource resource, DecodeOptions options);
}
