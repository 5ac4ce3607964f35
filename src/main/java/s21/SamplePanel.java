/*
 * Puts a DrawPanel in a DrawScrollPane at the centre and a single-selection list of the draw
 * panel's sample points at the east. The list is refilled from pnlDraw_.getSample() on each paint
 * of this panel, and picking an entry highlights the matching point and repaints the draw panel.
 * The draw pane must be built before the list, since the list's sizes read the draw panel's
 * preferred height.
 */
package s21;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SamplePanel
    extends JPanel
    implements ListSelectionListener {

    private DrawPanel pnlDraw_;
    private DrawScrollPane spDraw_;
    private JScrollPane spList_;
    private JList sampleList_;
    private Box hMainBox_;

    public SamplePanel (CGeomModel model) {
        super();

        super.setLayout(new BorderLayout());
        initDrawPane(model);
        initSampleList();
    }

    public DrawPanel getDrawPanel () { return pnlDraw_; }

    public JList getSampleList () { return sampleList_; }

                // Implements the ListSelectionListener interface
    public void valueChanged (ListSelectionEvent evt) {
        JList src = (JList)evt.getSource();
        GeomPoint p, crtPt;
        Vector sample;

        // A null sample means nothing is drawn yet, so the selection is ignored. Matching uses
        // Point's equals, which compares coordinates; each sample point that does not match is
        // unhighlighted, and a cleared selection (null) matches none.
        sample = pnlDraw_.getSample();
        if (sample == null) { return; }
        p = (GeomPoint)src.getSelectedValue();
        for (int i=0; i<sample.size(); i++) {
            crtPt = (GeomPoint)sample.get(i);
            if (crtPt.equals(p)) {
                p.setHighlighted(true);
            } else {
                crtPt.setHighlighted(false);
            }
        }
        pnlDraw_.repaint();
    }



    public void paintComponent (Graphics g) {
        super.paintComponent(g);
        Vector sample = pnlDraw_.getSample();
        // With no sample the list shows a disabled help message and falls back to the default
        // renderer, as its entries are Strings; once a sample exists the point renderer comes back
        // and the list takes the sample Vector.
        if (sample == null) {
            sampleList_.setEnabled(false);
            sampleList_.setCellRenderer(new DefaultListCellRenderer());
            sampleList_.setListData(new String[] {
                    "   -No sample-   ", "",
                    "Click 'Next sample'", " to proceed"});
        } else {
            sampleList_.setEnabled(true);
            sampleList_.setCellRenderer(new PointCellRenderer());
            sampleList_.setListData(pnlDraw_.getSample());
        }
    }


    private void initDrawPane (CGeomModel model) {
        pnlDraw_ = new DrawPanel(model);
        spDraw_ = new DrawScrollPane(pnlDraw_);
        add(spDraw_, BorderLayout.CENTER);
    }


    private void initSampleList () {
        Dimension dim;

        // The list's minimum and maximum are 150 pixels wide and as tall as the draw panel; its
        // preferred size follows its rows, so its scroll pane can reach every one.
        dim = new Dimension(150, pnlDraw_.getPreferredSize().height);
        sampleList_ = new JList();
        sampleList_.setMinimumSize(dim);
        sampleList_.setMaximumSize(dim);
        sampleList_.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sampleList_.setCellRenderer(new PointCellRenderer());

        sampleList_.addListSelectionListener(this);
        sampleList_.setVisibleRowCount(20);
        spList_ = new JScrollPane(sampleList_,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The scroll pane asks for only half the draw panel's height while the list keeps 20
        // visible rows, so the rest is reached by scrolling.
        spList_.setPreferredSize(new Dimension(150,
                    pnlDraw_.getPreferredSize().height/2));
        add(spList_, BorderLayout.EAST);
    }



} // end of class SamplePanel
