/*
 * A segment between two GeomPoints with its own colour, drawn as a plain line or as an arrow from
 * from() to to(), with the same origin offset and DrawPanel.ccy mapping of y as GeomPoint.
 */
package s21;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;

public class GeomSegm extends Segm implements AppConstants {
    private Color myColor_;

    public GeomSegm (GeomPoint a, GeomPoint b) {
        this(a, b, DEFAULT_SEGM_COLOR);
    }

    public GeomSegm (GeomPoint a, GeomPoint b, Color c) {
        super(a,b);
        myColor_ = c;
    }

    public void setColor (Color c) { myColor_ = c; }

    public void draw (Graphics g) {
        draw(g, new Point(0,0));
    }

    public void draw (Graphics g, Point origin) {
        g.setColor(myColor_);
        g.drawLine(origin.x+from().x, ccy(origin, from().y),
             origin.x+to().x, ccy(origin, to().y));
    }

    public void drawArrow (Graphics g, Point orig) {
        Graphics2D g2 = (Graphics2D)g;
        AffineTransform old = g2.getTransform();
        AffineTransform t = new AffineTransform();
        double alpha;
        int sign = 1, toX, toY, dx, dy;
        Polygon arrow;
        float l;
        Line2D.Float line;

        dx = to().x-from().x;
        dy = to().y-from().y;
        // The arrow is built lying horizontally from the start point with the segment's length, a
        // head 16 pixels long and 8 to each side at its tip, then rotated about the start by
        // alpha. atan spans only half a turn, so sign picks right or left: (0,0) to (3,4) gives
        // l=5, alpha about -0.93; (0,0) to (-3,4) gives sign -1, alpha about +0.93.
        l = (float)Math.sqrt(dx*dx+dy*dy);
        alpha = -Math.atan((double)dy/dx);
        if (dx < 0) { sign = -1; }
        toX = orig.x+from().x+sign*Math.round(l);
        toY = ccy(orig, from().y);
        arrow = new Polygon();
        line = new Line2D.Float(orig.x+from().x, ccy(orig, from().y),
                    toX, toY);
        g2.setPaint(myColor_);

        arrow.addPoint(toX, toY);
        arrow.addPoint(toX-sign*16, toY-8);
        arrow.addPoint(toX-sign*16, toY+8);

        t.setToRotation(alpha, orig.x+from().x, ccy(orig, from().y));
        g2.transform(t);
        g2.draw(line);

        g2.fill(arrow);
        // Putting back the saved transform keeps the rotation out of later drawing on the same
        // Graphics.
        g2.setTransform(old);
    }

    static int ccy (Point orig, int y) {
        return DrawPanel.ccy(orig, y);
    }
}
