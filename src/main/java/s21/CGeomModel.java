/*
 * Random point set for the demo, kept in a TreeSet ordered by PointComparator.HORIZONTALLY. newSet
 * keeps drawing points with x in [-maxX, maxX] and y in [-maxY, maxY] until the set holds
 * nbPoints_ entries. A point the comparator sees as already present is not added, so the loop just
 * draws again. getSample collects distinct points from the current set by repeated random picks.
 */
package s21;

import java.util.Iterator;
import java.util.Random;
import java.util.TreeSet;
import java.util.Vector;

public class CGeomModel {
	private Random generator_;
	private TreeSet pointSet_;
	private int nbPoints_;
	private int maxX_;
	private int maxY_;

	public CGeomModel(int nbPoints, int absMaxX, int absMaxY) {
		nbPoints_ = nbPoints;
		maxX_ = absMaxX;
		maxY_ = absMaxY;
		generator_ = new Random();
		newSet();
	}
	public TreeSet getPoints() {
		return pointSet_;
	}
	public int getNbPoints() {
		return nbPoints_;
	}
	/**
	 * Returns null when more points are requested than nbPoints_; otherwise it keeps drawing and
	 * rejects repeats until n distinct points are collected.
	 */
	public Vector getSample(int n) {
		if (n > nbPoints_) {
			// cannot be resolved !
			return null;
		}
		Vector list = new Vector(n);
		while (list.size() < n) {
			GeomPoint p = getRandomPoint();
			if (! list.contains(p)) {
				list.add(p);
			}
		}
		return list;
	}
	/**
	 * Walks the iterator from the start, so each call costs time proportional to the chosen
	 * position.
	 */
	public GeomPoint getRandomPoint() {
		Iterator iter = pointSet_.iterator();
		// n runs 1 to size, each point equally likely.
		int n = generator_.nextInt(pointSet_.size()) + 1;
		for (int i = 1 ; i < n ; i++) {
			iter.next();
		}
		return (GeomPoint)iter.next();
	}
	public void setNbPoints(int n) {
		// The new count takes effect on the next newSet; the current set is left unchanged.
		nbPoints_ = n;
	}
	public void newSet() {
		pointSet_ = new TreeSet(PointComparator.HORIZONTALLY);
		while (pointSet_.size() < nbPoints_) {
			int x = generator_.nextInt(maxX_ + 1);
			int y = generator_.nextInt(maxY_ + 1);
			// The two signs are flipped independently, so points cover all four quadrants.
			boolean isMinus = generator_.nextFloat() > .5F;
			if (isMinus) {
				x = -x;
			}
			isMinus = generator_.nextFloat() > .5F;
			if (isMinus) {
				y = -y;
			}
			pointSet_.add(new GeomPoint(x, y));
		}
	}
}
