/*
 * Builds the control strip of the algorithm tester: scroll bars for the number of sample points
 * and of polygon points, a show-points check box, the algorithm chooser with a return label, the
 * new-set and next-sample buttons, and Quit. Its listeners push changes into the SamplePanel's
 * DrawPanel and model; the public getters expose the chosen algorithm and polygon count, and the
 * setters show a result in the return label. The polygon bar is enabled only for the two polygon
 * algorithms.
 */
package s21;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;

public class ToolPanel extends JPanel implements AppConstants,
                    AdjustmentListener, ActionListener {

    private JPanel pnlAlgoActions_;

    private Action nextSampleAction_, newSetAction_;

    private JLabel lblNbPoints_, lblSelectAlgo_, lblReturnTitle_,
                lblNbPointsPoly_;
    private JComboBox cbSelectAlgo_;
    private Box hMainBox_;
    private SamplePanel pnlSample_;
    private JScrollBar sbNbPoints_, sbNbPointsPoly_;
    private JCheckBox checkShowPoints_;
    private JLabel lblReturnValue_;
    private JButton btnQuit_;
    private Color backColor_, foreColor_;

    /**
     * pnlSample_ must be set before initGUI, because initNbPoints reads the model's point count
     * through it and the actions are handed it.
     */
    public ToolPanel (SamplePanel panel) {
        pnlSample_ = panel;
        initGUI();
    }

    /*********************
    *  Implementing the AdjustmentListener interface
    ************************/
    public void adjustmentValueChanged (AdjustmentEvent evt) {
        Object src = evt.getSource();
        int n;

        if (src == sbNbPoints_) {
            n = sbNbPoints_.getValue();
            lblNbPoints_.setText("Points  : " + n);            //I18N
            // A new count regenerates the whole point set in the model at once.
            pnlSample_.getDrawPanel().getModel().setNbPoints(n);
            pnlSample_.getDrawPanel().getModel().newSet();
            pnlSample_.repaint();
            // The polygon bar is capped at half the new count, limited by MAX_NB_POINTS_POLY: n=30
            // or n=31 allows up to 15 if that constant is at least 15.
            sbNbPointsPoly_.setMaximum(Math.min(n/2, MAX_NB_POINTS_POLY));
        } else if (src == sbNbPointsPoly_) {
            // This bar only updates its label here; its value is read later through
            // getNbPointsPoly.
            n = sbNbPointsPoly_.getValue();
            lblNbPointsPoly_.setText("Polygon points  : " + n);            //I18N
        }
    }

    /**
     *  Implementing the ActionListener interface
     **/
    public void actionPerformed (ActionEvent evt) {
        Object src =evt.getSource();
        if (src == checkShowPoints_) {
            pnlSample_.getDrawPanel().setShowPoints(
                    ((JCheckBox)src).isSelected());
        } else if (src == cbSelectAlgo_) {
            String name = (String)((JComboBox)src).getSelectedItem();
            // Only the two polygon algorithms use the polygon point count; for every other
            // choice the scroll bar is disabled.
            if (name.equals(ALGO_NAMES[IS_IN_CCW_ORDER])
                    || name.equals(ALGO_NAMES[IS_IN_POLYGON])) {
                sbNbPointsPoly_.setEnabled(true);
            } else {
                sbNbPointsPoly_.setEnabled(false);
            }
        } else if (src == btnQuit_) {
            System.exit(0);
        }
    }

    public String getSelectedAlgoName () {
        return (String)cbSelectAlgo_.getSelectedItem();
    }

    public int getNbPointsPoly () {
        // -1 means no polygon count applies, which holds whenever the bar is disabled: at start-up
        // and for any algorithm but the two polygon ones.
        if (!sbNbPointsPoly_.isEnabled()) { return -1; }
        else { return sbNbPointsPoly_.getValue(); }
    }

    public void setReturnValue (String value) {
        lblReturnValue_.setText(value);
    }

    public void setReturnColor (Color c) {
        lblReturnValue_.setForeground(c);
    }

    public void setShowPoints (boolean show) {
        checkShowPoints_.setSelected(show);
    }

    /*****************
    *  PRIVATE METHODS
    *****************/


    private void initGUI () {
        // Sections go left to right, split by 10-pixel struts: point counts, algorithm chooser,
        // action buttons, Quit. The colours are set first because the sections built below use
        // them for their check box, panel and buttons.
        setBorder(BorderFactory.createEtchedBorder());
        backColor_ = new Color(0, 198, 198);
        foreColor_ = DRAW_PANEL_COLOR.darker();
        setBackground(backColor_);
        hMainBox_ = Box.createHorizontalBox();
        initNbPoints();
        hMainBox_.add(Box.createHorizontalStrut(10));
        initSelectAlgo();
        hMainBox_.add(Box.createHorizontalStrut(10));
        initAlgoActions();
        hMainBox_.add(Box.createHorizontalStrut(10));

        btnQuit_ = new JButton("Quit");
        btnQuit_.addActionListener(this);
        hMainBox_.add(btnQuit_);
        add(hMainBox_);
    }



    private void initSelectAlgo () {
        Box hCenter, hReturn, vBox;
        lblSelectAlgo_ = new JLabel("Select algorithm to test");
        cbSelectAlgo_ = new JComboBox();
        for (int i=0; i<ALGO_NAMES.length; i++) {
            cbSelectAlgo_.addItem(ALGO_NAMES[i]);
        }
        // The listener is attached after the items, so filling the box fires no event and the
        // polygon bar keeps the disabled state from initNbPoints whatever the first algorithm is.
        cbSelectAlgo_.addActionListener(this);
        hCenter = Box.createHorizontalBox();
        hCenter.add(Box.createHorizontalGlue());
        hCenter.add(lblSelectAlgo_);
        hCenter.add(Box.createHorizontalGlue());

        lblReturnTitle_ = new JLabel("Return : ");
        // This label starts as "-" and changes only through setReturnValue and setReturnColor.
        lblReturnValue_ = new JLabel("-", SwingConstants.CENTER);

        hReturn = Box.createHorizontalBox();
        hReturn.add(lblReturnTitle_);
        hReturn.add(Box.createHorizontalGlue());
        hReturn.add(lblReturnValue_);
        hReturn.add(Box.createHorizontalGlue());

        vBox = Box.createVerticalBox();
        vBox.add(hCenter);
        vBox.add(cbSelectAlgo_);
        vBox.add(Box.createVerticalStrut(5));
        vBox.add(hReturn);

        hMainBox_.add(vBox);
    }


    private void initAlgoActions () {
        Box vBox;
        nextSampleAction_ = new AlgoAction(NEXT_SAMPLE_ACTION, null, pnlSample_,
            this);
        newSetAction_ = new AlgoAction(NEW_SET_ACTION, null, pnlSample_,
            this);
        // The new-set button sits above the next-sample button, centred vertically by glue.
        vBox = Box.createVerticalBox();
        vBox.add(Box.createVerticalGlue());
        vBox.add(new ActionButton(newSetAction_, foreColor_));
        vBox.add(Box.createVerticalStrut(5));
        vBox.add(new ActionButton(nextSampleAction_, foreColor_));
        vBox.add(Box.createVerticalGlue());
        pnlAlgoActions_ = new JPanel();
        pnlAlgoActions_.setBorder(BorderFactory.createEtchedBorder());
        pnlAlgoActions_.setBackground(backColor_);
        pnlAlgoActions_.add(vBox);
        hMainBox_.add(pnlAlgoActions_);
    }



    private void initNbPoints () {
        Box hCenter, hCenter2, vBox;
        // With an extent of 0 the value can span the whole range MIN_NB_POINTS to MAX_NB_POINTS,
        // starting at DEFAULT_NB_POINTS.
        sbNbPoints_ = new JScrollBar(JScrollBar.HORIZONTAL, DEFAULT_NB_POINTS, 0,
            MIN_NB_POINTS, MAX_NB_POINTS);
        sbNbPoints_.addAdjustmentListener(this);
        sbNbPoints_.setBlockIncrement(SCROLL_BLOCK_INCREMENT);
        lblNbPoints_ = new JLabel("Points : " + sbNbPoints_.getValue());
        hCenter = Box.createHorizontalBox();
        hCenter.add(Box.createHorizontalGlue());
        hCenter.add(lblNbPoints_);
        hCenter.add(Box.createHorizontalGlue());

        checkShowPoints_ = new JCheckBox("Show all points");
        checkShowPoints_.addActionListener(this);
        checkShowPoints_.setBackground(backColor_);

        // The initial maximum is half the model's current point count, without the
        // MAX_NB_POINTS_POLY cap used in adjustmentValueChanged; the bar starts disabled, so
        // getNbPointsPoly returns -1 until a polygon algorithm is chosen.
        sbNbPointsPoly_ = new JScrollBar(JScrollBar.HORIZONTAL, DEFAULT_NB_POINTS_POLY, 0,
            MIN_NB_POINTS_POLY,
            pnlSample_.getDrawPanel().getModel().getNbPoints()/2);
        sbNbPointsPoly_.addAdjustmentListener(this);
        sbNbPointsPoly_.setBlockIncrement(SCROLL_BLOCK_INCREMENT);
        sbNbPointsPoly_.setEnabled(false);
        lblNbPointsPoly_ = new JLabel("Polygon points : "
            + sbNbPointsPoly_.getValue());
        hCenter2 = Box.createHorizontalBox();
        hCenter2.add(Box.createHorizontalGlue());
        hCenter2.add(lblNbPointsPoly_);
        hCenter2.add(Box.createHorizontalGlue());
        vBox = Box.createVerticalBox();

        vBox.add(hCenter);
        vBox.add(sbNbPoints_);
        vBox.add(checkShowPoints_);
        vBox.add(Box.createVerticalStrut(5));
        vBox.add(hCenter2);
        vBox.add(sbNbPointsPoly_);
        hMainBox_.add(vBox);
    }



} // end of class ToolPanel
