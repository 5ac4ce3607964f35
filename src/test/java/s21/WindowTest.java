/*
 * Drives the real panels through their components. Setup joins a model, a sample panel and a tool
 * panel. Each test picks an algorithm in the combo box and clicks the button named
 * NEXT_SAMPLE_ACTION. It then checks the result label's text and colour, or each point's colour,
 * against Geom or java.awt.geom.Line2D. Points are judged by drawing each one alone into a small
 * image and reading its pixels.
 */
package s21;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollBar;

import org.junit.Before;
import org.junit.Test;

/**
 * Each use of the window, run as a user runs it: the panels joined as CG joins them, the
 * algorithm chosen in the tool panel's list and its buttons clicked.
 */
public class WindowTest implements AppConstants {

	private CGeomModel model_;
	private SamplePanel pnlSample_;
	private ToolPanel pnlTool_;
	private DrawPanel pnlDraw_;
	private JLabel lblReturn_;
	/**
	 * Model point (x,y) is read at pixel (300 + x, 200 - y): the origin sits at the image centre
	 * and y grows upward.
	 */
	private BufferedImage screen_ = new BufferedImage(600, 400, BufferedImage.TYPE_INT_ARGB);

	@Before
	public void joinPanels() {
		model_ = new CGeomModel(DEFAULT_NB_POINTS, DRAW_PANEL_DIM.width / 2, DRAW_PANEL_DIM.height / 2);
		pnlSample_ = new SamplePanel(model_);
		pnlTool_ = new ToolPanel(pnlSample_);
		pnlDraw_ = pnlSample_.getDrawPanel();
		// The result label is the JLabel reading "-" before any run; if several match, the last in
		// search order is kept, and if none match, lblReturn_ stays null.
		for (Object label : all(pnlTool_, JLabel.class)) {
			if ("-".equals(((JLabel)label).getText())) {
				lblReturn_ = (JLabel)label;
			}
		}
	}

	@Test
	public void signedAreaShowsTwiceTheAreaColouredBySign() {
		Vector s = run(SIGNED_AREA);
		// The area is recomputed from the formula rather than by calling Geom, with the sample's
		// first three points as a, b and c.
		int area = (s1(s).x - s0(s).x) * (s2(s).y - s0(s).y) - (s2(s).x - s0(s).x) * (s1(s).y - s0(s).y);
		assertEquals(3, s.size());
		assertEquals(Integer.toString(area), lblReturn_.getText());
		// A negative area is red, zero is black and a positive area is blue.
		assertEquals(area < 0 ? Color.red : area == 0 ? Color.black : Color.blue, lblReturn_.getForeground());
	}

	@Test
	public void segmentsIntersectionAnswersForTheDrawnSegments() {
		Vector s = run(INTERSECT);
		// Line2D.linesIntersect counts touching ends, and it checks the two drawn segments
		// independently of Geom.
		boolean expected = Line2D.linesIntersect(s0(s).x, s0(s).y, s1(s).x, s1(s).y,
				s2(s).x, s2(s).y, ((Point)s.get(3)).x, ((Point)s.get(3)).y);
		assertEquals("" + expected, lblReturn_.getText());
		assertEquals(expected ? Color.blue : Color.red, lblReturn_.getForeground());
	}

	@Test
	public void pointInLeftAngleColoursEveryPoint() {
		Vector s = run(IS_IN_LEFT_ANGLE);
		for (Object o : others(s)) {
			GeomPoint p = (GeomPoint)o;
			assertColour(Geom.isInLeftAngle(p, s0(s), s1(s), s2(s)), p);
		}
		// This run is expected to leave the first check box selected.
		assertTrue(((JCheckBox)all(pnlTool_, JCheckBox.class).get(0)).isSelected());
	}

	@Test
	public void pointInTriangleColoursEveryPoint() {
		Vector s = run(IS_IN_TRIANGLE);
		for (Object o : others(s)) {
			GeomPoint p = (GeomPoint)o;
			assertColour(Geom.isInTriangle(p, s0(s), s1(s), s2(s)), p);
		}
	}

