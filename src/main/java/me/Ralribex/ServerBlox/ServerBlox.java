/*
 * Entry point: onEnable writes the default files, loads the config and language texts, builds the
 * shared stores, and then constructs each command and feature, which register themselves and so
 * need no reference kept.
 */
package me.Ralribex.ServerBlox;

import me.Ralribex.ServerBlox.Commands.*;
import me.Ralribex.ServerBlox.Features.*;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in the server loads.
 */
public class ServerBlox extends JavaPlugin {
	
	public SBConfig cfg;
	public SBLanguage lng;
	public SBTempStorage tmp;
	public SBPlayerData pd;
	public SBWorldData wd;
	
	@Override
	public void onEnable() {
		// The defaults are written only where the files are absent, so edits are kept.
		saveResource("config.yml", false);
		saveResource("lang.yml", false);
		// The stores come before the commands, because the commands' field initialisers read
		// sb.cfg, lng and tmp.
		cfg = new SBConfig("config");
		lng = new SBLanguage();
		tmp = new SBTempStorage(this);
		pd = new SBPlayerData(this);
		wd = new SBWorldData(this);
		new Back("back");
		new DelWarp("delwarp");
		new Item("item");
		new ItemID("itemid");
		new Mob("mob");
		new Mute("mute");
		new OpSudo("opsudo");
		new PReload("preload");
		// Fully qualified because this class has the same simple name.
		new me.Ralribex.ServerBlox.Commands.ServerBlox("serverblox");
		new SetSpawn("setspawn");
		new Spawn("spawn");
		new Spaz("spaz");
		new Sudo("sudo");
		new JoinLeaveMsg("joinleavemsg");
		new SignColor("signcolor");
	}

}
