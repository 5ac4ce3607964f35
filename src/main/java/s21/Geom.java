package s21;

import java.awt.Point;

/**
 * Computational-geometry predicates on integer points, y growing upward; all rest on signedArea.
 */
public class Geom {

	/**
	 * Twice the signed area of the triangle abc: positive when a->b->c turns counterclockwise,
	 * negative clockwise, 0 when the three are collinear.
	 */
	public static int signedArea(Point a, Point b, Point c) {
		// Int products: coordinate differences below 32768 keep 2 * 32767^2 within int. Example:
		// (0,0), (4,0), (4,3) gives 4*3 - 4*0 = 12.
		return (b.x - a.x) * (c.y - a.y) - (c.x - a.x) * (b.y - a.y);
	}
	/**
	 * True when the two closed segments share a point.
	 */
	public static boolean intersect(Segm s, Segm t) {
		// Touching ends and collinear overlaps give zero areas, so they must be caught before the
		// strict test below.
		if (isOnSegment(s.from(), t) || isOnSegment(s.to(), t)
				|| isOnSegment(t.from(), s) || isOnSegment(t.to(), s)) {
			return true;
		}
		// A product below 0 means the two ends lie strictly on opposite sides of the other
		// segment's line.
		return Integer.signum(signedArea(s.from(), s.to(), t.from()))
					* Integer.signum(signedArea(s.from(), s.to(), t.to())) < 0
				&& Integer.signum(signedArea(t.from(), t.to(), s.from()))
					* Integer.signum(signedArea(t.from(), t.to(), s.to())) < 0;
	}
	/**
	 * True when p lies in the angle on the left of the path a->b->c at b.
	 */
	public static boolean isInLeftAngle(Point p, Point a, Point b, Point c) {
		boolean leftOfAB = signedArea(a, b, p) > 0;
		boolean leftOfBC = signedArea(b, c, p) > 0;
		// A left turn makes the angle under pi, the meet of both half-planes; otherwise it is
		// reflex, their union. Points on either line are outside.
		if (signedArea(a, b, c) > 0) {
			return leftOfAB && leftOfBC;
		}
		return leftOfAB || leftOfBC;
	}
	/**
	 * True when p is inside the triangle abc or on its edges, whatever the orientation of abc.
	 */
	public static boolean isInTriangle(Point p, Point a, Point b, Point c) {
		int s1 = signedArea(a, b, p);
		int s2 = signedArea(b, c, p);
		int s3 = signedArea(c, a, p);
		if (s1 == 0 && s2 == 0 && s3 == 0) {
			// flat triangle, p on its line: p must lie on one of its edges
			return isOnSegment(p, new Segm(a, b)) || isOnSegment(p, new Segm(b, c))
					|| isOnSegment(p, new Segm(c, a));
		}
		// Zero matches either sign, so edges and corners count; accepting both sign patterns makes
		// the orientation of abc irrelevant.
		return (s1 >= 0 && s2 >= 0 && s3 >= 0) || (s1 <= 0 && s2 <= 0 && s3 <= 0);
	}
	/**
	 * True when p is collinear with the ends of s and between them, ends included.
	 */
	public static boolean isOnSegment(Point p, Segm s) {
		Point a = s.from();
		Point b = s.to();
		// The box check only matters once p is collinear with a and b.
		return signedArea(a, b, p) == 0
				&& Math.min(a.x, b.x) <= p.x && p.x <= Math.max(a.x, b.x)
				&& Math.min(a.y, b.y) <= p.y && p.y <= Math.max(a.y, b.y);
	}
	/**
	 * True when the closed polygon pts[0], ..., pts[n-1] is given counterclockwise: twice its
	 * signed area, summed as a fan of triangles from pts[0], is positive.
	 */
	public static boolean isInCcwOrder(Point[] pts) {
		// Fewer than three points leave the sum 0, so the answer is false. The square (0,0),
		// (4,0), (4,4), (0,4) sums 16 + 16 = 32.
		int sum = 0;
		for (int i = 1 ; i < pts.length - 1 ; i++) {
			sum += signedArea(pts[0], pts[i], pts[i + 1]);
		}
		return sum > 0;
	}
	/**
	 * True when p is inside the closed polygon pts by the even-odd rule: a ray from p towards
	 * positive x crosses its edges an odd number of times.
	 */
	public static boolean isInPolygon(Point[] pts, Point p) {
		boolean in = false;
		// j trails i and starts at the last point, so the closing edge pts[n-1] -> pts[0] is
		// counted. An empty array gives false.
		for (int i = 0, j = pts.length - 1 ; i < pts.length ; j = i++) {
			Point a = pts[j];
			Point b = pts[i];
			// the edge a->b straddles the ray's line, and crosses it right of p
			if ((a.y > p.y) != (b.y > p.y)
					&& Integer.signum(signedArea(a, b, p)) == Integer.signum(b.y - a.y)) {
				in = !in;
			}
		}
		return in;
	}
}
