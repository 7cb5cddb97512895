/*
 * Builds a white dialog owned by the given frame, with a close button in a bottom panel that
 * disposes it when clicked.
 */
package com.zendafen.b2.c10;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class DrawEditor extends JDialog {
	JPanel jPanel1 = new JPanel();
	JButton closeButton = new JButton();

	public DrawEditor(JFrame jf) {
		super(jf);
		closeButton.setText("close");
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DrawEditor.this.dispose();
			}
		});
		getContentPane().setBackground(Color.white);
		getContentPane().add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(closeButton, null);
		setSize(200, 220);
		// The constructor shows the dialog itself, so creating one displays it; it is modeless, so
		// the call returns at once.
		setVisible(true);
	}
}