	@Test
	public void pointOnSegmentFindsTheGridPointsOnIt() {
		Vector s = run(IS_ON_SEGMENT);
		int on = 0;
		for (Object o : others(s)) {
			GeomPoint p = (GeomPoint)o;
			// An exact squared distance of 0 means the integer point lies on the segment; on must
			// count at least one such point.
			boolean expected = Line2D.ptSegDistSq(s0(s).x, s0(s).y, s1(s).x, s1(s).y, p.x, p.y) == 0;
			assertColour(expected, p);
			on += expected ? 1 : 0;
		}
		assertTrue(on > 0);
	}

	@Test
	public void polygonInCcwOrderAnswersForTheDrawnOrder() {
		Vector s = run(IS_IN_CCW_ORDER);
		assertEquals(DEFAULT_NB_POINTS_POLY, s.size());
		boolean expected = Geom.isInCcwOrder((Point[])s.toArray(new Point[0]));
		assertEquals("" + expected, lblReturn_.getText());
		assertEquals(expected ? Color.blue : Color.red, lblReturn_.getForeground());
	}

	@Test
	public void pointInPolygonColoursEveryPoint() {
		Vector s = run(IS_IN_POLYGON);
		Point[] polygon = (Point[])s.toArray(new Point[0]);
		for (Object o : others(s)) {
			GeomPoint p = (GeomPoint)o;
			assertColour(Geom.isInPolygon(polygon, p), p);
		}
	}

	@Test
	public void newPointsSetDropsTheSampleAndRedrawsThePoints() {
		run(SIGNED_AREA);
		Object old = model_.getPoints();
		// doClick(0) clicks with no press delay; a new set must clear the sample and hold 100
		// points.
		button(NEW_SET_ACTION).doClick(0);
		assertNull(pnlDraw_.getSample());
		assertNotSame(old, model_.getPoints());
		assertEquals(100, model_.getPoints().size());
	}

	@Test
	public void pointsScrollBarSetsThePointCount() {
		JScrollBar points = (JScrollBar)all(pnlTool_, JScrollBar.class).get(0);
		// Moving the first bar to 300 must resize the set to 300 and set the second bar's maximum
		// to 150, half of that.
		points.setValue(300);
		assertEquals(300, model_.getPoints().size());
		assertEquals(150, ((JScrollBar)all(pnlTool_, JScrollBar.class).get(1)).getMaximum());
	}

	@Test
	public void showAllPointsShowsAndHidesThePoints() {
		GeomPoint p = (GeomPoint)model_.getPoints().first();
		JCheckBox show = (JCheckBox)all(pnlTool_, JCheckBox.class).get(0);
		show.doClick(0);
		pnlDraw_.paintComponent(screen_.getGraphics());
		assertEquals(Color.black.getRGB(), screen_.getRGB(300 + p.x, 200 - p.y));
		show.doClick(0);
		// A fresh transparent image is used, so the black pixel left by the earlier paint cannot
		// pass the check.
		screen_ = new BufferedImage(600, 400, BufferedImage.TYPE_INT_ARGB);
		pnlDraw_.paintComponent(screen_.getGraphics());
		assertNotEquals(Color.black.getRGB(), screen_.getRGB(300 + p.x, 200 - p.y));
	}

	@Test
	public void sampleListShowsThePointsAndHighlightsTheSelectedOne() {
		Vector s = run(INTERSECT);
		JList list = pnlSample_.getSampleList();
		pnlSample_.paintComponent(screen_.getGraphics());
		assertEquals(4, list.getModel().getSize());
		Component row = list.getCellRenderer().getListCellRendererComponent(list, s.get(1), 1, false, false);
		// Row index 1 is shown as "2", followed by two spaces and the point's own text.
		assertEquals("2  " + s.get(1), ((JLabel)row).getText());
		list.setSelectedIndex(2);
		pnlDraw_.paintComponent(screen_.getGraphics());
		// ringed draws the point alone, so it reads the point's own highlight state; that is why
		// the second check needs no repaint after the new selection.
		assertTrue(ringed((GeomPoint)s.get(2)) && !ringed((GeomPoint)s.get(0)));
		list.setSelectedIndex(0);
		assertTrue(ringed((GeomPoint)s.get(0)) && !ringed((GeomPoint)s.get(2)));
	}

