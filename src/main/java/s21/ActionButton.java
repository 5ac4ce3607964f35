/*
 * Builds a JButton from an Action's name and optional small icon and registers the action as its
 * click listener; the second constructor also sets the background.
 */
package s21;

import java.awt.Color;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class ActionButton extends JButton {
	
	public ActionButton(Action action) {
		setText((String)action.getValue(Action.NAME));
		
		Icon icon = (Icon)action.getValue(Action.SMALL_ICON);
		if (icon != null) {
			setIcon(icon);
		}
		addActionListener(action);
	}
	public ActionButton(Action action, Color backColor) {
		this(action);
		setBackground(backColor);		
	}
}
