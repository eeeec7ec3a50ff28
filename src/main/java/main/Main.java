/*
 * Connects to the Vault economy, writes default settings on first run, registers the tax command,
 * and wires each tax listener only when its matching plugin is enabled. Listeners receive the
 * shared economy and config values through setters before registration, so setupEconomy and
 * createConfig must run first. When switched on, a repeating task withdraws a percentage of every
 * known player's balance at a fixed interval.
 */
package main;

import commands.Cmd_TaxSystem;

import java.io.File;

import listeners.ChestShop_Listener;
import listeners.Jobs_Listener_ForAllJobs;
import listeners.PlotSquared_Listener;
import listeners.TransaktionsGebuehr_Listener;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Main extends JavaPlugin {
	
	/**
	 * Set by setupEconomy. It stays null if Vault or an economy provider is missing, and is then
	 * passed as null to every listener.
	 */
	private Economy eco = null;

	public void onEnable() {
		this.setupEconomy();
		Bukkit.getConsoleSender().sendMessage("§a[TaxSystem]§cPlugin is activated!");
		// Must run before the getConfig reads below so the defaults exist on first start.
		createConfig();
		getCommand("taxsystem").setExecutor(new Cmd_TaxSystem());
		
		if (getServer().getPluginManager().isPluginEnabled("ChestShop")) {
			ChestShop_Listener chestshop_Listener = new ChestShop_Listener();
			chestshop_Listener.setEco(eco);
			chestshop_Listener.setAccount(getConfig().getString("moneyaccount.name"));
			chestshop_Listener.setTaxmessage(getConfig().getString("messages.onchestshopcreate"));
			chestshop_Listener.setTax(getConfig().getDouble("taxes.onchestshopbuy"));
			getServer().getPluginManager().registerEvents(chestshop_Listener, this);
		}
		
		// SaneEconomy payments use their own rate and message, separate from the ChestShop ones.
		if (getServer().getPluginManager().isPluginEnabled("SaneEconomy")) {
			TransaktionsGebuehr_Listener sgb = new TransaktionsGebuehr_Listener();
			sgb.setEco(eco);
			sgb.setAccount(getConfig().getString("moneyaccount.name"));
			sgb.setTaxmessage(getConfig().getString("messages.onsaneeconomypay"));
			sgb.setTax(getConfig().getDouble("taxes.onsaneeconomypay"));
			getServer().getPluginManager().registerEvents(sgb, this);
		}
		
		
		if (getServer().getPluginManager().isPluginEnabled("PlotSquared")) {
			PlotSquared_Listener psl = new PlotSquared_Listener();
			psl.setEco(eco);
			psl.setAccount(getConfig().getString("moneyaccount.name"));
			psl.setMoneyonclaim(getConfig().getDouble("squaredplot.moneyonclaim"));
			getServer().getPluginManager().registerEvents(psl, this);
		}
		
		if (getServer().getPluginManager().isPluginEnabled("Jobs")) {
			// The Jobs listener is registered only when taxing all jobs is switched on.
			if (getConfig().getBoolean("jobs.taxes.all")) {
				Jobs_Listener_ForAllJobs l_a = new Jobs_Listener_ForAllJobs();
				l_a.setEco(eco);
				l_a.setTax(getConfig().getDouble("jobs.taxes.percent"));
				l_a.setAccount(getConfig().getString("moneyaccount.name"));
				getServer().getPluginManager().registerEvents(l_a, this);
			}
			
			if (!getConfig().getBoolean("jobs.taxes.all")) {
				
			}
		}
		
		if (getConfig().getBoolean("taxes.ontime.active")) {
			// Configured as whole percent, so 10 becomes 0.10.
			double taxontimepercent = getConfig().getDouble("taxes.ontime.percent") / 100;
			BukkitScheduler  scheduler = this.getServer().getScheduler();
			// period is configured in minutes and converted to ticks
			scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
			  public void run() {
				  for (OfflinePlayer off : Bukkit.getOfflinePlayers()) {
					  // With a rate of 0.10 and a balance of 200, 20 is withdrawn. A zero or
					  // negative balance fails this check and is skipped.
					  if (eco.getBalance(off) > (taxontimepercent * eco.getBalance(off))) 
						  eco.withdrawPlayer(off, (taxontimepercent * eco.getBalance(off)));
					
				  }
				  Bukkit.getConsoleSender().sendMessage("§cTaxes were made!");
			  }
			}, 0L, (getConfig().getInt("taxes.ontime.time")) * 20 * 60);
		}
	}
	
	/**
	 * Writes the default settings and saves them only when config.yml is missing, so an existing
	 * file is left untouched. Rates are in whole percent and the on-time interval is in minutes.
	 * Any exception is printed and startup continues.
	 */
	public void createConfig() {
        try {
            if (!getDataFolder().exists()) {
                getDataFolder().mkdirs();
            }
            File file = new File(getDataFolder(), "config.yml");
            if (!file.exists()) {
                getLogger().info("Config.yml not found, creating...");
                getConfig().set("taxes.onchestshopbuy", 15);
                getConfig().set("taxes.onsaneeconomypay", 1.5);
                getConfig().set("squaredplot.moneyonclaim", 500);
                getConfig().set("messages.onchestshopcreate", "§c[Steuersystem]§7Dir werden bei jedem Verkauf, 15% an Steuern abgezogen!"); 
                getConfig().set("messages.onsaneeconomypay", "§c[Steuersystem]§7Dir wurden 1.5% Transaktionsgebühr verrechnet!");
                getConfig().set("moneyaccount.name", "SC_Staat");
                getConfig().set("jobs.taxes.all", false);
                getConfig().set("jobs.taxes.percent", 10);
                getConfig().set("taxes.ontime.active", false);
                getConfig().set("taxes.ontime.time", 1);
                getConfig().set("taxes.ontime.percent", 10);
                this.saveConfig();
            } else {
                getLogger().info("Config.yml found, loading...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	
	/**
	 * Looks up the Economy service registered through Vault and stores its provider. It returns
	 * false and leaves eco unset when Vault is not loaded or no provider is registered.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) 
			return false;
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null)
			return false;
		eco = rsp.getProvider();
		return true;
	}
	

}
