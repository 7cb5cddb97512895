package com.zendafen.b2.ad.util;

import java.util.HashMap;

import javax.jnlp.ServiceManagerStub;
import javax.jnlp.UnavailableServiceException;

/**
* To be used in case of development testing when no JNLP
*/

public class AServiceManagerStub implements ServiceManagerStub 
{

	// a map to hold API implementations:
	private HashMap hash = new HashMap();

	public AServiceManagerStub() 
	{		
		// Keys are the fully qualified JNLP interface names, the same strings callers pass to
		// ServiceManager.lookup.
		hash.put("javax.jnlp.BasicService", new BasicServiceImpl());
		hash.put("javax.jnlp.ClipboardService", new ClipboardServiceImpl());
		hash.put("javax.jnlp.PrintService", new PrintServiceImpl());
		hash.put("javax.jnlp.FileSaveService", new FileSaveServiceImpl());
		hash.put("javax.jnlp.FileOpenService", new FileOpenServiceImpl());
		hash.put("javax.jnlp.DownloadService", new DownloadServiceImpl());
	}
	
	public java.lang.String[] getServiceNames ()
	{
		String[] result = new String[hash.keySet().size()];
		hash.keySet().toArray(result);
		System.out.println("res="+result);
		return result;
	}

	/**
	* This simply uses the hash map to look up services.
	*/
	public Object lookup(final String fullyQName) 
	throws UnavailableServiceException 
	{
		// An unregistered name gives null instead of an UnavailableServiceException, so callers
		// must check for null.
		return hash.get(fullyQName);
	}

}
