/*
 * Holds fixed fonts and colours for labels, buttons and status text. Every colour is black, the
 * button font is the same Font object as the label font, and status text is bold.
 */
package drabeTra;

import java.awt.Color;
import java.awt.Font;

public class TextDisplay {
	/**
	 * Package-private, so only classes in this package can create one.
	 */
	TextDisplay() {
        // Hardcode these fonts/colors here.
        labelFont = new Font("Dialog", Font.PLAIN, 12);
        buttonFont = labelFont;
        statusFont = new Font("Dialog", Font.BOLD, 12);

        labelColor = Color.BLACK;
        buttonColor = labelColor;
        statusColor = labelColor;
	}

	private Font labelFont;
	private Font buttonFont;
	private Font statusFont;
	private Color labelColor;
	private Color buttonColor;
	private Color statusColor;

	public Font getFontForLabels() {
		return labelFont;
	}

	public Color getColorForLabels() {
		return labelColor;
	}

	public Font getFontForButtons() {
		return buttonFont;
	}

	public Color getColorForButtons() {
		return buttonColor;
	}

	public Font getFontForStatus() {
		return statusFont;
	}

	public Color getColorForStatus() {
		return statusColor;
	}
}
