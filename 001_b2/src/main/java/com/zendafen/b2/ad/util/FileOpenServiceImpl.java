/*
 * Answers the JNLP file-open calls without showing any dialog or reading any file.
 */
package com.zendafen.b2.ad.util;

import javax.jnlp.FileOpenService;

/**
* A stub for the JNLP service.
*/

public class FileOpenServiceImpl implements FileOpenService 
{

	/**
	 * Returns null for any path hint and extensions, and never throws the declared IOException.
	 */
	public javax.jnlp.FileContents openFileDialog(String pathHint, 
												  String[] extensions)
	throws java.io.IOException          
	{
		return null;
	}
	public javax.jnlp.FileContents[] openMultiFileDialog(String pathHint, 																String[] extensions)
	throws java.io.IOException          
	{
		return null;
	}
}
