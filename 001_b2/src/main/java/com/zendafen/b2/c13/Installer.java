package com.zendafen.b2.c13;

import com.zendafen.b2.ad.util.GeneralUtilities;

import javax.jnlp.ExtensionInstallerService;

public class Installer
{
	ExtensionInstallerService eis;
	
	private void uninstall()
	{
		// do uninstall here
		
		// show the extension is uninstalled:
		System.out.println("Textuale uninstalled.");
	}
	
	private void install()
	{		
		// Null when not run as a JNLP extension installer, since the stub has no entry for this
		// service; then nothing is reported.
		eis = (ExtensionInstallerService)
		GeneralUtilities.getService("javax.jnlp.ExtensionInstallerService");
	
		if ( eis != null )
		{
			eis.setHeading("Textuale - Text Editor");
			eis.setStatus("Installing..");
		
			// Ten steps of 100 ms report 0, 10, up to 90 percent; 100 is never sent before
			// installSucceeded.
			for (int i=0; i < 10; i++)
			{
				eis.updateProgress(i*10); // percent done. 			
			
				try
				{
					Thread.sleep(100); // Simulate small amounts of work 
				}
				catch(Exception e)
				{
					System.out.println(""+e);
				}
			}

			// false means no reboot is needed.
			eis.installSucceeded(false); // boolean reboot
		}
		
	}

	public static void main(String args[])
	{	
		String command = args.length > 0 ? args[0] : "";
	
		Installer inst = new Installer();
	
		// Only "install" and "uninstall" do anything; any other command, or none, is ignored.
		if ( command.equals("install"))
			inst.install();
		else if ( command.equals("uninstall"))
			inst.uninstall();	
	}
	

	
}
