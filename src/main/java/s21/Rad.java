package s21;

import java.awt.Point;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class Rad {
    /** sorts the given array of points in place in radial order
    * (nb apellative cyclic or polar are in use as well):
    * points with y > 0 first, then the others.
    **/
    public static void radSort (Point[] t) {
        Vector u = new Vector();
        Vector d = new Vector();
        for (int i=0; i<t.length; i++) {
            // Points with y exactly 0 go with the second group.
            if (t[i].y > 0) {
                u.add(t[i]);
            } else {
                d.add(t[i]);
            }
        }

        // Both halves are ordered by the same comparator around the origin, then the upper half is
        // placed before the other, so t keeps its length and holds the same points.
        Comparator c = new AngleComparator(new Point(0,0));
        //  sort each Vector of Point's with the comparator around the origin
        Collections.sort(u, c);
        Collections.sort(d, c);

        u.addAll(d);
        for (int i=0; i<t.length; i++) {
            t[i] = (Point)u.get(i);
        }
    }

}
