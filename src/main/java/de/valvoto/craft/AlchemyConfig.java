/*
 * Loads the plugin settings from plugins/Alchemy/config.yml, first creating an empty file when
 * none exists. Keys that are missing keep the field defaults. Every value is written back so the
 * file lists all keys. The other classes read the settings through the getters.
 */
package de.valvoto.craft;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class AlchemyConfig {
	public YamlConfiguration config = new YamlConfiguration();
	/**
	 * The path is relative, so it resolves against the server's working directory.
	 */
	public File file = new File("plugins/Alchemy/config.yml");
	public double fail = 0.0d, explode = 0.0d;
	public boolean showMessage = true;
	public String successMessage = "Eureka!";
	public String failureMessage = "Better luck next time!";
	
	public AlchemyConfig()
	{
		Alchemy.log("reading config.yml");
		getOrCreateFile();
		// The file is created first so that load finds something to read.
		readConfig();
	}
	
	public void getOrCreateFile()
	{
		if(file.exists())
		{
			return;
		}
		try
		{
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void readConfig()
	{
		try
		{
			config.load(file);
			// Each field's current value is the default, so a missing key keeps the built-in
			// value.
			fail = config.getDouble("fail-percent", fail);
			explode = config.getDouble("explode-percent", explode);
			showMessage = config.getBoolean("show-message", showMessage);
			successMessage = config.getString("success-message", successMessage);
			failureMessage = config.getString("failure-message", failureMessage);
			// also, resave, so we see all the config values straight away
			config.set("fail-percent", fail);
			config.set("explode-percent", explode);
			config.set("show-message", showMessage);
			config.set("success-message", successMessage);
			config.set("failure-message", failureMessage);
			config.save(file);
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public String successMessage()
	{
		return successMessage;
	}
	
	public String failureMessage()
	{
		return failureMessage;
	}
	
	public boolean showMessage()
	{
		return showMessage;
	}
	
	public double getFail()
	{
		return fail;
	}
	
	public double getExplode()
	{
		return explode;
	}
}
