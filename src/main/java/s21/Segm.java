package s21;

import java.awt.Point;

/**
 * A segment between two points, in model coordinates.
 */
public class Segm {
	private Point from_;
	private Point to_;

	/**
	 * The given points are kept, not copied. from and to order matters wherever the orientation is
	 * used.
	 */
	public Segm(Point a, Point b) {
		from_ = a;
		to_ = b;
	}
	public Point from() {
		return from_;
	}
	public Point to() {
		return to_;
	}
}
