package app.image;

/**
 * Gives the type of an image source, read with the given parser.
 */
public interface ImageTypeProvider extends TypeReader {
}
