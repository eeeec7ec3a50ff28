// Stand-in for Bukkit's plugin command.
package org.bukkit.command;
import lombok.*;
public class Command {
	@Setter CommandExecutor executor;
	/**
	 * There is no permission check or usage message here, unlike Bukkit's PluginCommand.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) { return executor.onCommand(sender, this, label, args); }
}
