package s21;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a sample point as its 1-based place in the sample and its coordinates.
 */
public class PointCellRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent (JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus) {
        // index is 0-based, so the second row reads "2  " and then the point.
        return super.getListCellRendererComponent(list,
                (index + 1) + "  " + value,
                index, isSelected, cellHasFocus);
    }
}
