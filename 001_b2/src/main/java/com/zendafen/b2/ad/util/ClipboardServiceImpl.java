/*
 * Stands in for the JNLP clipboard: reads return null and writes discard the given contents.
 */
package com.zendafen.b2.ad.util;

import javax.jnlp.ClipboardService;

/**
* A stub for the JNLP service
*/

public class ClipboardServiceImpl implements ClipboardService 
{
	public java.awt.datatransfer.Transferable getContents()
	{
		return null;
	}
	
	public void setContents(java.awt.datatransfer.Transferable contents)
	{
	
	}
}
