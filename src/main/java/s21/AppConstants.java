/*
 * Shared constants for the frame, drawing panel and geometry demo, used by classes that implement
 * this interface. The algorithm indices 0 to 6 select entries of ALGO_NAMES. AlgoAction matches
 * the tool panel's selected name against ALGO_NAMES[index], so the array order must match the
 * indices. The two action names are compared with each action's NAME to pick its behavior.
 */
package s21;

import java.awt.Color;
import java.awt.Dimension;

public interface AppConstants {
	
	final static Dimension FRAME_DIM 	= new Dimension(850, 600);
	final static Dimension DRAW_PANEL_DIM 	= new Dimension(600, 400);
	final static Color DRAW_PANEL_COLOR = new Color(0.f, .95f, .99f);
	final static Color DEFAULT_POINT_COLOR = Color.black;
	final static Color SAMPLE_POINT_COLOR = Color.blue;
	final static Color DEFAULT_SEGM_COLOR = Color.blue;
	/**
	 * Alpha values 176 and 128 make the signed-area fill translucent, so the axes and points drawn
	 * under it stay visible.
	 */
	final static Color NEGATIVE_AREA_COLOR = new Color(255, 0, 0, 176);
	final static Color POSITIVE_AREA_COLOR = new Color(0, 0, 255, 128);
	final static int DEFAULT_NB_POINTS = 100;
	final static int DEFAULT_NB_POINTS_POLY = 5;
	final static int DEFAULT_POINT_RADIUS = 2;
	final static int SCROLL_BLOCK_INCREMENT = 10;
	final static int MIN_NB_POINTS = 10;
	final static int MAX_NB_POINTS = 5000;
	final static int MIN_NB_POINTS_POLY = 3;
	final static int MAX_NB_POINTS_POLY = 500;


	final static int SIGNED_AREA = 0;
	final static int INTERSECT = 1;
	final static int IS_IN_LEFT_ANGLE = 2;
	final static int IS_IN_TRIANGLE = 3;
	final static int IS_ON_SEGMENT = 4;
	final static int IS_IN_CCW_ORDER = 5;
	final static int IS_IN_POLYGON = 6;

	final static String[] ALGO_NAMES = {
			"Signed area",
			"Segments intersection",
			"Is point in left angle ?",
			"Is point in triangle ?",
			"Is point on segment ?",
			"Is polygon given in CCW order ?",
			"Is point in polygon ?"
		};
	final static String NEW_SET_ACTION = "New points set";
	final static String NEXT_SAMPLE_ACTION = "Next sample";
	
	/**
	 * Number of random points each fixed-size test draws; the polygon tests take their count from
	 * the tool panel instead.
	 */
	final static int SIGNED_AREA_SAMPLE_SIZE = 3;
	final static int INTERSECT_SAMPLE_SIZE = 4;
	final static int IS_IN_LEFT_ANGLE_SAMPLE_SIZE = 3;
	final static int IS_IN_TRIANGLE_SAMPLE_SIZE = 3;
	final static int IS_ON_SEGMENT_SAMPLE_SIZE = 2;


}
