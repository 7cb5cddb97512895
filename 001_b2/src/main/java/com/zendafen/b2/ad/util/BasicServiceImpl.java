/*
 * Answers basic-service queries with fixed values that describe an offline run with no code base
 * and no web browser.
 */
package com.zendafen.b2.ad.util;

import java.net.URL;

import javax.jnlp.BasicService;

/**
* A stub for the JNLP service
*/

public class BasicServiceImpl implements BasicService
{
	
	public URL getCodeBase()
	{
		return null;
	}
	
	public boolean isOffline()
	{
		return true;
	}
	
	public boolean isWebBrowserSupported()
	{
		return false;
	}
	
	public boolean showDocument(URL url)
	{
		return false;	
	}
}
