/*
 * Paints a ruler strip of short minor ticks and taller labelled major ticks, spaced labelDistance_
 * pixels apart along the width or the height, measured against the preferred size rather than the
 * current size.
 */
package s21;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class RulerPanel extends JPanel implements SwingConstants
{
	private int direction_, labelDistance_, label_, subdiv_;

	public RulerPanel (int dir, int w, int h, int lblDist, int lbl, int subs)
	{
		direction_ = dir;
		labelDistance_ = lblDist;
		label_ = lbl;
		subdiv_ = subs;
		setPreferredSize(new Dimension(w, h));
		setBackground(AppConstants.DRAW_PANEL_COLOR.darker());
	}

	public void paintComponent (Graphics g)
	{
		int x, y, i, j;
		super.paintComponent(g);
		Dimension dim = getPreferredSize();

		if (direction_ == HORIZONTAL)
		{
			i = 0;
			x = 0;
			if (subdiv_ > 0)
			{
				while (x < dim.width)
				{
					g.drawLine(x, 0, x, dim.height*4/10);
					// Each position is recomputed from i rather than by adding a rounded step, so
					// rounding never adds up: distance 100 with 3 subdivisions gives 0, 33, 66,
					// 100.
					x = ++i*labelDistance_/subdiv_;
				}
			}
			i = 0;
			// Labels start at -(width/200) steps: width 600, distance 100 and label_ 1 read -3 up
			// to 3.
			j = -(dim.width/200);
			x = 0;
			while (x <= dim.width)
			{
				g.drawLine(x, 0, x, dim.height*8/10);
				g.drawString(Integer.toString(j*label_), x+2, dim.height*8/10);
				x = ++i*labelDistance_; j++;
			}
		}
		else // ruler VERTICAL
		{
			i = 0;
			y = 0;
			if (subdiv_ > 0)
			{
				while (y < dim.height)
				{
					g.drawLine(0, y, dim.width*4/10, y);
					y = ++i*labelDistance_/subdiv_;
				}
			}
			i = 0;
			j = -(dim.height/200);
			y = 0;
			while (y <= dim.height)
			{
				g.drawLine(0, y, dim.width*8/10, y);
				// Vertical labels are negated, so they fall downwards: height 400, distance 100
				// and label_ 1 read 2, 1, 0, -1, -2.
				g.drawString(Integer.toString(-j*label_), 2, y);
				y = ++i*labelDistance_; j++;
			}
		}
	}
}
