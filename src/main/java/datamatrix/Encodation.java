/*
 * Seven encodation constants; declaration order sets the ordinals EncodeModeTable indexes.
 */
package datamatrix;

public enum Encodation {
    PAD_ENCODE,
    ASCII_ENCODE,
    C40_ENCODE,
    TEXT_ENCODE,
    ANSIX12_ENCODE,
    EDIFACT_ENCODE,
    BASE256_ENCODE
}
