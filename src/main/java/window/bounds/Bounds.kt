package window.bounds

import android.graphics.Rect

/**
 * The bounds that describes a logical portion of a window.
 */
class Bounds(rect: Rect) {
    /**
     * The x coordinate of the leftmost edge
     */
    val left: Int = rect.left
    /**
     * The y coordinate of the top edge
     */
    val top: Int = rect.top
    /**
     * The x coordinate of the rightmost edge
     */
    val right: Int = rect.right
    /**
     * The y coordinate of the bottom edge
     */
    val bottom: Int = rect.bottom

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` == null || javaClass != `object`.javaClass) return false
        val bounds: Bounds = `object` as Bounds
        // Equal only when all four edges match. This agrees with hashCode.
        return ((left == bounds.left) && (top == bounds.top) && (right == bounds.right) &&
                (bottom == bounds.bottom))
    }

    override fun hashCode(): Int {
        // For edges 1,2,3,4 the result is ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently.
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun toString(): String {
        // For edges 1,2,3,4 this gives "Bounds { [1,2,3,4] }".
        return (Bounds::class.java.simpleName + " { " + "[" + left + "," + top + "," + right + ","
                + bottom + "] }")
    }
}
