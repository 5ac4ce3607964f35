/*
 * Swing action whose behavior is chosen by its NAME. The new-set action regenerates the model's
 * points. The next-sample action draws a random sample, runs the geometry test picked in the tool
 * panel, and reports the result. Each branch sets the DrawPanel drawing flags and the sample, and
 * writes the result text and color to the tool panel. The per-point tests color every non-sample
 * point blue or red and enlarge the blue ones; setResetPoints(false) keeps those colors from being
 * reset on the next repaint.
 */
package s21;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class AlgoAction extends AbstractAction implements AppConstants {
	
	private SamplePanel pnlSample_;
	private ToolPanel pnlTool_;
	
	/**
	 * Side of the grid built by trickyAddBetterPoints, in points; trickyGetSample also uses it as
	 * the fixed coordinate of the first endpoint.
	 */
	static final int TRICKY_PIXELS		= 20;
	/**
	 * Spacing between neighbouring grid points, in model units.
	 */
	static final int  TRICKY_OFFSET	= 10;

	/**
	 * The name must equal NEW_SET_ACTION or NEXT_SAMPLE_ACTION, or actionPerformed does nothing.
	 */
	public AlgoAction(String name, Icon icon, 
			SamplePanel sample, ToolPanel tool) {
		putValue(NAME, name);
		putValue(SMALL_ICON, icon);
		pnlSample_ = sample;
		pnlTool_ = tool;
	}
	
	public void actionPerformed(ActionEvent evt) {
		DrawPanel	pnlDraw = pnlSample_.getDrawPanel();
		
		String		actionName = (String)getValue(NAME);
		String	algoName = pnlTool_.getSelectedAlgoName();

		// The sample and signed-area flag are cleared before the new set, so the next repaint
		// draws no points from the discarded set.
		if (actionName.equals(NEW_SET_ACTION)) {
			pnlDraw.setSample(null);
			pnlDraw.setDrawSignedArea(false);
			pnlDraw.getModel().newSet();
			pnlSample_.repaint();
			return;
		}
		if (actionName.equals(NEXT_SAMPLE_ACTION)) {
			TreeSet pointSet = pnlDraw.getModel().getPoints();
			// clear highlighting
			Iterator	iter = pointSet.iterator();
			while (iter.hasNext()) {
				((GeomPoint)iter.next()).setHighlighted(false);
			}
			// The algorithm is matched by display name, so ALGO_NAMES must stay in the same order
			// as the index constants.
			if (algoName.equals(ALGO_NAMES[SIGNED_AREA])) {
				// signed area
				Vector sample = pnlDraw.getModel().getSample(SIGNED_AREA_SAMPLE_SIZE);
				int intRes = 
					Geom.signedArea((Point)sample.get(0), (Point)sample.get(1), (Point)sample.get(2)); 
				// show signed area
				pnlDraw.setDrawSignedArea(true);
				pnlDraw.setConsecutiveSegments(true);
				pnlDraw.setShowArrow(true);
				pnlDraw.setPolygon(false);
				pnlDraw.setResetPoints(true);
				pnlDraw.setSampleColor(Color.black);
				pnlDraw.setSample(sample);
				// The sign of the result picks the color: negative red, zero black, positive blue.
				if (intRes < 0) {
					pnlTool_.setReturnColor(Color.red);
				} else if (intRes == 0) {
					pnlTool_.setReturnColor(Color.black);
				} else {
					pnlTool_.setReturnColor(Color.blue);
				}
				pnlTool_.setReturnValue(Integer.toString(intRes));
			} else if (algoName.equals(ALGO_NAMES[INTERSECT])) {
				// intersect segments
				Vector sample = pnlDraw.getModel().getSample(INTERSECT_SAMPLE_SIZE);
				// Sample points 0-1 and 2-3 form the two segments. Consecutive segments are turned
				// off so drawSegments draws exactly these two pairs rather than a chain.
				boolean boolRes = Geom.intersect(
						new Segm((Point)sample.get(0), (Point)sample.get(1)), 
						new Segm((Point)sample.get(2), (Point)sample.get(3)) 
					);
				pnlDraw.setDrawSignedArea(false);
				pnlDraw.setConsecutiveSegments(false);
				pnlDraw.setPolygon(false);
				pnlDraw.setShowArrow(false);
				pnlDraw.setResetPoints(true);
				pnlDraw.setSample(sample);
				// compute return value and color		
				if (boolRes) {
					pnlTool_.setReturnColor(Color.blue);
					pnlDraw.setSampleColor(Color.blue);
				} else {
					pnlTool_.setReturnColor(Color.red);
					pnlDraw.setSampleColor(Color.red);
				}
				pnlTool_.setReturnValue("" + boolRes);
			} else if (algoName.equals(ALGO_NAMES[IS_IN_LEFT_ANGLE])) {
				// is Point in Left ange
				Vector sample = pnlDraw.getModel().getSample(IS_IN_LEFT_ANGLE_SAMPLE_SIZE);
				pnlDraw.setDrawSignedArea(false);
				pnlDraw.setConsecutiveSegments(true);
				pnlDraw.setPolygon(false);
				pnlDraw.setShowArrow(true);
				pnlDraw.setSampleColor(Color.black);
				pnlDraw.setSample(sample);
				pnlDraw.setShowPoints(true);
				// Reset is off so the per-point colors set below survive the repaint; with it on,
				// drawPoints would restore the default color and radius.
				pnlDraw.setResetPoints(false);
				pnlTool_.setShowPoints(true);
				pnlTool_.setReturnColor(Color.blue);
				pnlTool_.setReturnValue("blue -> point is on left");
				pointSet = pnlDraw.getModel().getPoints();
				iter = pointSet.iterator();
				while (iter.hasNext()) {
					GeomPoint pt = (GeomPoint)iter.next();
					if (sample.contains(pt)) { // do not test sample points
						continue;
					}
					boolean boolRes = Geom.isInLeftAngle(pt, 
							(Point)sample.get(0), 
							(Point)sample.get(1), 
							(Point)sample.get(2) 
					);
					// compute return value and color
					if (boolRes) {
						pt.setColor(Color.blue);
						// The larger radius makes passing points stand out as well as their color.
						pt.setRadius(3);
					} else {
						pt.setColor(Color.red);
						pt.setRadius(2);
					}
				}
			} else if (algoName.equals(ALGO_NAMES[IS_IN_TRIANGLE])) {
				// is Point in triangle
				Vector sample = pnlDraw.getModel().getSample(IS_IN_TRIANGLE_SAMPLE_SIZE);
				pnlDraw.setDrawSignedArea(false);
				// setPolygon(true) also turns consecutive segments on, so the triangle is drawn
				// closed.
				pnlDraw.setPolygon(true);
				pnlDraw.setShowArrow(false);
				pnlDraw.setSampleColor(Color.black);
				pnlDraw.setSample(sample);
				pnlDraw.setShowPoints(true);
				pnlDraw.setResetPoints(false);
				pnlTool_.setShowPoints(true);
				pnlTool_.setReturnColor(Color.blue);
				pnlTool_.setReturnValue("blue -> point is in");
				pointSet = pnlDraw.getModel().getPoints();
				iter = pointSet.iterator();
				while (iter.hasNext()) {
					GeomPoint pt = (GeomPoint)iter.next();
					if (sample.contains(pt)) { // do not test sample points
						continue;
					}
					boolean boolRes = Geom.isInTriangle(pt, 
							(Point)sample.get(0), 
							(Point)sample.get(1), 
							(Point)sample.get(2) 
					);
					// compute return value and color
					if (boolRes) {
						pt.setColor(Color.blue);
						pt.setRadius(3);
					} else {
						pt.setColor(Color.red);
						pt.setRadius(2);
					}
				}
			} else if (algoName.equals(ALGO_NAMES[IS_ON_SEGMENT])) {
				// is Point on segment
				pointSet = pnlDraw.getModel().getPoints();
				// Grid points go into the model's own set, so they remain until the next new set.
				trickyAddBetterPoints(pointSet);
				// The segment comes from trickyGetSample rather than the model, so its endpoints
				// lie on multiples of the grid spacing and some grid points fall exactly on it.
				Vector sample = trickyGetSample(IS_ON_SEGMENT_SAMPLE_SIZE);
				pnlDraw.setDrawSignedArea(false);
				pnlDraw.setPolygon(false);
				pnlDraw.setShowArrow(false);
				pnlDraw.setSampleColor(Color.black);
				pnlDraw.setSample(sample);

				pnlDraw.setShowPoints(true);
				pnlDraw.setResetPoints(false);
				pnlTool_.setShowPoints(true);
				pnlTool_.setReturnColor(Color.blue);
				pnlTool_.setReturnValue("blue -> point is on");
				iter = pointSet.iterator();

				while (iter.hasNext()) {
					GeomPoint pt = (GeomPoint)iter.next();
					if (sample.contains(pt)) { // do not test sample points
						continue;
					}
					boolean boolRes = Geom.isOnSegment(pt, 
							new Segm((Point)sample.get(0), (Point)sample.get(1)) 
					);
					// compute return value and color
					if (boolRes) {
						pt.setColor(Color.blue);
						pt.setRadius(3);
					} else {
						pt.setColor(Color.red);
						pt.setRadius(2);
					}
				}
			} else if (algoName.equals(ALGO_NAMES[IS_IN_CCW_ORDER])) {
				// is polygon in CCW order
				int n = pnlTool_.getNbPointsPoly();
				Point[] pts = new Point[n];
				Vector sample = pnlDraw.getModel().getSample(n);
				if (sample == null) {
					System.out.println("jkdlkjglkdjlkgjlk");
				}
				sample.toArray(pts);
				// Points are ordered with Rad.radSort and then reversed on a random coin flip, so
				// the test sees either direction of the sorted sequence.
				Rad.radSort(pts);
				if (r.nextBoolean()) {
					reverse(pts);
				}
				// The vector is rebuilt from the reordered array so the drawn polygon and its
				// arrows follow the same order that isInCcwOrder checks.
				sample = new Vector();
				for (int i = 0 ; i < pts.length ; i++) {
					sample.add(pts[i]);
				}
				pnlDraw.setDrawSignedArea(false);
				pnlDraw.setPolygon(true);
				pnlDraw.setShowArrow(true);
				pnlDraw.setSample(sample);
				pnlDraw.setShowPoints(false);
				pnlDraw.setResetPoints(true);
				pnlTool_.setShowPoints(false);

				boolean boolRes = Geom.isInCcwOrder(pts);
				if (boolRes) {
					pnlDraw.setSampleColor(Color.blue);
					pnlTool_.setReturnColor(Color.blue);
				} else {
					pnlDraw.setSampleColor(Color.red);
					pnlTool_.setReturnColor(Color.red);
				}
				pnlTool_.setReturnValue("" + boolRes);
			} else if (algoName.equals(ALGO_NAMES[IS_IN_POLYGON])) {
				// is point in polygon
				int n = pnlTool_.getNbPointsPoly();
				Point[] pts = new Point[n];
				Vector sample = pnlDraw.getModel().getSample(n);
				sample.toArray(pts);
				// Half the time the points get the same sort and optional reverse as the CCW case.
				// Otherwise the sample keeps its random order, and pts already matches it because
				// it was filled from the same vector.
				if (r.nextBoolean()) {
					Rad.radSort(pts);
					if (r.nextBoolean()) {
						reverse(pts);
					}
					sample = new Vector();
					for (int i = 0 ; i < pts.length ; i++) {
						sample.add(pts[i]);
					}
				}
				pnlDraw.setDrawSignedArea(false);
				pnlDraw.setPolygon(true);
				pnlDraw.setShowArrow(false);
				pnlDraw.setSampleColor(Color.black);
				pnlDraw.setSample(sample);

				pnlDraw.setShowPoints(true);
				pnlDraw.setResetPoints(false);
				pnlTool_.setShowPoints(true);
				pnlTool_.setReturnColor(Color.blue);
				pnlTool_.setReturnValue("blue -> point is in");
				pointSet = pnlDraw.getModel().getPoints();
				iter = pointSet.iterator();
				while (iter.hasNext()) {
					GeomPoint pt = (GeomPoint)iter.next();
					if (sample.contains(pt)) { // do not test sample points
						continue;
					}
					// Tested against pts, which holds the points in the same order as the drawn
					// sample.
					boolean boolRes = Geom.isInPolygon(pts, pt);
					// compute return value and color
					if (boolRes) {
						pt.setColor(Color.blue);
						pt.setRadius(3);
					} else {
						pt.setColor(Color.red);
						pt.setRadius(2);
					}
				}
			}
			// Reached for every algorithm, including a name that matches no branch.
			pnlSample_.repaint();
			return;
		 }
	}
	
	/**
	 * Reverses in place with n / 2 swaps. For n = 5 it swaps indices 0 and 4, then 1 and 3, and
	 * leaves index 2 where it is.
	 */
	static void reverse(Object[] t) {
		int n = t.length;
		for (int i = 0 ; i < n / 2 ; i++) {
			Object aux = t[i];
			t[i] = t[n - i - 1];
			t[n - i - 1] = aux;
		}
	}
	  /**
	   * to test isOnSegment, adds a grid of points to the set so that
	   * some points are aligned on the formed segments
	   */
	void trickyAddBetterPoints(Set pointSet) {
		// x = 20 * 10 / 2 = 100, so grid coordinates run from -100 to 90 in steps of 10 on each
		// axis, roughly centered on the origin.
		int x = TRICKY_PIXELS * TRICKY_OFFSET / 2;
		for (int i = 0 ; i < TRICKY_PIXELS ; i++) {
			for (int j = 0 ; j < TRICKY_PIXELS ; j++) {
				GeomPoint p = new GeomPoint(TRICKY_OFFSET * i - x, TRICKY_OFFSET * j - x);
				if (! pointSet.contains(p)) {
					pointSet.add(p);
				}
			}
		}
	}
	/**
	 * Shared by all instances for the coin flips in actionPerformed and trickyGetSample.
	 */
	static Random r = new Random();
	/**
	 * returns a sample with two points lying on the grid, defining a segment
	 */
	Vector trickyGetSample(int n) {
		// The first endpoint has one coordinate at plus or minus 20 and the other at 0, 10 or 20,
		// in either order.
		int x1 = TRICKY_PIXELS;
		int y1 = r.nextInt(3) * TRICKY_OFFSET;
		// switch x and y
		if (r.nextBoolean()) {
			int t = x1;
			x1 = y1;
			y1 = t;
		}
		// inverse signs
		if (r.nextBoolean()) {
			x1 = -x1;
		}
		if (r.nextBoolean()) {
			y1 = -y1;
		}
		
		// The direction has one component of 4 and the other from 0 to 4, again swapped and signed
		// at random, so it is never zero.
		int dx = 4;
		int dy = r.nextInt(5);
		// switch x and y
		if (r.nextBoolean()) {
			int t = dx;
			dx = dy;
			dy = t;
		}
		// inverse signs
		if (r.nextBoolean()) {
			dx = -dx;
		}
		if (r.nextBoolean()) {
			dy = -dy;
		}
		
		// Example: start (20, 10) with direction (4, 2) gives x2 = 20 + 3*4*10 = 140 and y2 = 10 +
		// 3*2*10 = 70. The segment then passes through grid points (40, 20), (60, 30) and (80,
		// 40).
		int x2 = x1 + 3 * dx * TRICKY_OFFSET;
		int y2 = y1 + 3 * dy * TRICKY_OFFSET;
		
		// n only sets the initial capacity; exactly two points are returned.
		Vector list = new Vector(n);
		list.add(new GeomPoint(x1, y1));
		list.add(new GeomPoint(x2, y2));
		return list;
	}
}
