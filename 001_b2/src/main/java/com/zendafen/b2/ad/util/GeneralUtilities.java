package com.zendafen.b2.ad.util;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.jnlp.BasicService;
import javax.jnlp.DownloadService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;
import javax.swing.ImageIcon;

/**
* <p>
* This class is a Singleton pattern that holds the extension class loader
* to gain access to the modules resources when building a modularized app
* as an extension application.
* </p>
* <p>
* It should hold any other application-wide properties, as well as very few,
* widely used functions. As a rule, putting singletons inside an application 
* is always a bad trade off, and this case is no exception.<BR>
* However, I put it here because it is very convenient, making some thing
* much easier. 
* </p>
*/

public class GeneralUtilities
{
	private static GeneralUtilities util;
	private static ClassLoader loader;
	private static BasicService basicService;
	/**
	 * Shared 24x24 placeholder returned by getImageIcon for any missing resource.
	 */
	private static ImageIcon EMPTY_ICON 
			= new ImageIcon(new BufferedImage(24,24, BufferedImage.TYPE_INT_RGB));
	
	private ResourceBundle msg;
	private static String bundleFilename = "messages";
	private static final String JNLP_PROPERTIES = "jnlp.properties";

	/**
	 * Order matters: the real JNLP lookup is tried first, and only if it gives no BasicService is
	 * the stub registered, after which every getService call is answered by AServiceManagerStub.
	 */
	private GeneralUtilities()
	{
		// loader is static but set here, so static accessors create the instance first to avoid a
		// null loader.
		loader = getClass().getClassLoader();
		basicService = (BasicService)getService("javax.jnlp.BasicService");
		if ( basicService == null ) 
		{
			AServiceManagerStub sms = new AServiceManagerStub();
			ServiceManager.setServiceManagerStub(sms);
			basicService = (BasicService)getService("javax.jnlp.BasicService");
			try
			{
				System.out.println("loading jnlp properties..");				
				Properties p = System.getProperties();
				System.out.println("url="+loader.getResource(JNLP_PROPERTIES));
				// Merges jnlp.properties from the class path into the system properties; any
				// failure, including a missing file, is only logged.
				InputStream in = loader.getResourceAsStream(JNLP_PROPERTIES);
				p.load(in);
				in.close();
				System.setProperties(p);
			}
			catch( Exception ex)
			{
				System.out.println("setting JNLP properties: "+ex);			
			}
		}
		initializeDefaultResources();

		try
		{
			msg = ResourceBundle.getBundle(bundleFilename);	
		}
		catch(MissingResourceException mre)
		{
			msg = null;
			// this is not necessary if resource 
			// bundle is not optional so log instead
			System.out.println("GeneralUtilities (init)"+
				" Couldn't find any resource bundle.");
		}
	}

	private void initializeDefaultResources()
	{
		// Draws an X from (8,8) to (16,16) and from (8,16) to (16,8), centred in the 24x24
		// placeholder.
		Graphics g = EMPTY_ICON.getImage().getGraphics();
		g.drawLine(8,8,16,16);
		g.drawLine(8,16,16,8);
	}

	public static ClassLoader getClassLoader()
	{
		if ( util == null ) getInstance();
		return loader;
	}
	
	public static ImageIcon getImageIcon(String name)
	{
		if ( util == null ) getInstance();
		URL res = loader.getResource(name);
		if ( res != null )
			return new ImageIcon(res);
		
		System.out.println("GeneralUtilities.getImageIcon(\""+
		 	name+"\") Couldn't find any resource.");
		
		return EMPTY_ICON;
	}
	
	public static Object getService(String fullyQName)
	{
		Object service = null;
		try
		{
			service = ServiceManager.lookup(fullyQName);
		}
		catch(UnavailableServiceException use)
		{
			System.out.println("GeneralUtilities.getService("+
				fullyQName+") "+use);
		}
		return service;
	}

	public static BasicService getBasicService()
	{
		if ( util == null ) getInstance();
		return basicService;
	}
		
	// convenience function now, but better to let the client 
	// use ResourceBundle directly.
	public static String getMsg(String key)
	{		
		if ( util == null ) getInstance();
	
		// msg is null when no bundle was found, and then every key, like a key the bundle lacks,
		// yields an empty string.
		if ( util.msg != null && util.msg.containsKey(key) )
		{
			String m = util.msg.getString(key);
			if ( m != null ) return m;
		}
		return "";
	}
	
	public static boolean isModuleInstalled(String part)
	{
		if ( util == null ) getInstance();
		// return true if the requested 
		// jar name is already cached:
	
		DownloadService ds = (DownloadService)
			getService("javax.jnlp.DownloadService");
			
		// Under the stub, DownloadService reports nothing cached, so this returns false.
		return ds.isPartCached(part);						
	}
	
	public static GeneralUtilities getInstance()
	{
		if ( util == null ) 
		{
			util = new GeneralUtilities();			
		}
		return util;
	}
	
	public static GeneralUtilities getInstance(String resourceBundleName)
	{
		// The name is stored in every case but is read only by the constructor, so it affects msg
		// only when this call creates the instance.
		bundleFilename = resourceBundleName;
		if ( util == null ) getInstance();
		else
			System.out.println(util.getClass()+
				" getInstance must be invoked at initialization time.");
		return util;
	}
}
