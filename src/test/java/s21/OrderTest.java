/*
 * Checks the x-then-y point order, the radial sort's counterclockwise turn round the origin, and
 * that the model's random point picks each point about equally often.
 */
package s21;

import static org.junit.Assert.*;

import java.awt.Point;
import org.junit.Test;

/**
 * The model's point order, the radial order of polygons and the model's random sampling.
 */
public class OrderTest {

	@Test
	public void horizontallyOrdersByXThenY() {
		assertTrue(PointComparator.HORIZONTALLY.compare(new Point(1, 9), new Point(2, -9)) < 0);
		assertTrue(PointComparator.HORIZONTALLY.compare(new Point(1, 2), new Point(1, -3)) > 0);
		// Only x and y are read, so a GeomPoint compares equal to a Point with the same
		// coordinates.
		assertEquals(0, PointComparator.HORIZONTALLY.compare(new Point(1, 2), new GeomPoint(1, 2)));
	}

	@Test
	public void radSortMakesOneCounterclockwiseTurnRoundTheOrigin() {
		Point[] expected = { new Point(2, 2), new Point(4, 4), new Point(0, 5), new Point(-1, 1),
				new Point(0, 0), new Point(-4, 0), new Point(-2, -2), new Point(0, -3),
				new Point(1, -1), new Point(3, 0) };
		Point[] pts = expected.clone();
		AlgoAction.reverse(pts);
		Rad.radSort(pts);
		assertArrayEquals(expected, pts);
	}

	@Test
	public void randomPointsAreEquallyLikely() {
		CGeomModel model = new CGeomModel(2, 300, 200);
		Object first = model.getPoints().first();
		int hits = 0;
		for (int i = 0 ; i < 4000 ; i++) {
			hits += model.getRandomPoint() == first ? 1 : 0;
		}
		// The bounds accept 1800 to 2200 hits, within 200 of half the 4000 draws; the message
		// shows the count.
		assertTrue("" + hits, hits > 1800 && hits < 2200);
	}

}
