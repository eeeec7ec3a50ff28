// Stand-in for Bukkit's static access to the server.
package org.bukkit;
import java.util.*;
import org.bukkit.command.*;
public class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static Server getPluginManager() { return server; }
	public static CommandSender getConsoleSender() { return System.out::println; }
	public static OfflinePlayer[] getOfflinePlayers() { return server.players.toArray(new OfflinePlayer[0]); }
	/**
	 * Unknown ids give null here; Bukkit returns an object regardless.
	 */
	public static OfflinePlayer getOfflinePlayer(UUID id) { return server.players.stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null); }
}
