/*
 * Answers JNLP print requests without printing: there is no default page, the page-format dialog
 * returns null, and both print overloads report false.
 */
package com.zendafen.b2.ad.util;

import javax.jnlp.PrintService;

/**
* A stub for the JNLP service
*/

public class PrintServiceImpl implements PrintService
{
	public java.awt.print.PageFormat getDefaultPage()
	{ 
		return null;
	}
	
	public boolean print(java.awt.print.Pageable document)
	{
		return false;	
	}
	
	public boolean print(java.awt.print.Printable document)
	{
		return false;	
	}
	
	public java.awt.print.PageFormat showPageFormatDialog(java.awt.print.PageFormat page)
	{
		return null;	
	}
}
