/*
 * Application window. main builds and shows it. The constructor creates a model of
 * DEFAULT_NB_POINTS random points bounded by half the draw panel's size, 300 by 200, so the points
 * fit around the centered origin. It then places the tool panel above the sample panel.
 */
package s21;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class CG extends JFrame implements AppConstants {

	private ToolPanel pnlTool;
	private SamplePanel pnlSample_;
	private CGeomModel model_;

	public CG() {
		super("Computational Geometry .01");		
		setSize(FRAME_DIM);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window ends the whole program.
				System.exit(0);
			}
		});		
		model_ = new CGeomModel(
				DEFAULT_NB_POINTS,
				DRAW_PANEL_DIM.width / 2,
				DRAW_PANEL_DIM.height / 2
			);
		initGUI();
	}
	
	public static void main(String[] args) {
		CG f = new CG();
		f.show();
	}


	private void initGUI() {
		pnlSample_ = new SamplePanel(model_);
	
		// The sample panel must exist first because the tool panel is built around it.
		pnlTool = new ToolPanel(pnlSample_);

		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(pnlTool, BorderLayout.NORTH);
		contentPane.add(pnlSample_, BorderLayout.CENTER);
	}
}
