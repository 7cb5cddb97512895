/*
 * Runs each JNLP service demo in turn when constructed: it prints a system property and a
 * looked-up message, then runs the persistence, file dialog, print and clipboard examples and
 * opens a URL. Each example fetches its service by interface name and casts it. Exceptions from
 * printExample, which has no catch of its own, reach the constructor's handler and skip the later
 * steps.
 */
package com.zendafen.b2.ad;

import com.zendafen.b2.ad.util.GeneralUtilities;

import java.awt.datatransfer.DataFlavor;
import java.awt.print.PageFormat;
import java.io.OutputStream;
import java.net.URL;

import javax.jnlp.ClipboardService;
import javax.jnlp.FileContents;
import javax.jnlp.FileOpenService;
import javax.jnlp.FileSaveService;
import javax.jnlp.PersistenceService;
import javax.jnlp.PrintService;

public class Test {

	public Test() {
		// The returned instance is discarded; the call only runs before the other GeneralUtilities
		// calls.
		GeneralUtilities.getInstance();
		
		System.out.println("title= "+System.getProperty("title"));
		System.out.println("hello= "+GeneralUtilities.getMsg("hello"));
		System.out.println("---");
		try {
			persExample();
			fileExample();
			printExample();
			clipboardExample();
			GeneralUtilities.getBasicService().showDocument(
					new URL("http://server"));
		} catch (Exception ex) {
			System.out.println("test " + ex);
		}
	}

	private void persExample() {
		PersistenceService ps = (PersistenceService) GeneralUtilities
				.getService("javax.jnlp.PersistenceService");
		try {
			URL u = new URL("http://server/ciao");
			// Creates the entry with a 200-byte maximum size; get on the next line needs this
			// entry to exist.
			ps.create(u,200);
			FileContents fc =ps.get(u);
			System.out.println("---2");
			// Passing false overwrites the contents rather than appending to them.
			OutputStream os = fc.getOutputStream(false); 
			os.write('{');
			os.write('_');
			os.write('}');
			os.close();
			ps.delete(u);
		} catch (Exception ex) {
			System.out.println("test " + ex);
		}
	}

	private void fileExample() {
		FileOpenService fos = (FileOpenService)GeneralUtilities.
			getService("javax.jnlp.FileOpenService");
		FileSaveService fss = (FileSaveService)GeneralUtilities.
		getService("javax.jnlp.FileSaveService");
		
		try {
			fos.openFileDialog("ciao", null);
			fss.saveFileDialog("bubu", null, null,"");  
		}catch (Exception ex){
			System.out.println("FileExample: "+ex);
		}	
	}
	    
	private void clipboardExample() {
		ClipboardService cs= (ClipboardService) GeneralUtilities
			.getService("javax.jnlp.ClipboardService");
		
		try {
		// Non-text clipboard contents make the conversion throw, and the handler only prints the
		// exception.
		System.out.println("clipboard= "+cs.getContents().getTransferData(DataFlavor.stringFlavor));
		}catch (Exception ex) {
			System.out.println("clipboardExample: "+ex);
		}
	}
	
	private void printExample() {
		PrintService prins= (PrintService)GeneralUtilities
		.getService("javax.jnlp.PrintService");
		 prins.showPageFormatDialog(new PageFormat());
	}
	
	public static void main(String args[]) {
		new Test();
	}
}
