/*
 * Reports every part, extension part and resource as not cached, gives no progress window, and
 * fails each load or removal with an IOException. AServiceManagerStub registers an instance under
 * the DownloadService interface name, so without a JNLP runtime GeneralUtilities.isModuleInstalled
 * answers false for any part.
 */
package com.zendafen.b2.ad.util;

import java.io.IOException;
import java.net.URL;

import javax.jnlp.DownloadService;
import javax.jnlp.DownloadServiceListener;

/**
* A stub 
*/

public class DownloadServiceImpl implements DownloadService
{

	public DownloadServiceImpl()
	{
	
	}
	
	/**
	 * Null means there is no default listener, and a caller that passes it on to a load method
	 * still gets the IOException below.
	 */
	public DownloadServiceListener getDefaultProgressWindow()
	{
		return null;
	}
	
	public boolean isExtensionPartCached(java.net.URL ref, String version, String part)
	{
		return false;
	}
	
	public boolean isExtensionPartCached(URL ref, String version, String[] parts)
	{
		return false;
	}
	
	/**
	 * False for any part name, including null, because nothing is ever downloaded and so nothing
	 * can be cached.
	 */
	public boolean isPartCached(String part)
	{
		return false;
	}
	
	public boolean isPartCached(String[] parts)
	{
		return false;
	}
	
	public boolean isResourceCached(java.net.URL reference, String version)
	{
		return false;
	}
	
	/**
	 * Every load and remove variant throws the same checked IOException with the message "not
	 * supported.", so callers must handle it rather than treat the call as a silent no-op.
	 */
	public void loadExtensionPart(java.net.URL ref, String version, String part, DownloadServiceListener listener)
	throws IOException          
	{
		throw new IOException("not supported.");
	}

	public void loadExtensionPart(java.net.URL ref, String version, String[] parts, DownloadServiceListener listener)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void loadPart(String part, DownloadServiceListener listener)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void loadPart(String[] part, DownloadServiceListener listener)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void loadResource(java.net.URL ref, String version, DownloadServiceListener listener)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void removeExtensionPart(java.net.URL ref, String version, String part)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void removeExtensionPart(java.net.URL ref, String version, String[] parts)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void removePart(String part)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void removePart(String[] parts)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
	public void removeResource(java.net.URL ref, String version)
	throws IOException          
	{
		throw new IOException("not supported.");
	}
	
}
