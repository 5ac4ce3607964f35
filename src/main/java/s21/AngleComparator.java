package s21;

import java.awt.Point;
import java.util.Comparator;

/**
 * Angular comparator: orders points by their polar angle around the center, counterclockwise,
 * the angle taken in (0, 2*pi] from the positive x axis; on one ray the nearer comes first, and
 * the center itself before every other point.
 */
public class AngleComparator implements Comparator {
	private Point center_;

	public AngleComparator(Point center) {
		center_ = center;
	}

	public int compare(Object o1, Object o2) {
		Point p = (Point)o1;
		Point q = (Point)o2;
		int halfP = half(p);
		int halfQ = half(q);
		if (halfP != halfQ) {
			// Center gives 0, so it precedes both halves; the values stay in 0..2, so subtracting
			// them cannot overflow.
			return halfP - halfQ;
		}
		// in one half, q comes after p when center->p->q turns counterclockwise
		int area = Geom.signedArea(center_, p, q);
		if (area != 0) {
			// Within one half the two rays are under pi apart, so the turn alone orders them: a
			// positive area puts p first.
			return -area;
		}
		// Zero area in one half means one ray, since opposite rays fall in different halves.
		return Double.compare(p.distanceSq(center_), q.distanceSq(center_));
	}

	/**
	 * 0 for the center, 1 for an angle in (0, pi], 2 for one in (pi, 2*pi].
	 */
	private int half(Point p) {
		int dx = p.x - center_.x;
		int dy = p.y - center_.y;
		if (dx == 0 && dy == 0) {
			return 0;
		}
		// The positive x axis counts as 2*pi, so around the origin (3, 0) sorts after (1, -1).
		return (dy > 0 || (dy == 0 && dx < 0)) ? 1 : 2;
	}
}
