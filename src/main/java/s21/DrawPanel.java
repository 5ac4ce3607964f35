/*
 * Draws the model's points and the current sample in model coordinates, with the origin at the
 * panel's center and y pointing up. Flags set by AlgoAction decide whether points are shown and
 * reset. They also decide whether the sample is joined as a chain, as pairs or as a closed
 * polygon, with or without arrows, and whether the signed-area triangle is filled. paintComponent
 * draws axes, points, area, sample and segments in that order, so sample styling overrides point
 * styling. Drawing also writes color and radius onto the GeomPoint objects themselves.
 */
package s21;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JPanel;

public class DrawPanel extends JPanel implements AppConstants {
	
	private CGeomModel model_;	
	private JPanel canvas_;
	private Point origin_;
	private Vector crtSample_;
	private boolean showPoints_;
	private boolean showArrow_;
	private boolean consecutiveSegments_;
	private boolean isPolygon_;
	private boolean resetPoints_;
	private boolean drawSignedArea_;
	private Color sampleColor_;
		
	
	public DrawPanel(CGeomModel model) {
		model_ = model;
		setBackground(DRAW_PANEL_COLOR);
		setMaximumSize(DRAW_PANEL_DIM);
		setPreferredSize(DRAW_PANEL_DIM);
		Dimension dim = getPreferredSize();		
		// The origin is fixed from the preferred size at construction: (300, 200) for the default
		// 600 by 400.
		origin_ = new Point(dim.width / 2, dim.height / 2);
		resetPoints_ = true;
	}
	public CGeomModel getModel() {
		return model_;
	}
	public Vector getSample() {
		return crtSample_;
	}
	public void setSample(Vector sample) {
		crtSample_ = sample;
	}
	public void setShowPoints(boolean show) {
		showPoints_ = show;
		// Only this setter repaints; after the others the caller must repaint.
		repaint();
	}
	public void setShowArrow(boolean show) {
		showArrow_ = show;
	}
	public void setConsecutiveSegments(boolean cs) {
		consecutiveSegments_ = cs;
	}
	public void setPolygon(boolean isPolygon) {
		isPolygon_ = isPolygon;
		// Turning the polygon on forces consecutive segments, but turning it off leaves that flag
		// as it was. Set consecutive segments after setPolygon when both matter.
		if (isPolygon_) {
			consecutiveSegments_ = true;
		}
	}
	public void setResetPoints(boolean reset) {
		resetPoints_ = reset;
	}
	public void setSampleColor(Color c) {
		sampleColor_ = c;
	}
	public void setDrawSignedArea(boolean draw) {
		drawSignedArea_ = draw;
	}
	
	public void drawPoints(Graphics g) {
		if (! showPoints_) {
			return;
		}
		Iterator iter = model_.getPoints().iterator();
		while (iter.hasNext()) {
			GeomPoint p = (GeomPoint)iter.next();
			// With reset on, every repaint restores the default color and radius, erasing any
			// colors an algorithm gave to points.
			if (resetPoints_) {
				p.setColor(DEFAULT_POINT_COLOR);
				p.setRadius(DEFAULT_POINT_RADIUS);
			}
			p.draw(g, origin_);
		}
	}
	public void drawSample(Graphics g) {
		if (crtSample_ == null) {
			return;
		}
		Iterator iter = crtSample_.iterator();
		while (iter.hasNext()) {
			GeomPoint p = (GeomPoint)iter.next();
			// These setters change the sample point objects themselves, which for samples drawn
			// from the model are the model's own points.
			p.setColor(sampleColor_);
			p.setRadius(4);
			p.draw(g, origin_);
		}
	}

	public void drawSegments(Graphics g) {
		if (crtSample_ == null || crtSample_.size() < 2) {
			return;
		}
		// Consecutive mode joins 0-1, 1-2, 2-3. Otherwise points are paired as 0-1, 2-3, and an
		// odd last point is left unjoined.
		Iterator iter = crtSample_.iterator();
		GeomPoint from = (GeomPoint)iter.next();
		while (iter.hasNext()) {
			GeomPoint to = (GeomPoint)iter.next();
			GeomSegm segm = new GeomSegm(from, to, sampleColor_);
			if (showArrow_) {
				segm.drawArrow(g, origin_);
			} else {
				segm.draw(g, origin_);
			}
			if (consecutiveSegments_) {
				from = to;
			} else {
				if (iter.hasNext()) {
					from = (GeomPoint)iter.next();
				}
			}
		}
		// Closes the shape with a segment from the last point back to the first.
		if (isPolygon_) {
			GeomSegm segm = new GeomSegm(from, (GeomPoint)crtSample_.firstElement(), sampleColor_);
			if (showArrow_) {
				segm.drawArrow(g, origin_);
			} else {
				segm.draw(g, origin_);
			}			
		}
	}
	public void drawSignedArea(Graphics g) {
		// assert that crtSample_ != null && crtSample_.size() == 3
		Graphics2D g2 = (Graphics2D)g;

		GeomPoint
			p1 = (GeomPoint)crtSample_.get(0),
			p2 = (GeomPoint)crtSample_.get(1),
			p3 = (GeomPoint)crtSample_.get(2);

		int area = Geom.signedArea(p1, p2, p3);
		Color c;
		// A zero area uses the positive color.
		if (area < 0) {
			c = NEGATIVE_AREA_COLOR;
		} else {
			c = POSITIVE_AREA_COLOR;
		}

		Polygon poly = new Polygon();
		// Model coordinates are shifted by the origin, and y is flipped with ccy, to get screen
		// coordinates.
		poly.addPoint(origin_.x + p1.x , ccy(origin_, p1.y));
		poly.addPoint(origin_.x + p2.x , ccy(origin_, p2.y));
		poly.addPoint(origin_.x + p3.x , ccy(origin_, p3.y));
		
		g2.setPaint(c);
		g2.fill(poly);
	}

	
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		drawAxis(g);
		drawPoints(g);
		// The area is filled before the sample and segments so they are drawn over it.
		if (drawSignedArea_) {
			drawSignedArea(g);
		}
		drawSample(g);
		drawSegments(g);
	}
	public void drawAxis(Graphics g) {
		Dimension dim = getPreferredSize();
		g.drawLine(0, origin_.y, dim.width, origin_.y);
		g.drawLine(origin_.x, 0, origin_.x, dim.height);
	}
	
	/**
	 * Converts a model y to a screen y; with origin y 200, model y 50 maps to 150.
	 */
	public static int ccy(Point orig, int y) {
		return orig.y - y;
	}
}
