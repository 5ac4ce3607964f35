/*
 * Scroll pane around a DrawPanel with a horizontal and a vertical RulerPanel as column and row
 * headers. Each ruler is sized along its axis to the panel's preferred size.
 */
package s21;

import java.awt.Dimension;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class DrawScrollPane extends JScrollPane {
	
	private RulerPanel pnlRulerH_;
	private RulerPanel pnlRulerV_;
	
	private DrawPanel viewedPanel_;
	
	public DrawScrollPane(DrawPanel viewedPanel) {
		super(viewedPanel);
		viewedPanel_ = viewedPanel;
		initGUI();
	}
	public void goToOrigin() {
		Dimension dim = getViewport().getSize();
		Dimension pnlDim = viewedPanel_.getPreferredSize();
		System.out.println(pnlDim);
		JScrollBar hBar = this.getHorizontalScrollBar();
		// Centers the view horizontally only: a 600-wide panel in a 400-wide viewport scrolls to
		// 600/2 - 400/2 = 100.
		hBar.setValue((pnlDim.width / 2) - (dim.width / 2));
	}
	private void initGUI() {
		// The ruler lengths are read from the panel's preferred size once, here, so later size
		// changes do not reach them.
		pnlRulerH_ = new RulerPanel(RulerPanel.HORIZONTAL,
			viewedPanel_.getPreferredSize().width,
			25, 100, 100, 10);
		
		pnlRulerV_ = new RulerPanel(RulerPanel.VERTICAL,
			25,
			viewedPanel_.getPreferredSize().height,
			100, 100, 10);

		setColumnHeaderView(pnlRulerH_);
		setRowHeaderView(pnlRulerV_);
	}

}
