/*
 * Answers the JNLP save calls without showing a dialog or writing anything.
 */
package com.zendafen.b2.ad.util;

import javax.jnlp.FileContents;
import javax.jnlp.FileSaveService;

/**
* A stub for the JNLP service.
*/

public class FileSaveServiceImpl implements FileSaveService
{

	/**
	 * Returns null for any path hint, extensions and contents, so no file is saved and the caller
	 * gets no FileContents back.
	 */
	public javax.jnlp.FileContents saveAsFileDialog(String pathHint,
													String[] extensions, 
													FileContents fileContents)
	throws java.io.IOException          
	{
		return null;
	}
	public javax.jnlp.FileContents saveFileDialog(String pathHint, 
												  String[] extensions, 
												  java.io.InputStream content, 
												  String name)
	throws java.io.IOException          
	{
		return null;
	}
}
