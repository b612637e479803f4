/*
 * Geometry helpers for moving focus between rectangles in one of four directions.
 * isOverlappingInDirection tests whether a rect shares the source's span across the direction of
 * travel. getDistanceInDirection measures the gap ahead of the source, getCenterOffset measures
 * how far apart the centers lie across the axis, and isBeyondInDirection tests whether a rect lies
 * further along the direction. findNextCandidate uses overlap and distance to decide whether rect1
 * beats rect2. Any unknown direction throws IllegalArgumentException.
 */
package app.core;

import android.graphics.Rect;

public abstract class RectFocusSearch {
    // Directions: 17 = left, 33 = up, 66 = right, 130 = down.
    public static boolean findNextCandidate(int direction, Rect source, Rect rect1, Rect rect2) {
        // The method can return true only when rect1 overlaps the source's span and rect2 does
        // not; every other case returns false immediately.
        boolean rect1Overlaps = isOverlappingInDirection(direction, source, rect1);
        boolean rect2Overlaps = isOverlappingInDirection(direction, source, rect2);
        if (!rect2Overlaps && rect1Overlaps) {
            // whether rect2 lies entirely past the source edge in the given direction
            boolean rect2Beyond;
            if (direction != 17) {
                if (direction != 33) {
                    if (direction != 66) {
                        if (direction != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }

                        // For down, rect2 is beyond when its top is at or below the source's
                        // bottom; source.bottom 100 with rect2.top 100 counts as beyond.
                        if (source.bottom > rect2.top) {
                            rect2Beyond = false;
                        } else {
                            rect2Beyond = true;
                        }
                    } else if (source.right > rect2.left) {
                        rect2Beyond = false;
                    } else {
                        rect2Beyond = true;
                    }
                } else if (source.top < rect2.bottom) {
                    rect2Beyond = false;
                } else {
                    rect2Beyond = true;
                }
            } else if (source.left < rect2.right) {
                rect2Beyond = false;
            } else {
                rect2Beyond = true;
            }

            // If rect2 is not beyond, rect1 wins outright. For left and right, rect1 also wins
            // when rect2 is beyond, so only up and down reach the distance test.
            if (!rect2Beyond) {
                return true;
            } else if (direction != 17 && direction != 66) {
                // Worked example for down: source.bottom 100 and rect1.top 120 give a distance of
                // 20, and rect2.bottom 150 gives 150 - 100 = 50, so 20 < 50 and rect1 wins.
                int distance = getDistanceInDirection(direction, source, rect1);
                int leadingEdge;
                int trailingEdge;
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }

                            leadingEdge = rect2.bottom;
                            trailingEdge = source.bottom;
                        } else {
                            leadingEdge = rect2.right;
                            trailingEdge = source.right;
                        }
                    } else {
                        leadingEdge = source.top;
                        trailingEdge = rect2.top;
                    }
                } else {
                    leadingEdge = source.left;
                    trailingEdge = rect2.left;
                }

                // The floor of 1 means a touching rect1, with distance 0, still wins even when the
                // edge difference is 0 or negative.
                return distance < Math.max(1, leadingEdge - trailingEdge);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Left and right compare vertical spans, while up and down compare horizontal spans. The edges
     * are inclusive, so rects that only touch count as overlapping.
     */
    public static boolean isOverlappingInDirection(int direction, Rect source, Rect other) {
        boolean overlaps;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }

                    overlaps = other.right >= source.left && other.left <= source.right;
                } else {
                    overlaps = other.bottom >= source.top && other.top <= source.bottom;
                }
            } else {
                overlaps = other.right >= source.left && other.left <= source.right;
            }
        } else {
            overlaps = other.bottom >= source.top && other.top <= source.bottom;
        }

        return overlaps;
    }

    /**
     * Example for right: a source spanning 0..50 and another rect spanning 60..100 gives (0 < 60
     * or 50 <= 60) and 50 < 100, which is true.
     */
    public static boolean isBeyondInDirection(int direction, Rect source, Rect other) {
        int sourceEdge;
        int otherEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    } else {
                        sourceEdge = source.top;
                        otherEdge = other.top;
                        return (sourceEdge < otherEdge || source.bottom <= otherEdge) && source.bottom < other.bottom;
                    }
                }

                sourceEdge = source.left;
                otherEdge = other.left;
                return (sourceEdge < otherEdge || source.right <= otherEdge) && source.right < other.right;
            }

            sourceEdge = source.bottom;
            otherEdge = other.bottom;
            return (sourceEdge > otherEdge || source.top >= otherEdge) && source.top > other.top;
        }

        sourceEdge = source.right;
        otherEdge = other.right;
        return (sourceEdge > otherEdge || source.left >= otherEdge) && source.left > other.left;
    }

    /**
     * The gap is clamped at 0, so overlapping rects give 0. For up, source.top 200 and
     * other.bottom 150 give 50.
     */
    public static int getDistanceInDirection(int direction, Rect source, Rect other) {
        int nearEdge;
        int farEdge;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }

                    farEdge = other.top;
                    nearEdge = source.bottom;
                } else {
                    farEdge = other.left;
                    nearEdge = source.right;
                }
            } else {
                farEdge = source.top;
                nearEdge = other.bottom;
            }
        } else {
            farEdge = source.left;
            nearEdge = other.right;
        }

        return Math.max(0, farEdge - nearEdge);
    }

    /**
     * Returns the distance between centers along x for up and down, and along y for left and
     * right. Integer halving rounds down, so left 0 with width 11 gives a center of 5.
     */
    public static int getCenterOffset(int direction, Rect source, Rect other) {
        int sourceStart;
        int otherStart;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }

                    sourceStart = source.left;
                    otherStart = other.left;
                    return Math.abs(sourceStart + source.width() / 2 - (otherStart + other.width() / 2));
                }

                sourceStart = source.top;
                otherStart = other.top;
                return Math.abs(sourceStart + source.height() / 2 - (otherStart + other.height() / 2));
            }

            sourceStart = source.left;
            otherStart = other.left;
            return Math.abs(sourceStart + source.width() / 2 - (otherStart + other.width() / 2));
        } else {
            sourceStart = source.top;
            otherStart = other.top;
            return Math.abs(sourceStart + source.height() / 2 - (otherStart + other.height() / 2));
        }
    }
}
