/*
 * A java.awt.Point that also carries a radius, a colour and a highlight flag, and paints itself as
 * a filled disc, adding two rings when highlighted. Every constructor funnels into the
 * four-argument one, filling in DEFAULT_POINT_RADIUS or DEFAULT_POINT_COLOR where none is given.
 * Drawing adds origin.x to x directly but passes each y through DrawPanel.ccy together with the
 * origin.
 */
package s21;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class GeomPoint extends Point
    implements AppConstants {
    private Color myColor_;
    private int radius_;
    /** is this point currently highlighted ?? */
    private boolean isHighlighted_, wasHighlighted_;
    private Blinker blinker_;

    public GeomPoint (int x, int y) {
        this(x, y, DEFAULT_POINT_RADIUS, DEFAULT_POINT_COLOR);
    }

    public GeomPoint (int x, int y, int radius) {
        this(x, y, radius, DEFAULT_POINT_COLOR);
    }

    public GeomPoint (int x, int y, Color c) {
        this(x, y, DEFAULT_POINT_RADIUS, c);
    }

    /**
     * All the other constructors end up here, so every new point starts unhighlighted whatever
     * radius and colour it gets.
     */
    public GeomPoint (int x, int y, int radius, Color c) {
        super(x, y);
        radius_ = radius;
        myColor_ = c;
        isHighlighted_ = false;
    }

    public GeomPoint (Point p) {
        this(p.x, p.y, DEFAULT_POINT_RADIUS, DEFAULT_POINT_COLOR);
    }

    public GeomPoint (Point p, int radius) {
        this(p.x, p.y, radius, DEFAULT_POINT_COLOR);
    }

    public GeomPoint (Point p, Color c) {
        this(p.x, p.y, DEFAULT_POINT_RADIUS, c);
    }

    public GeomPoint (Point p, int radius, Color c) {
        this(p.x, p.y, radius, c);
    }

    public void setColor (Color c) {myColor_ = c;}

    public void setRadius (int r) {radius_ = r;}

    public void setHighlighted (boolean isHighlighted) {
        isHighlighted_ = isHighlighted;
    }

    public void draw (Graphics g) {
        draw(g, new Point(0,0));
    }

    public void draw (Graphics g, Point origin) {
        g.setColor(myColor_);
        // The disc's box is 2*radius_ on each side with its left edge at x-radius_: radius 3 at
        // x=10 with origin.x 0 fills columns 7 to 12, while the y corner is taken at y+radius_
        // before ccy maps it.
        g.fillOval(origin.x+x-radius_, ccy(origin, y+radius_),
                2*radius_, 2*radius_);
        if (isHighlighted_) { drawHighlight(g, origin); }
    }

    public String toString () {
        return "(" + x + " ; " + y + ")";    //I18N
    }

    /**
     * The ring radii are 2*radius_ and 5*radius_/2 in integer division: radius 3 gives an inner
     * box 12 wide from x-6 and an outer box 15 wide from x-7.
     */
    private void drawHighlight (Graphics g, Point origin) {
        g.drawOval(origin.x+x-2*radius_, ccy(origin, y+2*radius_),
            4*radius_, 4*radius_);
        g.drawOval(origin.x+x-5*radius_/2, ccy(origin, y+5*radius_/2),
            5*radius_, 5*radius_);
    }

    static int ccy (Point orig, int y) {
        return DrawPanel.ccy(orig, y);
    }


}