	@Test
	public void sampleListScrollsToTheLastPointOfALongPolygon() {
		((JScrollBar)all(pnlTool_, JScrollBar.class).get(1)).setValue(50);
		run(IS_IN_CCW_ORDER);
		JList list = pnlSample_.getSampleList();
		pnlSample_.paintComponent(screen_.getGraphics());
		pnlSample_.setSize(DRAW_PANEL_DIM.width + 150, DRAW_PANEL_DIM.height);
		pnlSample_.doLayout();
		// Container.doLayout lays out only direct children, so every nested container is laid out
		// too; all lists parents before their children, so outer sizes are set first.
		for (Object c : all(pnlSample_, Container.class)) {
			((Container)c).doLayout();
		}
		list.ensureIndexIsVisible(49);
		assertTrue(list.getVisibleRect().contains(list.getCellBounds(49, 49)));
	}

	@Test
	public void blinkerStopsWhenInterrupted() throws InterruptedException {
		Blinker blinker = new Blinker(new GeomPoint(0, 0));
		blinker.start();
		// Waits until the blinker is in a timed wait, so the interrupt lands while it sleeps or
		// waits.
		while (blinker.getState() != Thread.State.TIMED_WAITING) {
			Thread.yield();
		}
		blinker.interrupt();
		// The 2-second cap turns a blinker that ignores the interrupt into a failure rather than a
		// hang.
		blinker.join(2000);
		assertFalse(blinker.isAlive());
	}

	/** Chooses the algorithm in the tool panel's list and clicks "Next sample". */
	private Vector run(int algo) {
		((JComboBox)all(pnlTool_, JComboBox.class).get(0)).setSelectedItem(ALGO_NAMES[algo]);
		button(NEXT_SAMPLE_ACTION).doClick(0);
		return pnlDraw_.getSample();
	}

	private AbstractButton button(String text) {
		for (Object b : all(pnlTool_, AbstractButton.class)) {
			if (text.equals(((AbstractButton)b).getText())) {
				return (AbstractButton)b;
			}
		}
		throw new AssertionError(text);
	}

	/**
	 * Returns the model points not in the sample, in the point set's iteration order.
	 */
	private List others(Vector sample) {
		List others = new ArrayList();
		for (Iterator iter = model_.getPoints().iterator(); iter.hasNext();) {
			GeomPoint p = (GeomPoint)iter.next();
			if (!sample.contains(p)) {
				others.add(p);
			}
		}
		return others;
	}

	/** Blue for a point the algorithm found in, left or on, red elsewhere. */
	private static void assertColour(boolean blue, GeomPoint p) {
		// Reads the centre pixel of the point drawn alone; the message names the point.
		assertEquals(p.toString(), (blue ? Color.blue : Color.red).getRGB(), alone(p).getRGB(20, 20));
	}

	/** The highlight's inner ring around a sample point, of radius 4. */
	private static boolean ringed(GeomPoint p) {
		// A new ARGB image is 0 everywhere, so any paint 8 pixels right of the centre counts.
		return alone(p).getRGB(28, 20) != 0;
	}

	/** The point drawn by itself, its centre at (20, 20). */
	private static BufferedImage alone(GeomPoint p) {
		BufferedImage img = new BufferedImage(41, 41, BufferedImage.TYPE_INT_ARGB);
		// The offset (20 - x, 20 + y), under the same x-right, y-up mapping as (300 + x, 200 - y),
		// puts the point at pixel (20, 20).
		p.draw(img.getGraphics(), new Point(20 - p.x, 20 + p.y));
		return img;
	}

	private static Point s0(Vector s) { return (Point)s.get(0); }
	private static Point s1(Vector s) { return (Point)s.get(1); }
	private static Point s2(Vector s) { return (Point)s.get(2); }

	/**
	 * Searches depth-first, listing each component before its descendants; a matching container is
	 * both listed and searched.
	 */
	private static List all(Container c, Class type) {
		List found = new ArrayList();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(child);
			}
			if (child instanceof Container) {
				found.addAll(all((Container)child, type));
			}
		}
		return found;
	}
}
