/*
 * Extracts the class path resource install.bat into temp.bat in the working directory, runs it and
 * waits for it to finish, then deletes it unless the first argument is leaveTempFile in any letter
 * case, and exits with status 0.
 */
package com.zendafen.b2.c9;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InstallWin{
	static boolean deleteTempFile = true;
	static final String tempFileName = "temp.bat";
	/**
	 * Set in main before extraction, because extractNativeResource reads the resource through it.
	 */
	static ClassLoader loader;
	
	public static void main(String[] args) {
	    if (args.length > 0) {
			if (args[0].equalsIgnoreCase("leaveTempFile")) {
		    	deleteTempFile = false;
			}
	    }
	    loader = Thread.currentThread().getContextClassLoader();
	    extractNativeResource("install.bat");
	    executeNativeResource(tempFileName);
	    if (deleteTempFile) {
			deleteTempFile(tempFileName);
	    }
	    System.out.println("installation terminated.");
	    System.exit(0);
    }
	    
	// copies the named class path resource into the temp file
	private static void extractNativeResource(String resourceName) {
		InputStream is = loader.getResourceAsStream(resourceName);
		FileOutputStream fos = null;
		try {
		    // A relative name, so temp.bat is created in the process working directory.
		    fos = new FileOutputStream(tempFileName);
		} catch (IOException ioe) {
		    System.out.println("creating temp file: " + ioe);
		}
		try {
		    int c ;
		    // Copies one byte per read until read returns -1 at the end of the stream.
		    while ((c = is.read()) != -1){
		    	fos.write(c);
		    }
		    is.close();
		    fos.close();
		} catch (IOException ioe){
		    System.out.println("extracting installer: " + ioe);
		}
	}
	 
	private static void executeNativeResource(String fileName){
		try {
		    // waits for the batch file to finish, so the caller does not delete it while it runs.
		    Runtime.getRuntime().exec(fileName).waitFor();
		} catch (Exception ioe){
		    System.out.println("executing installer: " + ioe);
		}
	}
	    
	private static void deleteTempFile(String fileName){
		try {
		    File f = new File(fileName);
		    // delete reports failure by returning false, so it is turned into an exception to
		    // reach the shared message.
		    if (!f.delete()) throw new IOException("could not delete " + fileName);
		    System.out.println("temp file deleted.");
		} catch (Exception ioe) {
		    System.out.println("deleting temp file: " + ioe);
		}
	}
}
