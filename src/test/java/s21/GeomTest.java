/*
 * Checks each Geom predicate on hand-made points whose answers can be worked by hand: turns of
 * each sign, touching and collinear segments, both triangle orientations, a flat triangle and a
 * self-crossing polygon.
 */
package s21;

import static org.junit.Assert.*;

import java.awt.Point;

import org.junit.Test;

/**
 * The predicates' rules on hand-made points.
 */
public class GeomTest {

	private static Point p(int x, int y) {
		return new Point(x, y);
	}

	private static Segm s(int x1, int y1, int x2, int y2) {
		return new Segm(p(x1, y1), p(x2, y2));
	}

	@Test
	public void signedAreaIsPositiveForLeftTurnsNegativeForRightZeroForStraight() {
		assertEquals(12, Geom.signedArea(p(0, 0), p(4, 0), p(4, 3)));
		assertEquals(-12, Geom.signedArea(p(0, 0), p(4, 0), p(4, -3)));
		// (4)(-1) - (-2)(2) = 0, so these are collinear, though (-2,-1) lies behind the first
		// point.
		assertEquals(0, Geom.signedArea(p(0, 0), p(4, 2), p(-2, -1)));
	}

	@Test
	public void segmentsIntersectWhenCrossingTouchingOrOverlapping() {
		assertTrue(Geom.intersect(s(0, 0, 4, 4), s(0, 4, 4, 0)));
		assertTrue(Geom.intersect(s(0, 0, 4, 0), s(2, 0, 2, 5)));
		assertTrue(Geom.intersect(s(0, 0, 4, 0), s(4, 0, 6, 3)));
		assertTrue(Geom.intersect(s(0, 0, 4, 0), s(3, 0, 8, 0)));
		// The segments are collinear but apart: no end lies on the other segment and every area is
		// 0, so no product is negative.
		assertFalse(Geom.intersect(s(0, 0, 4, 0), s(5, 0, 8, 0)));
		assertFalse(Geom.intersect(s(0, 0, 4, 0), s(0, 1, 4, 1)));
		// The lines meet at (2.5,2.5), outside t; t's ends give areas -20 and -4 against s, both
		// the same sign.
		assertFalse(Geom.intersect(s(0, 0, 4, 4), s(5, 0, 3, 2)));
	}

	@Test
	public void leftAngleNeedsBothSidesOnALeftTurnAndEitherOtherwise() {
		Point a = p(0, 0), b = p(4, 0), up = p(4, 4), down = p(4, -4), ahead = p(8, 0);
		assertTrue(Geom.isInLeftAngle(p(3, 1), a, b, up));
		assertFalse(Geom.isInLeftAngle(p(5, 1), a, b, up));
		assertTrue(Geom.isInLeftAngle(p(5, -1), a, b, down));
		assertFalse(Geom.isInLeftAngle(p(3, -1), a, b, down));
		assertTrue(Geom.isInLeftAngle(p(6, 1), a, b, ahead));
		assertFalse(Geom.isInLeftAngle(p(6, -1), a, b, ahead));
		assertFalse(Geom.isInLeftAngle(p(6, 0), a, b, ahead));
	}

	@Test
	public void triangleHoldsItsInsideAndEdgesWhateverItsOrientation() {
		Point a = p(0, 0), b = p(6, 0), c = p(0, 6);
		assertTrue(Geom.isInTriangle(p(1, 1), a, b, c));
		assertTrue(Geom.isInTriangle(p(1, 1), a, c, b));
		assertTrue(Geom.isInTriangle(p(3, 3), a, c, b));
		assertFalse(Geom.isInTriangle(p(4, 4), a, b, c));
		assertFalse(Geom.isInTriangle(p(4, 4), a, c, b));
		// All three points lie on y = x, so every area is 0 and only the edge test decides.
		assertTrue(Geom.isInTriangle(p(2, 2), a, p(4, 4), p(1, 1)));
		assertFalse(Geom.isInTriangle(p(5, 5), a, p(4, 4), p(1, 1)));
	}

	@Test
	public void onSegmentMeansCollinearAndBetweenTheEnds() {
		assertTrue(Geom.isOnSegment(p(2, 1), s(0, 0, 4, 2)));
		assertTrue(Geom.isOnSegment(p(4, 2), s(0, 0, 4, 2)));
		assertFalse(Geom.isOnSegment(p(6, 3), s(0, 0, 4, 2)));
		assertFalse(Geom.isOnSegment(p(2, 2), s(0, 0, 4, 2)));
	}

	@Test
	public void ccwOrderFollowsTheOrientation() {
		Point[] square = { p(0, 0), p(4, 0), p(4, 4), p(0, 4) };
		assertTrue(Geom.isInCcwOrder(square));
		AlgoAction.reverse(square);
		// The fan terms 16 + 16 give 32; with the order reversed, each term flips sign and the sum
		// is -32.
		assertFalse(Geom.isInCcwOrder(square));
	}

	@Test
	public void polygonUsesTheEvenOddRule() {
		Point[] notch = { p(0, 0), p(6, 0), p(6, 6), p(3, 2), p(0, 6) };
		assertTrue(Geom.isInPolygon(notch, p(1, 1)));
		// This ray passes through the notch tip (3,2); the two edges meeting there both count and
		// cancel, leaving the crossing at x = 6.
		assertTrue(Geom.isInPolygon(notch, p(1, 2)));
		assertFalse(Geom.isInPolygon(notch, p(3, 4)));
		assertFalse(Geom.isInPolygon(notch, p(-1, 2)));
		assertFalse(Geom.isInPolygon(notch, p(7, 1)));
		Point[] star = { p(0, 10), p(6, -8), p(-10, 3), p(10, 3), p(-6, -8) };
		assertTrue(Geom.isInPolygon(star, p(0, 6)));
		// This ray crosses two edges, near x = 3.3 and x = 5.6, so the inner pentagon counts as
		// outside.
		assertFalse(Geom.isInPolygon(star, p(0, 0)));
	}
}
