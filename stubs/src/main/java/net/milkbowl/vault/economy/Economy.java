// Stand-in for Vault's Economy and the plugin behind it: balances in memory by account name.
package net.milkbowl.vault.economy;
import java.util.*;
import org.bukkit.*;
public class Economy {
	final Map<String, Double> balances = new HashMap<>();
	public double getBalance(OfflinePlayer player) { return balances.getOrDefault(player.getName(), 0.0); }
	public void depositPlayer(String name, double amount) { balances.merge(name, amount, Double::sum); }
	public void withdrawPlayer(OfflinePlayer player, double amount) { depositPlayer(player.getName(), -amount); }
}
