package s21;

import java.awt.Point;
import java.util.Comparator;

/**
 * Orders points by x, then by y: 0 only for equal coordinates.
 */
public class PointComparator implements Comparator {

	/**
	 * Shared instance: the comparator keeps no state.
	 */
	public static final PointComparator HORIZONTALLY = new PointComparator();

	public int compare(Object o1, Object o2) {
		Point p = (Point)o1;
		Point q = (Point)o2;
		if (p.x != q.x) {
			// Integer.compare instead of subtraction, which could overflow for far-apart values.
			return Integer.compare(p.x, q.x);
		}
		return Integer.compare(p.y, q.y);
	}
}
